/*
 * Binds the activity_tambah_client layout: 24 views (four ConstraintLayout sections, a
 * RelativeLayout, two Buttons, two ImageViews, a CardView, two TextViews, an osmdroid MapView, a
 * Spinner, five TextInputEditText fields and five TextInputLayouts) under one ConstraintLayout
 * root. The inflate overloads create that tree and call bind. bind looks up all 24 ids in the
 * order the fields are declared and either returns a binding holding every one or throws on the
 * first that is absent. Because the constructor takes every view by position, adding a view means
 * changing the field list, the constructor and the new call in bind together.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talneria.newsentrymobile.R;

import org.osmdroid.views.MapView;

public final class ActivityTambahClientBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CSLFot;

  @NonNull
  public final ConstraintLayout CSLFoto;

  @NonNull
  public final ConstraintLayout CSLHeaders;

  @NonNull
  public final ConstraintLayout CSLMaps;

  @NonNull
  public final RelativeLayout RSLLayout;

  @NonNull
  public final Button btnFotoTempat;

  @NonNull
  public final ImageView btnGPSRefresh;

  @NonNull
  public final Button btnKirim;

  @NonNull
  public final ImageView imgTempat;

  @NonNull
  public final CardView judulCTN;

  @NonNull
  public final TextView judulFoto;

  /**
   * Typed as the osmdroid MapView rather than View, so callers reach its map methods without a
   * cast.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final TextInputEditText textAlamatClient;

  @NonNull
  public final TextInputEditText textClient;

  @NonNull
  public final TextInputEditText textEmailClient;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextInputEditText textKeterangan;

  @NonNull
  public final TextInputEditText textTelp;

  @NonNull
  public final TextInputLayout tilAlamatClient;

  @NonNull
  public final TextInputLayout tilClient;

  @NonNull
  public final TextInputLayout tilEmailClient;

  @NonNull
  public final TextInputLayout tilKeterangan;

  @NonNull
  public final TextInputLayout tilTelpClient;

  /**
   * Takes the 24 views by position; the argument order must match the new call at the end of bind,
   * since many arguments share a type and a swap would still compile.
   */
  private ActivityTambahClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CSLFot, @NonNull ConstraintLayout CSLFoto,
      @NonNull ConstraintLayout CSLHeaders, @NonNull ConstraintLayout CSLMaps,
      @NonNull RelativeLayout RSLLayout, @NonNull Button btnFotoTempat,
      @NonNull ImageView btnGPSRefresh, @NonNull Button btnKirim, @NonNull ImageView imgTempat,
      @NonNull CardView judulCTN, @NonNull TextView judulFoto, @NonNull MapView mapView,
      @NonNull Spinner spinner2, @NonNull TextInputEditText textAlamatClient,
      @NonNull TextInputEditText textClient, @NonNull TextInputEditText textEmailClient,
      @NonNull TextView textHeader, @NonNull TextInputEditText textKeterangan,
      @NonNull TextInputEditText textTelp, @NonNull TextInputLayout tilAlamatClient,
      @NonNull TextInputLayout tilClient, @NonNull TextInputLayout tilEmailClient,
      @NonNull TextInputLayout tilKeterangan, @NonNull TextInputLayout tilTelpClient) {
    this.rootView = rootView;
    this.CSLFot = CSLFot;
    this.CSLFoto = CSLFoto;
    this.CSLHeaders = CSLHeaders;
    this.CSLMaps = CSLMaps;
    this.RSLLayout = RSLLayout;
    this.btnFotoTempat = btnFotoTempat;
    this.btnGPSRefresh = btnGPSRefresh;
    this.btnKirim = btnKirim;
    this.imgTempat = imgTempat;
    this.judulCTN = judulCTN;
    this.judulFoto = judulFoto;
    this.mapView = mapView;
    this.spinner2 = spinner2;
    this.textAlamatClient = textAlamatClient;
    this.textClient = textClient;
    this.textEmailClient = textEmailClient;
    this.textHeader = textHeader;
    this.textKeterangan = textKeterangan;
    this.textTelp = textTelp;
    this.tilAlamatClient = tilAlamatClient;
    this.tilClient = tilClient;
    this.tilEmailClient = tilEmailClient;
    this.tilKeterangan = tilKeterangan;
    this.tilTelpClient = tilTelpClient;
  }

  /**
   * Returns the same root instance bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTambahClientBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTambahClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root instead of parent, and bind
    // relies on that; attaching, when asked, follows by hand.
    View root = inflater.inflate(R.layout.activity_tambah_client, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTambahClientBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Each lookup sets id before searching, so at a break id always holds the id that failed;
      // with both CSL_maps and mapView missing, only CSL_maps is reported because it comes first.
      id = R.id.CSL_fot;
      ConstraintLayout CSLFot = ViewBindings.findChildViewById(rootView, id);
      if (CSLFot == null) {
        break missingId;
      }

      id = R.id.CSL_foto;
      ConstraintLayout CSLFoto = ViewBindings.findChildViewById(rootView, id);
      if (CSLFoto == null) {
        break missingId;
      }

      id = R.id.CSL_headers;
      ConstraintLayout CSLHeaders = ViewBindings.findChildViewById(rootView, id);
      if (CSLHeaders == null) {
        break missingId;
      }

      id = R.id.CSL_maps;
      ConstraintLayout CSLMaps = ViewBindings.findChildViewById(rootView, id);
      if (CSLMaps == null) {
        break missingId;
      }

      id = R.id.RSL_Layout;
      RelativeLayout RSLLayout = ViewBindings.findChildViewById(rootView, id);
      if (RSLLayout == null) {
        break missingId;
      }

      id = R.id.btn_foto_tempat;
      Button btnFotoTempat = ViewBindings.findChildViewById(rootView, id);
      if (btnFotoTempat == null) {
        break missingId;
      }

      // The variable's type fixes the cast: if btn_GPSRefresh were a Button in the layout instead
      // of an ImageView, the assignment would throw ClassCastException instead of reaching the
      // break.
      id = R.id.btn_GPSRefresh;
      ImageView btnGPSRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnGPSRefresh == null) {
        break missingId;
      }

      id = R.id.btn_kirim;
      Button btnKirim = ViewBindings.findChildViewById(rootView, id);
      if (btnKirim == null) {
        break missingId;
      }

      id = R.id.img_tempat;
      ImageView imgTempat = ViewBindings.findChildViewById(rootView, id);
      if (imgTempat == null) {
        break missingId;
      }

      id = R.id.judul_CTN;
      CardView judulCTN = ViewBindings.findChildViewById(rootView, id);
      if (judulCTN == null) {
        break missingId;
      }

      id = R.id.judul_foto;
      TextView judulFoto = ViewBindings.findChildViewById(rootView, id);
      if (judulFoto == null) {
        break missingId;
      }

      // Resolved like the others; this binding only looks the MapView up and configures nothing on
      // it.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      // Each TextInputEditText and each TextInputLayout is a separate required id, so dropping
      // either one from the layout makes bind throw.
      id = R.id.text_alamat_client;
      TextInputEditText textAlamatClient = ViewBindings.findChildViewById(rootView, id);
      if (textAlamatClient == null) {
        break missingId;
      }

      id = R.id.text_client;
      TextInputEditText textClient = ViewBindings.findChildViewById(rootView, id);
      if (textClient == null) {
        break missingId;
      }

      id = R.id.text_email_client;
      TextInputEditText textEmailClient = ViewBindings.findChildViewById(rootView, id);
      if (textEmailClient == null) {
        break missingId;
      }

      // text_header is also an id in the Jadwa binding; the search here covers only this
      // rootView's tree, so the two never mix.
      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_Keterangan;
      TextInputEditText textKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (textKeterangan == null) {
        break missingId;
      }

      id = R.id.text_telp;
      TextInputEditText textTelp = ViewBindings.findChildViewById(rootView, id);
      if (textTelp == null) {
        break missingId;
      }

      id = R.id.til_alamat_client;
      TextInputLayout tilAlamatClient = ViewBindings.findChildViewById(rootView, id);
      if (tilAlamatClient == null) {
        break missingId;
      }

      id = R.id.til_client;
      TextInputLayout tilClient = ViewBindings.findChildViewById(rootView, id);
      if (tilClient == null) {
        break missingId;
      }

      id = R.id.til_email_client;
      TextInputLayout tilEmailClient = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailClient == null) {
        break missingId;
      }

      id = R.id.til_keterangan;
      TextInputLayout tilKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (tilKeterangan == null) {
        break missingId;
      }

      // Last lookup; passing it means all 24 views exist under rootView.
      id = R.id.til_telp_client;
      TextInputLayout tilTelpClient = ViewBindings.findChildViewById(rootView, id);
      if (tilTelpClient == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; the arguments go in constructor
      // order.
      return new ActivityTambahClientBinding((ConstraintLayout) rootView, CSLFot, CSLFoto,
          CSLHeaders, CSLMaps, RSLLayout, btnFotoTempat, btnGPSRefresh, btnKirim, imgTempat,
          judulCTN, judulFoto, mapView, spinner2, textAlamatClient, textClient, textEmailClient,
          textHeader, textKeterangan, textTelp, tilAlamatClient, tilClient, tilEmailClient,
          tilKeterangan, tilTelpClient);
    }
    // Only the break path reaches here; getResourceName gives package:type/entry, such as
    // com.talneria.newsentrymobile:id/spinner2 when spinner2 is the first absent view, and the
    // message puts that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
