/*
 * Inflates or wraps the new_login_main layout and keeps typed references to its ConstraintLayout
 * root and four child views, resolved once so callers avoid repeated lookups. Both inflate
 * overloads route to bind. bind looks up the children by ID in declaration order and constructs
 * the binding only when each one exists. Otherwise it throws with the name of the first missing
 * ID.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talneria.newsentrymobile.R;

public final class NewLoginMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LNLNMAPP;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout navHostFragmentLoginMain;

  @NonNull
  public final TextView tvNmApp;

  private NewLoginMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout LNLNMAPP,
      @NonNull RelativeLayout containerLayout,
      @NonNull RelativeLayout navHostFragmentLoginMain, @NonNull TextView tvNmApp) {
    this.rootView = rootView;
    this.LNLNMAPP = LNLNMAPP;
    this.containerLayout = containerLayout;
    this.navHostFragmentLoginMain = navHostFragmentLoginMain;
    this.tvNmApp = tvNmApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a view with no parent, so no layout parameters are derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. The explicit addView then attaches it,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLoginMainBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from any lookup skips construction with id set to the failing ID. For example, a
    // missing tv_nm_app makes the message name that resource.
    missingId: {
      id = R.id.LNL_NMAPP;
      LinearLayout LNLNMAPP = ViewBindings.findChildViewById(rootView, id);
      if (LNLNMAPP == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_login_main;
      RelativeLayout navHostFragmentLoginMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentLoginMain == null) {
        break missingId;
      }

      id = R.id.tv_nm_app;
      TextView tvNmApp = ViewBindings.findChildViewById(rootView, id);
      if (tvNmApp == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      return new NewLoginMainBinding((ConstraintLayout) rootView, LNLNMAPP, containerLayout,
          navHostFragmentLoginMain, tvNmApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
