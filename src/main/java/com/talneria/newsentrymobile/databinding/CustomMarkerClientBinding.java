/*
 * Wraps the custom_marker_client layout in a typed object: a ConstraintLayout root with a CardView
 * called circle, an ImageView icon and a TextView number. Callers go through inflate, which
 * creates the views and delegates to bind, or call bind on an existing tree. Construction happens
 * only after bind has found all three children, so no field is ever null.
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

public final class CustomMarkerClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView circle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  /**
   * Private, so the only route to an instance is bind and its null checks.
   */
  private CustomMarkerClientBinding(@NonNull ConstraintLayout rootView, @NonNull CardView circle,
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
  public static CustomMarkerClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a parent supply layout params without adding the
    // view; addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_marker_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerClientBinding bind(@NonNull View rootView) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new CustomMarkerClientBinding((ConstraintLayout) rootView, circle, icon, number);
    }
    // Because id is reassigned before each lookup, it names the failing child, e.g. R.id.icon when
    // circle was found but icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
