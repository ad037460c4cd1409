/*
 * Binds the custom_marker_ci layout, a ConstraintLayout holding a CardView called circle, an
 * ImageView and a TextView, into one object with typed fields. inflate builds the tree and passes
 * its root to bind. bind finds the three children and only then calls the private constructor, so
 * every field is set and non-null.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talneria.newsentrymobile.R;

public final class CustomMarkerCiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView circle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  /**
   * Only bind calls this, after all three lookups have returned views.
   */
  private CustomMarkerCiBinding(@NonNull ConstraintLayout rootView, @NonNull CardView circle,
      @NonNull ImageView icon, @NonNull TextView number) {
    this.rootView = rootView;
    this.circle = circle;
    this.icon = icon;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerCiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerCiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params here; attaching happens in the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_marker_ci, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerCiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    missingId: {
      id = R.id.circle;
      CardView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all three
      // children were found.
      return new CustomMarkerCiBinding((ConstraintLayout) rootView, circle, icon, number);
    }
    // id holds the lookup that failed: with circle and icon present and number absent, the message
    // names R.id.number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
