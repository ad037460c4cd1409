/*
 * Binds the activity_ubah_password_main layout into one object whose fields are typed, non-null
 * references to its header, back image, text header, two text input fields with their two input
 * layouts, and button. A caller either calls inflate, which builds the view tree and passes its
 * root to bind, or calls bind on a tree that is already inflated. bind resolves all eight children
 * by id before the private constructor runs, so any instance returned holds every view. getRoot
 * hands back the ConstraintLayout to be shown, for example as an activity's content view.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talneria.newsentrymobile.R;

public final class ActivityUbahPasswordMainBinding implements ViewBinding {
  /**
   * The same object bind received, kept as its ConstraintLayout type after the cast in bind and
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CSLHeaders;

  @NonNull
  public final ImageView backToMenu;

  @NonNull
  public final Button btnSetPaswword;

  @NonNull
  public final TextInputEditText setKonfPassword;

  @NonNull
  public final TextInputEditText setPassword;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordKonf;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUbahPasswordMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CSLHeaders, @NonNull ImageView backToMenu,
      @NonNull Button btnSetPaswword, @NonNull TextInputEditText setKonfPassword,
      @NonNull TextInputEditText setPassword, @NonNull TextView textHeader,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilPasswordKonf) {
    this.rootView = rootView;
    this.CSLHeaders = CSLHeaders;
    this.backToMenu = backToMenu;
    this.btnSetPaswword = btnSetPaswword;
    this.setKonfPassword = setKonfPassword;
    this.setPassword = setPassword;
    this.textHeader = textHeader;
    this.tilPassword = tilPassword;
    this.tilPasswordKonf = tilPasswordKonf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUbahPasswordMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root element cannot be resolved against a
    // container, which suits a root passed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUbahPasswordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; attaching is left to the explicit addView. A true attachToParent with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ubah_password_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUbahPasswordMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    missingId: {
      id = R.id.CSL_headers;
      ConstraintLayout CSLHeaders = ViewBindings.findChildViewById(rootView, id);
      if (CSLHeaders == null) {
        break missingId;
      }

      id = R.id.back_to_menu;
      ImageView backToMenu = ViewBindings.findChildViewById(rootView, id);
      if (backToMenu == null) {
        break missingId;
      }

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

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout; on any other root
      // type bind throws ClassCastException even after every lookup has succeeded.
      return new ActivityUbahPasswordMainBinding((ConstraintLayout) rootView, CSLHeaders,
          backToMenu, btnSetPaswword, setKonfPassword, setPassword, textHeader, tilPassword,
          tilPasswordKonf);
    }
    // Reached only through a break, so id still holds the id that failed. For example, if the
    // first five lookups succeed and the text header is absent, the message names
    // R.id.text_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
