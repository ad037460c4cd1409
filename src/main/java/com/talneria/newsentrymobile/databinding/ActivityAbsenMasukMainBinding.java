/*
 * Binds the views of the activity_absen_masuk_main layout to typed, final fields so callers can
 * reach them without their own findViewById calls. Control enters through one of the two inflate
 * methods, which build the view tree and pass its root to bind, or straight through bind when the
 * tree already exists. bind looks up twenty required views in a fixed order and, only if every one
 * is found, hands them all to the private constructor. If any view is absent, no binding object is
 * made and a NullPointerException names the first missing id.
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

/**
 * Once built, an instance never changes: each view field is final and holds the same view object
 * for as long as the binding lives.
 */
public final class ActivityAbsenMasukMainBinding implements ViewBinding {
   /**
    * Root of the inflated tree, kept private and exposed only through getRoot, which satisfies the
    * ViewBinding contract.
    */
   @NonNull
   private final ConstraintLayout rootView;
   /**
    * Field names follow the layout ids with underscores dropped and the next letter raised, so
    * CSL_foto becomes CSLFoto and btn_GPSRefresh becomes btnGPSRefresh; none of these fields is
    * null once bind has returned.
    */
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
    * An osmdroid map widget, found and cast like the other views; the binding only holds it and
    * does nothing with it.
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
   public final TextInputLayout tilKegiatan;
   @NonNull
   public final TextInputLayout tilNmTempat;

   /**
    * Private, so every instance comes out of bind, which has already checked that all twenty views
    * exist.
    */
   private ActivityAbsenMasukMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout CSLFoto, @NonNull ConstraintLayout CSLHeaders, @NonNull ConstraintLayout CSLMaps, @NonNull RelativeLayout RSLLayout, @NonNull TextInputEditText alamatCheck, @NonNull Button btnFotoSelfi, @NonNull Button btnFotoTempat, @NonNull ImageView btnGPSRefresh, @NonNull Button btnKirim, @NonNull ImageView imgSelfie, @NonNull ImageView imgTempat, @NonNull CardView judulCTN, @NonNull TextView judulFoto, @NonNull TextInputEditText kegiatan, @NonNull MapView mapView, @NonNull TextInputEditText nmTempat, @NonNull TextView textHeader, @NonNull TextInputLayout tilAlamatCheck, @NonNull TextInputLayout tilKegiatan, @NonNull TextInputLayout tilNmTempat) {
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
      this.imgSelfie = imgSelfie;
      this.imgTempat = imgTempat;
      this.judulCTN = judulCTN;
      this.judulFoto = judulFoto;
      this.kegiatan = kegiatan;
      this.mapView = mapView;
      this.nmTempat = nmTempat;
      this.textHeader = textHeader;
      this.tilAlamatCheck = tilAlamatCheck;
      this.tilKegiatan = tilKegiatan;
      this.tilNmTempat = tilNmTempat;
   }

   /**
    * Returns the same ConstraintLayout passed to bind, not a copy or a fresh lookup.
    */
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityAbsenMasukMainBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent and false mean the root gets no layout params from a container and is left
      // for the caller to place.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityAbsenMasukMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is told not to attach, whatever attachToParent is, so attaching happens in
      // one place below and the root returned here is always the inflated layout itself, not the
      // parent.
      View root = inflater.inflate(R.layout.activity_absen_masuk_main, parent, false);
      // When attachToParent is true, parent must be non-null; with a null parent this call throws
      // a NullPointerException before bind runs.
      if (attachToParent) {
         parent.addView(root);
      }

      // Binding comes after attaching, so a missing view is reported even when the root has
      // already been added to parent.
      return bind(root);
   }

   @NonNull
   public static ActivityAbsenMasukMainBinding bind(@NonNull View rootView) {
      // id always holds the id of the lookup being tried, so when the chain stops it names the
      // view that was not found, not the last one that was.
      int id = R.id.CSL_foto;
      // findChildViewById searches the views below rootView; the cast throws a ClassCastException
      // if a view with this id exists but is not a ConstraintLayout, and the same holds for each
      // cast that follows.
      ConstraintLayout CSLFoto = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (CSLFoto != null) {
         id = R.id.CSL_headers;
         ConstraintLayout CSLHeaders = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (CSLHeaders != null) {
            id = R.id.CSL_maps;
            ConstraintLayout CSLMaps = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
            if (CSLMaps != null) {
               id = R.id.RSL_Layout;
               RelativeLayout RSLLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
               if (RSLLayout != null) {
                  id = R.id.alamat_check;
                  TextInputEditText alamatCheck = (TextInputEditText)ViewBindings.findChildViewById(rootView, id);
                  if (alamatCheck != null) {
                     id = R.id.btn_foto_selfi;
                     Button btnFotoSelfi = (Button)ViewBindings.findChildViewById(rootView, id);
                     if (btnFotoSelfi != null) {
                        id = R.id.btn_foto_tempat;
                        Button btnFotoTempat = (Button)ViewBindings.findChildViewById(rootView, id);
                        if (btnFotoTempat != null) {
                           id = R.id.btn_GPSRefresh;
                           ImageView btnGPSRefresh = (ImageView)ViewBindings.findChildViewById(rootView, id);
                           if (btnGPSRefresh != null) {
                              id = R.id.btn_kirim;
                              Button btnKirim = (Button)ViewBindings.findChildViewById(rootView, id);
                              if (btnKirim != null) {
                                 id = R.id.img_selfie;
                                 ImageView imgSelfie = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                 if (imgSelfie != null) {
                                    id = R.id.img_tempat;
                                    ImageView imgTempat = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (imgTempat != null) {
                                       id = R.id.judul_CTN;
                                       CardView judulCTN = (CardView)ViewBindings.findChildViewById(rootView, id);
                                       if (judulCTN != null) {
                                          id = R.id.judul_foto;
                                          TextView judulFoto = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (judulFoto != null) {
                                             id = R.id.kegiatan;
                                             TextInputEditText kegiatan = (TextInputEditText)ViewBindings.findChildViewById(rootView, id);
                                             if (kegiatan != null) {
                                                id = R.id.mapView;
                                                MapView mapView = (MapView)ViewBindings.findChildViewById(rootView, id);
                                                if (mapView != null) {
                                                   id = R.id.nmTempat;
                                                   TextInputEditText nmTempat = (TextInputEditText)ViewBindings.findChildViewById(rootView, id);
                                                   if (nmTempat != null) {
                                                      id = R.id.text_header;
                                                      TextView textHeader = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                      if (textHeader != null) {
                                                         id = R.id.til_alamat_check;
                                                         TextInputLayout tilAlamatCheck = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                                         if (tilAlamatCheck != null) {
                                                            id = R.id.til_kegiatan;
                                                            TextInputLayout tilKegiatan = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                                            if (tilKegiatan != null) {
                                                               id = R.id.til_nmTempat;
                                                               TextInputLayout tilNmTempat = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                                               // Worked case: if the layout lacks til_kegiatan, the
                                                               // first eighteen lookups succeed, id is set to
                                                               // R.id.til_kegiatan, that lookup returns null, every
                                                               // enclosing if falls through, and the exception
                                                               // below names til_kegiatan.
                                                               if (tilNmTempat != null) {
                                                                  // rootView itself is cast to ConstraintLayout only
                                                                  // here, after all lookups pass, so a root of another
                                                                  // type fails with a ClassCastException rather than
                                                                  // the missing-view message.
                                                                  return new ActivityAbsenMasukMainBinding((ConstraintLayout)rootView, CSLFoto, CSLHeaders, CSLMaps, RSLLayout, alamatCheck, btnFotoSelfi, btnFotoTempat, btnGPSRefresh, btnKirim, imgSelfie, imgTempat, judulCTN, judulFoto, kegiatan, mapView, nmTempat, textHeader, tilAlamatCheck, tilKegiatan, tilNmTempat);
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Turns the numeric id into its full resource name, such as
      // com.talneria.newsentrymobile:id/kegiatan, so the failure points at the layout entry
      // that has to exist.
      String missingId = rootView.getResources().getResourceName(id);
      // Only the first missing view is reported; any others further down the chain are never
      // looked up.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
