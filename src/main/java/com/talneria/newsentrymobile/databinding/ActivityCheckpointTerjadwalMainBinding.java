/*
 * Binds the views of the activity_checkpoint_terjadwal_main layout to typed, final fields. Both
 * inflate methods inflate the layout and pass its root to bind, and bind can also be called
 * directly on a tree the caller already has. bind resolves each child id in turn, throws naming
 * the first id it cannot find, and only when all are present builds the object through the private
 * constructor. Unlike the check-point binding, this layout carries no spinner, so the constructor
 * takes one view fewer.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class ActivityCheckpointTerjadwalMainBinding implements ViewBinding {
  /**
   * Top element of the inflated layout; bind requires it to be a ConstraintLayout, and getRoot
   * hands it back as is.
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
   * Declared as osmdroid's MapView, so bind fails with a cast error if the layout's mapView
   * element is some other view class.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextInputEditText nmTempat;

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

  /**
   * Only bind calls this, and only once every lookup has produced a view, so no field can be null.
   * Assignment is plain storage with no checks.
   */
  private ActivityCheckpointTerjadwalMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CSLFoto, @NonNull ConstraintLayout CSLHeaders,
      @NonNull ConstraintLayout CSLMaps, @NonNull RelativeLayout RSLLayout,
      @NonNull TextInputEditText alamatCheck, @NonNull Button btnFotoSelfi,
      @NonNull Button btnFotoTempat, @NonNull ImageView btnGPSRefresh, @NonNull Button btnKirim,
      @NonNull TextInputEditText catatan, @NonNull ImageView imgSelfie, @NonNull ImageView imgTempat,
      @NonNull CardView judulCTN, @NonNull TextView judulFoto, @NonNull TextInputEditText kegiatan,
      @NonNull MapView mapView, @NonNull TextInputEditText nmTempat, @NonNull TextView textHeader,
      @NonNull TextInputLayout tilAlamatCheck, @NonNull TextInputLayout tilCatatan,
      @NonNull TextInputLayout tilKegiatan, @NonNull TextInputLayout tilNmTempat) {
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
    this.textHeader = textHeader;
    this.tilAlamatCheck = tilAlamatCheck;
    this.tilCatatan = tilCatatan;
    this.tilKegiatan = tilKegiatan;
    this.tilNmTempat = tilNmTempat;
  }

  /**
   * Gives back the exact view passed to bind. Adding it to a hierarchy is left to the caller
   * unless inflate attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned into
   * layout parameters until the caller places getRoot() somewhere.
   */
  @NonNull
  public static ActivityCheckpointTerjadwalMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckpointTerjadwalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attachToRoot is false so the inflater
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_checkpoint_terjadwal_main, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // must pair attaching with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in a fixed order and reports only the first absent one. For example, if
   * everything through kegiatan is found but mapView is not, the exception names mapView and no
   * binding object is built.
   */
  @NonNull
  public static ActivityCheckpointTerjadwalMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each null check breaks out to the throw below the block; a full set of views returns from
    // inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.CSL_foto;
      // The generic lookup searches rootView's descendants and casts the result on assignment, so
      // a view of the wrong class with this id fails with ClassCastException rather than the
      // missing-view message.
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
      // Resolves to osmdroid's MapView, and the same cast on assignment applies.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nmTempat;
      TextInputEditText nmTempat = ViewBindings.findChildViewById(rootView, id);
      if (nmTempat == null) {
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

      // Casting the root to ConstraintLayout happens after all children are found, so a different
      // root type surfaces here as ClassCastException.
      return new ActivityCheckpointTerjadwalMainBinding((ConstraintLayout) rootView, CSLFoto,
          CSLHeaders, CSLMaps, RSLLayout, alamatCheck, btnFotoSelfi, btnFotoTempat, btnGPSRefresh,
          btnKirim, catatan, imgSelfie, imgTempat, judulCTN, judulFoto, kegiatan, mapView,
          nmTempat, textHeader, tilAlamatCheck, tilCatatan, tilKegiatan, tilNmTempat);
    }
    // id holds the value of the last lookup attempted, which is the one that failed, and
    // getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
