/*
 * Binds the item_detail_list layout, a single list row with text fields, two CircleImageViews,
 * three LinearLayouts and three clickable ConstraintLayouts. bind resolves fourteen child ids in
 * order and throws at the first one that is absent. It does not look up btnLihat: that field
 * reuses the root itself, so the row and that button are the same object. The private constructor
 * then stores every view once, and getRoot returns the same root.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talneria.newsentrymobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are set once from a single bound tree. If a caller keeps an instance, it must keep using
 * it with that same row view.
 */
public final class ItemDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout CDStatus;

  @NonNull
  public final LinearLayout LNLFTL;

  @NonNull
  public final LinearLayout LNLFTS;

  @NonNull
  public final ConstraintLayout btnCekGoePoint;

  @NonNull
  public final ConstraintLayout btnLihat;

  @NonNull
  public final ConstraintLayout btnUbhKet;

  @NonNull
  public final TextView judul;

  @NonNull
  public final TextView textCatatan;

  @NonNull
  public final TextView textIomode;

  @NonNull
  public final TextView textJam;

  @NonNull
  public final TextView textKegiatan;

  @NonNull
  public final TextView textTanggal;

  @NonNull
  public final TextView textTempat;

  @NonNull
  public final CircleImageView thumbnail;

  @NonNull
  public final CircleImageView thumbnailLokasi;

  /**
   * btnLihat and rootView receive the same object. A listener set on btnLihat therefore reacts to
   * clicks anywhere on the row that child views do not consume.
   */
  private ItemDetailListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout CDStatus,
      @NonNull LinearLayout LNLFTL, @NonNull LinearLayout LNLFTS,
      @NonNull ConstraintLayout btnCekGoePoint, @NonNull ConstraintLayout btnLihat,
      @NonNull ConstraintLayout btnUbhKet, @NonNull TextView judul, @NonNull TextView textCatatan,
      @NonNull TextView textIomode, @NonNull TextView textJam, @NonNull TextView textKegiatan,
      @NonNull TextView textTanggal, @NonNull TextView textTempat, @NonNull CircleImageView thumbnail,
      @NonNull CircleImageView thumbnailLokasi) {
    this.rootView = rootView;
    this.CDStatus = CDStatus;
    this.LNLFTL = LNLFTL;
    this.LNLFTS = LNLFTS;
    this.btnCekGoePoint = btnCekGoePoint;
    this.btnLihat = btnLihat;
    this.btnUbhKet = btnUbhKet;
    this.judul = judul;
    this.textCatatan = textCatatan;
    this.textIomode = textIomode;
    this.textJam = textJam;
    this.textKegiatan = textKegiatan;
    this.textTanggal = textTanggal;
    this.textTempat = textTempat;
    this.thumbnail = thumbnail;
    this.thumbnailLokasi = thumbnailLokasi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here lets the row's layout_width and layout_height be resolved against it
    // without adding it. attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is updated before every lookup but not for btnLihat, since no lookup happens for it. A
    // failure therefore always names a searched child, for example text_jam when that is the first
    // one absent.
    missingId: {
      id = R.id.CD_Status;
      LinearLayout CDStatus = ViewBindings.findChildViewById(rootView, id);
      if (CDStatus == null) {
        break missingId;
      }

      id = R.id.LNL_FTL;
      LinearLayout LNLFTL = ViewBindings.findChildViewById(rootView, id);
      if (LNLFTL == null) {
        break missingId;
      }

      id = R.id.LNL_FTS;
      LinearLayout LNLFTS = ViewBindings.findChildViewById(rootView, id);
      if (LNLFTS == null) {
        break missingId;
      }

      id = R.id.btn_cekGoePoint;
      ConstraintLayout btnCekGoePoint = ViewBindings.findChildViewById(rootView, id);
      if (btnCekGoePoint == null) {
        break missingId;
      }

      // The root view itself is the "lihat" button.
      ConstraintLayout btnLihat = (ConstraintLayout) rootView;

      // The root cast for btnLihat runs before this lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining ten ids are checked, rather than the
      // missing-view error.
      id = R.id.btn_ubh_ket;
      ConstraintLayout btnUbhKet = ViewBindings.findChildViewById(rootView, id);
      if (btnUbhKet == null) {
        break missingId;
      }

      id = R.id.judul;
      TextView judul = ViewBindings.findChildViewById(rootView, id);
      if (judul == null) {
        break missingId;
      }

      id = R.id.text_catatan;
      TextView textCatatan = ViewBindings.findChildViewById(rootView, id);
      if (textCatatan == null) {
        break missingId;
      }

      id = R.id.text_iomode;
      TextView textIomode = ViewBindings.findChildViewById(rootView, id);
      if (textIomode == null) {
        break missingId;
      }

      id = R.id.text_jam;
      TextView textJam = ViewBindings.findChildViewById(rootView, id);
      if (textJam == null) {
        break missingId;
      }

      id = R.id.text_kegiatan;
      TextView textKegiatan = ViewBindings.findChildViewById(rootView, id);
      if (textKegiatan == null) {
        break missingId;
      }

      id = R.id.text_tanggal;
      TextView textTanggal = ViewBindings.findChildViewById(rootView, id);
      if (textTanggal == null) {
        break missingId;
      }

      id = R.id.text_tempat;
      TextView textTempat = ViewBindings.findChildViewById(rootView, id);
      if (textTempat == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      CircleImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_lokasi;
      CircleImageView thumbnailLokasi = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLokasi == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is cast again here, and it
      // passes because the same cast already succeeded for btnLihat.
      return new ItemDetailListBinding((ConstraintLayout) rootView, CDStatus, LNLFTL, LNLFTS,
          btnCekGoePoint, btnLihat, btnUbhKet, judul, textCatatan, textIomode, textJam, textKegiatan,
          textTanggal, textTempat, thumbnail, thumbnailLokasi);
    }
    // Turns the failing id into its resource name so that the exception points at the exact
    // element in item_detail_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
