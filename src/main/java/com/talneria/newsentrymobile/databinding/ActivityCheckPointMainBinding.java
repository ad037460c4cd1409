/*
 * Gives typed access to the views of the activity_check_point_main layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated tree to bind, and both paths end in bind. bind
 * finds each required child by id, stops at the first one that is absent, and otherwise hands
 * every view to the private constructor. The resulting object never changes: every field is final
 * and set once, and getRoot returns the same ConstraintLayout the children were found under.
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

public final class ActivityCheckPointMainBinding implements ViewBinding {
  /**
   * Top element of the inflated layout; bind requires it to be a ConstraintLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CSLFoto;

  @NonNull
  public final ConstraintLayout CSLHeaders;

  @NonNull
  public final ConstraintLayout CSLMaps;

  @NonNull
  public final RelativeLayout RSLLayout;

  @NonNull
  public final TextInputEditText alamatCheck;

  @NonNull
  public final Button btnFotoSelfi;

  @NonNull
  public final Button btnFotoTempat;

  @NonNull
  public final ImageView btnGPSRefresh;

  @NonNull
  public final Button btnKirim;

  @NonNull
  public final TextInputEditText catatan;

  @NonNull
  public final ImageView imgSelfie;

  @NonNull
  public final ImageView imgTempat;

  @NonNull
  public final CardView judulCTN;

  @NonNull
  public final TextView judulFoto;

  @NonNull
  public final TextInputEditText kegiatan;

  /**
   * Typed as osmdroid's MapView, so the layout element with this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextInputEditText nmTempat;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextInputLayout tilAlamatCheck;

  @NonNull
  public final TextInputLayout tilCatatan;

  @NonNull
  public final TextInputLayout tilKegiatan;

  @NonNull
  public final TextInputLayout tilNmTempat;

  private ActivityCheckPointMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CSLFoto, @NonNull ConstraintLayout CSLHeaders,
      @NonNull ConstraintLayout CSLMaps, @NonNull RelativeLayout RSLLayout,
      @NonNull TextInputEditText alamatCheck, @NonNull Button btnFotoSelfi,
      @NonNull Button btnFotoTempat, @NonNull ImageView btnGPSRefresh, @NonNull Button btnKirim,
      @NonNull TextInputEditText catatan, @NonNull ImageView imgSelfie, @NonNull ImageView imgTempat,
      @NonNull CardView judulCTN, @NonNull TextView judulFoto, @NonNull TextInputEditText kegiatan,
      @NonNull MapView mapView, @NonNull TextInputEditText nmTempat, @NonNull Spinner spinner2,
      @NonNull TextView textHeader, @NonNull TextInputLayout tilAlamatCheck,
      @NonNull TextInputLayout tilCatatan, @NonNull TextInputLayout tilKegiatan,
      @NonNull TextInputLayout tilNmTempat) {
    this.rootView = rootView;
    this.CSLFoto = CSLFoto;
    this.CSLHeaders = CSLHeaders;
    this.CSLMaps = CSLMaps;
    this.RSLLayout = RSLLayout;
    this.alamatCheck = alamatCheck;
    this.btnFotoSelfi = btnFotoSelfi;
    this.btnFotoTempat = btnFotoTempat;
    this.btnGPSRefresh = btnGPSRefresh;
    this.btnKirim = btnKirim;
    this.catatan = catatan;
    this.imgSelfie = imgSelfie;
    this.imgTempat = imgTempat;
    this.judulCTN = judulCTN;
    this.judulFoto = judulFoto;
    this.kegiatan = kegiatan;
    this.mapView = mapView;
    this.nmTempat = nmTempat;
    this.spinner2 = spinner2;
    this.textHeader = textHeader;
    this.tilAlamatCheck = tilAlamatCheck;
    this.tilCatatan = tilCatatan;
    this.tilKegiatan = tilKegiatan;
    this.tilNmTempat = tilNmTempat;
  }

  /**
   * Returns the view that bind received, so its parent is whatever the caller attached it to, or
   * none.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes get no parent to build layout parameters
   * against, and the caller must add getRoot() to a hierarchy itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityCheckPointMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPointMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from the parent's type while leaving the attach decision to the next step. The returned
    // view is therefore the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_check_point_main, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, including one the caller inflated itself.
   * Lookups run in a fixed order and the first missing id decides the error. If CSL_foto is found
   * but CSL_headers is not, control leaves at the second step, the exception names CSL_headers,
   * and the views already found are dropped.
   */
  @NonNull
  public static ActivityCheckPointMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, while the success
    // path returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.CSL_foto;
      // findChildViewById searches beneath rootView rather than rootView itself. Its generic
      // result is cast on assignment, so a view with this id but of another class fails with
      // ClassCastException instead of the missing-view message.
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

      id = R.id.alamat_check;
      TextInputEditText alamatCheck = ViewBindings.findChildViewById(rootView, id);
      if (alamatCheck == null) {
        break missingId;
      }

      id = R.id.btn_foto_selfi;
      Button btnFotoSelfi = ViewBindings.findChildViewById(rootView, id);
      if (btnFotoSelfi == null) {
        break missingId;
      }

      id = R.id.btn_foto_tempat;
      Button btnFotoTempat = ViewBindings.findChildViewById(rootView, id);
      if (btnFotoTempat == null) {
        break missingId;
      }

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

      id = R.id.catatan;
      TextInputEditText catatan = ViewBindings.findChildViewById(rootView, id);
      if (catatan == null) {
        break missingId;
      }

      id = R.id.img_selfie;
      ImageView imgSelfie = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfie == null) {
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

      id = R.id.kegiatan;
      TextInputEditText kegiatan = ViewBindings.findChildViewById(rootView, id);
      if (kegiatan == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The same cast rule applies here: the layout element must be osmdroid's MapView or a
      // subclass of it.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nmTempat;
      TextInputEditText nmTempat = ViewBindings.findChildViewById(rootView, id);
      if (nmTempat == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.til_alamat_check;
      TextInputLayout tilAlamatCheck = ViewBindings.findChildViewById(rootView, id);
      if (tilAlamatCheck == null) {
        break missingId;
      }

      id = R.id.til_catatan;
      TextInputLayout tilCatatan = ViewBindings.findChildViewById(rootView, id);
      if (tilCatatan == null) {
        break missingId;
      }

      id = R.id.til_kegiatan;
      TextInputLayout tilKegiatan = ViewBindings.findChildViewById(rootView, id);
      if (tilKegiatan == null) {
        break missingId;
      }

      id = R.id.til_nmTempat;
      TextInputLayout tilNmTempat = ViewBindings.findChildViewById(rootView, id);
      if (tilNmTempat == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. A different root type
      // throws ClassCastException here, after all child lookups have already passed.
      return new ActivityCheckPointMainBinding((ConstraintLayout) rootView, CSLFoto, CSLHeaders,
          CSLMaps, RSLLayout, alamatCheck, btnFotoSelfi, btnFotoTempat, btnGPSRefresh, btnKirim,
          catatan, imgSelfie, imgTempat, judulCTN, judulFoto, kegiatan, mapView, nmTempat, spinner2,
          textHeader, tilAlamatCheck, tilCatatan, tilKegiatan, tilNmTempat);
    }
    // id still holds the value from the lookup that broke out, so getResourceName yields that
    // view's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
