/*
 * Binds the activity_lihat_data_client_pembukaan layout, exposing the same five views, ids and
 * types as the Aktif binding but inflating its own layout resource, so a difference between the
 * two layouts shows up only when bind runs. Control runs from inflate to bind, or straight into
 * bind for a root a caller already has. bind either returns a fully filled binding or throws, and
 * getRoot then returns the ConstraintLayout that holds the five views.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.captain_miao.optroundcardview.OptRoundCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talneria.newsentrymobile.R;

public final class ActivityLihatDataClientPembukaanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RCView;

  @NonNull
  public final OptRoundCardView line2;

  @NonNull
  public final LinearLayout lineSearch;

  @NonNull
  public final TextInputEditText textSearch;

  @NonNull
  public final TextInputLayout tilSearch;

  /**
   * Stores each view as given; private so every instance comes from bind with no null fields.
   */
  private ActivityLihatDataClientPembukaanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RCView, @NonNull OptRoundCardView line2,
      @NonNull LinearLayout lineSearch, @NonNull TextInputEditText textSearch,
      @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.RCView = RCView;
    this.line2 = line2;
    this.lineSearch = lineSearch;
    this.textSearch = textSearch;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLihatDataClientPembukaanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLihatDataClientPembukaanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding to parent afterwards keeps the result pointing at the layout
    // root, while parent, when non-null, still provides layout params.
    View root = inflater.inflate(R.layout.activity_lihat_data_client_pembukaan, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLihatDataClientPembukaanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // findChildViewById is generic, so each result is cast to the declared type; a view with
      // this id but another class would throw ClassCastException rather than break.
      id = R.id.RCView;
      RecyclerView RCView = ViewBindings.findChildViewById(rootView, id);
      if (RCView == null) {
        break missingId;
      }

      id = R.id.line2;
      OptRoundCardView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_search;
      LinearLayout lineSearch = ViewBindings.findChildViewById(rootView, id);
      if (lineSearch == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextInputEditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      return new ActivityLihatDataClientPembukaanBinding((ConstraintLayout) rootView, RCView, line2,
          lineSearch, textSearch, tilSearch);
    }
    // Only the break path arrives here; with til_search absent after the other four are found, id
    // is R.id.til_search and the message names it as package:id/til_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
