/*
 * Binds the item_jadwal layout, a row made of a CardView, a status ImageView, several text views
 * and LinearLayout containers. inflate creates the tree and bind resolves each child by id,
 * failing at the first required view that is absent. Unlike the other views, linear1 is looked up
 * but never checked, so the binding is still built when it is missing, and callers must test it
 * for null before use. getRoot returns the ConstraintLayout root.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talneria.newsentrymobile.R;

public final class ItemJadwalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnConstrain;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final ImageView imageStatusCp;

  @NonNull
  public final TextView kegiatan;

  /**
   * This is the only nullable field. It is null whenever the inflated tree has no linear1 view.
   */
  @Nullable
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linearCv;

  @NonNull
  public final TextView textNmClientJadwal;

  @NonNull
  public final TextView tvAlamatJadwal;

  @NonNull
  public final TextView tvKegiatan;

  /**
   * Receives linear1 possibly null. Every other view argument has passed a null check in bind.
   */
  private ItemJadwalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnConstrain, @NonNull CardView cardview1,
      @NonNull ImageView imageStatusCp, @NonNull TextView kegiatan, @Nullable LinearLayout linear1,
      @NonNull LinearLayout linearCv, @NonNull TextView textNmClientJadwal,
      @NonNull TextView tvAlamatJadwal, @NonNull TextView tvKegiatan) {
    this.rootView = rootView;
    this.btnConstrain = btnConstrain;
    this.cardview1 = cardview1;
    this.imageStatusCp = imageStatusCp;
    this.kegiatan = kegiatan;
    this.linear1 = linear1;
    this.linearCv = linearCv;
    this.textNmClientJadwal = textNmClientJadwal;
    this.tvAlamatJadwal = tvAlamatJadwal;
    this.tvKegiatan = tvKegiatan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJadwalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJadwalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout param resolution. The view is attached only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_jadwal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJadwalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id tracks the lookup in progress, so the exception names the first required view missing.
    // For example, if cardview1 is absent, binding stops there and the seven later ids are not
    // searched.
    missingId: {
      id = R.id.btn_constrain;
      ConstraintLayout btnConstrain = ViewBindings.findChildViewById(rootView, id);
      if (btnConstrain == null) {
        break missingId;
      }

      id = R.id.cardview1;
      CardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.image_status_cp;
      ImageView imageStatusCp = ViewBindings.findChildViewById(rootView, id);
      if (imageStatusCp == null) {
        break missingId;
      }

      id = R.id.kegiatan;
      TextView kegiatan = ViewBindings.findChildViewById(rootView, id);
      if (kegiatan == null) {
        break missingId;
      }

      // Optional view; may be absent in some layout variants.
      id = R.id.linear1;
      // The result is kept even when null and never leads to the error below.
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);

      // id is overwritten here, so a failure from this point on names linear_cv or a later view,
      // never linear1.
      id = R.id.linear_cv;
      LinearLayout linearCv = ViewBindings.findChildViewById(rootView, id);
      if (linearCv == null) {
        break missingId;
      }

      id = R.id.text_nmClient_jadwal;
      TextView textNmClientJadwal = ViewBindings.findChildViewById(rootView, id);
      if (textNmClientJadwal == null) {
        break missingId;
      }

      id = R.id.tv_alamat_jadwal;
      TextView tvAlamatJadwal = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamatJadwal == null) {
        break missingId;
      }

      id = R.id.tv_kegiatan;
      TextView tvKegiatan = ViewBindings.findChildViewById(rootView, id);
      if (tvKegiatan == null) {
        break missingId;
      }

      // Reached when all eight required views were found. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ItemJadwalBinding((ConstraintLayout) rootView, btnConstrain, cardview1,
          imageStatusCp, kegiatan, linear1, linearCv, textNmClientJadwal, tvAlamatJadwal,
          tvKegiatan);
    }
    // Only required views reach this line. An absent linear1 never produces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
