/*
 * Binds the fragment_setotp layout: a PinView entry, a button, three text views, a clickable
 * ConstraintLayout and a LinearLayout container. Both inflate overloads route through bind, so
 * whichever path creates the view, the same seven required ids are checked. bind throws at the
 * first id it cannot resolve and otherwise fills every final field once through the private
 * constructor. getRoot returns the ConstraintLayout that the lookups searched beneath.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.talneria.newsentrymobile.R;

public final class FragmentSetotpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LNLButton;

  @NonNull
  public final ConstraintLayout btnKU;

  @NonNull
  public final Button btnSetOTP;

  @NonNull
  public final TextView emailKU;

  @NonNull
  public final TextView textCountdown;

  @NonNull
  public final TextView textError;

  @NonNull
  public final PinView textSetOTP;

  /**
   * Assigns fields only. The constructor is private and bind is its only caller, so each view
   * passed in has already been checked for null.
   */
  private FragmentSetotpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LNLButton, @NonNull ConstraintLayout btnKU, @NonNull Button btnSetOTP,
      @NonNull TextView emailKU, @NonNull TextView textCountdown, @NonNull TextView textError,
      @NonNull PinView textSetOTP) {
    this.rootView = rootView;
    this.LNLButton = LNLButton;
    this.btnKU = btnKU;
    this.btnSetOTP = btnSetOTP;
    this.emailKU = emailKU;
    this.textCountdown = textCountdown;
    this.textError = textError;
    this.textSetOTP = textSetOTP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetotpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. The view is added to parent only when
    // attachToParent is true, and in that case parent must not be null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_setotp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetotpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Lookups run in declaration order and id is updated before each one. If btn_setOTP is absent,
    // for example, the exception names btn_setOTP after LNL_Button and btn_KU were already found,
    // and the four later ids are skipped.
    missingId: {
      id = R.id.LNL_Button;
      LinearLayout LNLButton = ViewBindings.findChildViewById(rootView, id);
      if (LNLButton == null) {
        break missingId;
      }

      id = R.id.btn_KU;
      ConstraintLayout btnKU = ViewBindings.findChildViewById(rootView, id);
      if (btnKU == null) {
        break missingId;
      }

      id = R.id.btn_setOTP;
      Button btnSetOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnSetOTP == null) {
        break missingId;
      }

      id = R.id.email_KU;
      TextView emailKU = ViewBindings.findChildViewById(rootView, id);
      if (emailKU == null) {
        break missingId;
      }

      id = R.id.text_countdown;
      TextView textCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textCountdown == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_setOTP;
      PinView textSetOTP = ViewBindings.findChildViewById(rootView, id);
      if (textSetOTP == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentSetotpBinding((ConstraintLayout) rootView, LNLButton, btnKU, btnSetOTP,
          emailKU, textCountdown, textError, textSetOTP);
    }
    // The resource name identifies the absent view by its full package:type/entry form. The
    // NullPointerException then stops binding immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
