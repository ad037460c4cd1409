/*
 * Binds the fragment_lupa_password layout, a ConstraintLayout root holding an email field, its
 * TextInputLayout, a send button and a button row. inflate builds the tree and passes it to bind,
 * which finds the four children by ID and stores them in final fields. Any missing child stops
 * binding with a NullPointerException that names the first absent ID in lookup order.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talneria.newsentrymobile.R;

public final class FragmentLupaPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LNLButton;

  @NonNull
  public final Button btnKirimLP;

  @NonNull
  public final TextInputEditText textEmailLP;

  @NonNull
  public final TextInputLayout tilEmail;

  /**
   * Private, so only bind creates instances, and only after all four lookups have succeeded.
   */
  private FragmentLupaPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LNLButton, @NonNull Button btnKirimLP,
      @NonNull TextInputEditText textEmailLP, @NonNull TextInputLayout tilEmail) {
    this.rootView = rootView;
    this.LNLButton = LNLButton;
    this.btnKirimLP = btnKirimLP;
    this.textEmailLP = textEmailLP;
    this.tilEmail = tilEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLupaPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLupaPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root. The manual addView below
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_lupa_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLupaPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup returns null, break skips the return and leaves id holding that lookup's ID.
    missingId: {
      id = R.id.LNL_Button;
      LinearLayout LNLButton = ViewBindings.findChildViewById(rootView, id);
      if (LNLButton == null) {
        break missingId;
      }

      id = R.id.btn_kirim_LP;
      Button btnKirimLP = ViewBindings.findChildViewById(rootView, id);
      if (btnKirimLP == null) {
        break missingId;
      }

      id = R.id.text_email_LP;
      TextInputEditText textEmailLP = ViewBindings.findChildViewById(rootView, id);
      if (textEmailLP == null) {
        break missingId;
      }

      // The same ID name appears in the login binding, but each bind searches only under its own
      // rootView, so the two do not clash.
      id = R.id.til_Email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other type throws ClassCastException.
      return new FragmentLupaPasswordBinding((ConstraintLayout) rootView, LNLButton, btnKirimLP,
          textEmailLP, tilEmail);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
