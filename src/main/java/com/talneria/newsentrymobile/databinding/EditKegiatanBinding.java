/*
 * Binds the edit_kegiatan layout, whose root is an OptRoundCardView, into an object holding two
 * buttons, a TextInputEditText and a TextInputLayout. inflate creates the view tree and passes its
 * root to bind; bind finds each of the four children by id and constructs the object only if all
 * are present. Unlike the ConstraintLayout-rooted bindings, the root here is a card view from the
 * optroundcardview library, and getRoot returns that type.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.captain_miao.optroundcardview.OptRoundCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talneria.newsentrymobile.R;

public final class EditKegiatanBinding implements ViewBinding {
  /**
   * Holds the card root, reached only through getRoot.
   */
  @NonNull
  private final OptRoundCardView rootView;

  @NonNull
  public final Button btnCancelEC;

  @NonNull
  public final Button btnEditCatatan;

  @NonNull
  public final TextInputEditText editKegiatan;

  @NonNull
  public final TextInputLayout tilCatatan;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private EditKegiatanBinding(@NonNull OptRoundCardView rootView, @NonNull Button btnCancelEC,
      @NonNull Button btnEditCatatan, @NonNull TextInputEditText editKegiatan,
      @NonNull TextInputLayout tilCatatan) {
    this.rootView = rootView;
    this.btnCancelEC = btnCancelEC;
    this.btnEditCatatan = btnEditCatatan;
    this.editKegiatan = editKegiatan;
    this.tilCatatan = tilCatatan;
  }

  @Override
  @NonNull
  public OptRoundCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditKegiatanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the card root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditKegiatanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while a non-null parent still shapes the layout
    // params; addView below attaches only when asked, and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.edit_kegiatan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditKegiatanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_cancel_EC;
      Button btnCancelEC = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEC == null) {
        break missingId;
      }

      id = R.id.btn_editCatatan;
      Button btnEditCatatan = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCatatan == null) {
        break missingId;
      }

      id = R.id.edit_kegiatan;
      TextInputEditText editKegiatan = ViewBindings.findChildViewById(rootView, id);
      if (editKegiatan == null) {
        break missingId;
      }

      id = R.id.til_catatan;
      TextInputLayout tilCatatan = ViewBindings.findChildViewById(rootView, id);
      if (tilCatatan == null) {
        break missingId;
      }

      // The layout's root element must be an OptRoundCardView; any other root type throws
      // ClassCastException here even after all four lookups succeed.
      return new EditKegiatanBinding((OptRoundCardView) rootView, btnCancelEC, btnEditCatatan,
          editKegiatan, tilCatatan);
    }
    // The message names whichever child was missing first. For example, with both buttons and the
    // edit text present but the input layout absent, id is R.id.til_catatan at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
