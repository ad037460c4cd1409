/*
 * Binds the fragment_set_pass layout, which holds two text input layouts with their edit fields
 * and a button. inflate builds the tree and hands it to bind, which checks five ids in a fixed
 * order, throws at the first one that is absent, and otherwise returns an instance whose fields
 * are all non-null. getRoot gives back the ConstraintLayout root for use as the fragment's content
 * view.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talneria.newsentrymobile.R;

public final class FragmentSetPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSetPaswword;

  @NonNull
  public final TextInputEditText setKonfPassword;

  @NonNull
  public final TextInputEditText setPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordKonf;

  private FragmentSetPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSetPaswword, @NonNull TextInputEditText setKonfPassword,
      @NonNull TextInputEditText setPassword, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPasswordKonf) {
    this.rootView = rootView;
    this.btnSetPaswword = btnSetPaswword;
    this.setKonfPassword = setKonfPassword;
    this.setPassword = setPassword;
    this.tilPassword = tilPassword;
    this.tilPasswordKonf = tilPasswordKonf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Adding the view happens separately, and
    // only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPassBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Each assignment to id comes before its lookup, so the error reports the first missing view.
    // For example, if set_password is absent, the message names it, and til_password and
    // til_password_konf are never searched.
    missingId: {
      id = R.id.btn_set_paswword;
      Button btnSetPaswword = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPaswword == null) {
        break missingId;
      }

      id = R.id.set_konf_password;
      TextInputEditText setKonfPassword = ViewBindings.findChildViewById(rootView, id);
      if (setKonfPassword == null) {
        break missingId;
      }

      id = R.id.set_password;
      TextInputEditText setPassword = ViewBindings.findChildViewById(rootView, id);
      if (setPassword == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_password_konf;
      TextInputLayout tilPasswordKonf = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordKonf == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root of any other type fails
      // here with ClassCastException rather than the missing-view error.
      return new FragmentSetPassBinding((ConstraintLayout) rootView, btnSetPaswword, setKonfPassword,
          setPassword, tilPassword, tilPasswordKonf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view fails at bind time with the resource name, instead of
    // later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
