/*
 * Binds the fragment_login layout, which has a CoordinatorLayout root. It exposes the form's two
 * text inputs with their TextInputLayouts, the login button, the checkbox, the btn_lp_password
 * container and a button row. inflate creates the tree and passes it to bind, which looks up all
 * eight children by ID before building the instance, so an object exists only when every field is
 * non-null. The first missing child in lookup order stops binding with a NullPointerException that
 * names its resource.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talneria.newsentrymobile.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout LNLButton;

  @NonNull
  public final Button btnLogin;

  /**
   * Typed as a ConstraintLayout rather than a Button, so a click listener has to be set on this
   * container itself.
   */
  @NonNull
  public final ConstraintLayout btnLpPassword;

  @NonNull
  public final CheckBox cbRememberMe;

  /**
   * email and password are the text fields, while tilEmail and visibiltyPs are separate
   * TextInputLayout fields. Text is read from these two fields, and settings on the layouts go
   * through the other two.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout visibiltyPs;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private FragmentLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout LNLButton, @NonNull Button btnLogin,
      @NonNull ConstraintLayout btnLpPassword, @NonNull CheckBox cbRememberMe,
      @NonNull TextInputEditText email, @NonNull TextInputEditText password,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout visibiltyPs) {
    this.rootView = rootView;
    this.LNLButton = LNLButton;
    this.btnLogin = btnLogin;
    this.btnLpPassword = btnLpPassword;
    this.cbRememberMe = cbRememberMe;
    this.email = email;
    this.password = password;
    this.tilEmail = tilEmail;
    this.visibiltyPs = visibiltyPs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so root is the CoordinatorLayout itself and not the parent.
    // Attaching is done by the next step when it is asked for.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves the failing ID
    // for the error message.
    missingId: {
      id = R.id.LNL_Button;
      LinearLayout LNLButton = ViewBindings.findChildViewById(rootView, id);
      if (LNLButton == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_lp_password;
      ConstraintLayout btnLpPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnLpPassword == null) {
        break missingId;
      }

      id = R.id.cb_rememberMe;
      CheckBox cbRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberMe == null) {
        break missingId;
      }

      // Checked in this order, so if email and password are both absent, only email is reported.
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.til_Email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.visibilty_ps;
      TextInputLayout visibiltyPs = ViewBindings.findChildViewById(rootView, id);
      if (visibiltyPs == null) {
        break missingId;
      }

      // The cast requires rootView to be a CoordinatorLayout, and any other type throws
      // ClassCastException.
      return new FragmentLoginBinding((CoordinatorLayout) rootView, LNLButton, btnLogin,
          btnLpPassword, cbRememberMe, email, password, tilEmail, visibiltyPs);
    }
    // Turns the numeric ID into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
