/*
 * Turns the fragment_dashboard layout into one object whose final fields point at its views. The
 * inflate methods build the view tree and pass its root to bind, and bind can also be called on a
 * tree that is already inflated. bind looks up each child by ID and hands the results to the
 * private constructor. The twenty-two @NonNull views are required: the first one missing in lookup
 * order stops binding with an exception that names its ID. The four @Nullable card views are
 * looked up without a check, so they may be null. getRoot returns the RelativeLayout at the top of
 * the tree.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talneria.newsentrymobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Root of the bound tree. The cast in bind requires it to be a RelativeLayout, and getRoot
   * returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nullable because bind looks it up without a null check, so code that uses it must test for
   * null first.
   */
  @Nullable
  public final CardView CDO;

  @Nullable
  public final CardView CDTBHC;

  @NonNull
  public final ConstraintLayout CSLHeaders;

  @NonNull
  public final LinearLayout LLTitik;

  @NonNull
  public final LinearLayout LLWaktu;

  @NonNull
  public final ConstraintLayout btnAbsCheckPoint;

  @NonNull
  public final ConstraintLayout btnAbsMasuk;

  @NonNull
  public final ConstraintLayout btnAbsPulang;

  @NonNull
  public final ConstraintLayout btnClient;

  @NonNull
  public final CardView card1;

  /**
   * Like CDO, this may be null because bind does not require it.
   */
  @Nullable
  public final CardView cardView;

  @Nullable
  public final CardView cardView2;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final ImageView imgBtnClient;

  @NonNull
  public final ImageView imgBtnCp;

  @NonNull
  public final ImageView imgBtnMasuk;

  @NonNull
  public final ImageView imgBtnPulang;

  @NonNull
  public final TextView judulCTN;

  @NonNull
  public final LinearLayout lineC21;

  @NonNull
  public final ConstraintLayout menuBar1;

  @NonNull
  public final TextView namaLengkap;

  @NonNull
  public final TextView tanngalDs;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSalam;

  @NonNull
  public final TextView tvTitik;

  @NonNull
  public final TextView tvWaktuTempuh;

  /**
   * Private, so instances come only from bind, which has already checked every non-null argument.
   * The constructor only stores references and does no lookup.
   */
  private FragmentDashboardBinding(@NonNull RelativeLayout rootView, @Nullable CardView CDO,
      @Nullable CardView CDTBHC, @NonNull ConstraintLayout CSLHeaders, @NonNull LinearLayout LLTitik,
      @NonNull LinearLayout LLWaktu, @NonNull ConstraintLayout btnAbsCheckPoint,
      @NonNull ConstraintLayout btnAbsMasuk, @NonNull ConstraintLayout btnAbsPulang,
      @NonNull ConstraintLayout btnClient, @NonNull CardView card1, @Nullable CardView cardView,
      @Nullable CardView cardView2, @NonNull CircleImageView imageProfile,
      @NonNull ImageView imgBtnClient, @NonNull ImageView imgBtnCp, @NonNull ImageView imgBtnMasuk,
      @NonNull ImageView imgBtnPulang, @NonNull TextView judulCTN, @NonNull LinearLayout lineC21,
      @NonNull ConstraintLayout menuBar1, @NonNull TextView namaLengkap, @NonNull TextView tanngalDs,
      @NonNull TextView textHeader, @NonNull TextView textSalam, @NonNull TextView tvTitik,
      @NonNull TextView tvWaktuTempuh) {
    this.rootView = rootView;
    this.CDO = CDO;
    this.CDTBHC = CDTBHC;
    this.CSLHeaders = CSLHeaders;
    this.LLTitik = LLTitik;
    this.LLWaktu = LLWaktu;
    this.btnAbsCheckPoint = btnAbsCheckPoint;
    this.btnAbsMasuk = btnAbsMasuk;
    this.btnAbsPulang = btnAbsPulang;
    this.btnClient = btnClient;
    this.card1 = card1;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.imageProfile = imageProfile;
    this.imgBtnClient = imgBtnClient;
    this.imgBtnCp = imgBtnCp;
    this.imgBtnMasuk = imgBtnMasuk;
    this.imgBtnPulang = imgBtnPulang;
    this.judulCTN = judulCTN;
    this.lineC21 = lineC21;
    this.menuBar1 = menuBar1;
    this.namaLengkap = namaLengkap;
    this.tanngalDs = tanngalDs;
    this.textHeader = textHeader;
    this.textSalam = textSalam;
    this.tvTitik = tvTitik;
    this.tvWaktuTempuh = tvWaktuTempuh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and layout attributes on the root that depend on a
    // parent are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. The parent still supplies
    // LayoutParams, but the view is added in the next step. This keeps root pointing at the
    // layout's own root, not at the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this throws a NullPointerException before
      // any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed required lookup breaks out of this labeled block and skips the return. id still
    // holds the ID that was being searched, and the code after the block reports it.
    missingId: {
      // No null check here: if CDO is missing, the field becomes null instead of raising an error.
      id = R.id.CDO;
      CardView CDO = ViewBindings.findChildViewById(rootView, id);

      id = R.id.CDTBHC;
      CardView CDTBHC = ViewBindings.findChildViewById(rootView, id);

      id = R.id.CSL_headers;
      ConstraintLayout CSLHeaders = ViewBindings.findChildViewById(rootView, id);
      // This is the first required check, and the checks run in this order, so if several views
      // are missing only the first one reached is named. Example: if CSL_headers is found but
      // LL_titik is not, id equals R.id.LL_titik at the break, and the message names that
      // resource.
      if (CSLHeaders == null) {
        break missingId;
      }

      id = R.id.LL_titik;
      LinearLayout LLTitik = ViewBindings.findChildViewById(rootView, id);
      if (LLTitik == null) {
        break missingId;
      }

      id = R.id.LL_waktu;
      LinearLayout LLWaktu = ViewBindings.findChildViewById(rootView, id);
      if (LLWaktu == null) {
        break missingId;
      }

      id = R.id.btn_absCheckPoint;
      ConstraintLayout btnAbsCheckPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnAbsCheckPoint == null) {
        break missingId;
      }

      id = R.id.btn_absMasuk;
      ConstraintLayout btnAbsMasuk = ViewBindings.findChildViewById(rootView, id);
      if (btnAbsMasuk == null) {
        break missingId;
      }

      id = R.id.btn_absPulang;
      ConstraintLayout btnAbsPulang = ViewBindings.findChildViewById(rootView, id);
      if (btnAbsPulang == null) {
        break missingId;
      }

      id = R.id.btn_client;
      ConstraintLayout btnClient = ViewBindings.findChildViewById(rootView, id);
      if (btnClient == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.cardView;
      // cardView and cardView2 are not checked, the same as CDO and CDTBHC.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.image_profile;
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.img_btn_client;
      ImageView imgBtnClient = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClient == null) {
        break missingId;
      }

      id = R.id.img_btn_cp;
      ImageView imgBtnCp = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCp == null) {
        break missingId;
      }

      id = R.id.img_btn_masuk;
      ImageView imgBtnMasuk = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMasuk == null) {
        break missingId;
      }

      id = R.id.img_btn_pulang;
      ImageView imgBtnPulang = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPulang == null) {
        break missingId;
      }

      id = R.id.judul_CTN;
      TextView judulCTN = ViewBindings.findChildViewById(rootView, id);
      if (judulCTN == null) {
        break missingId;
      }

      id = R.id.line_c2_1;
      LinearLayout lineC21 = ViewBindings.findChildViewById(rootView, id);
      if (lineC21 == null) {
        break missingId;
      }

      id = R.id.menu_bar1;
      ConstraintLayout menuBar1 = ViewBindings.findChildViewById(rootView, id);
      if (menuBar1 == null) {
        break missingId;
      }

      id = R.id.nama_lengkap;
      TextView namaLengkap = ViewBindings.findChildViewById(rootView, id);
      if (namaLengkap == null) {
        break missingId;
      }

      id = R.id.tanngal_ds;
      TextView tanngalDs = ViewBindings.findChildViewById(rootView, id);
      if (tanngalDs == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_salam;
      TextView textSalam = ViewBindings.findChildViewById(rootView, id);
      if (textSalam == null) {
        break missingId;
      }

      id = R.id.tv_titik;
      TextView tvTitik = ViewBindings.findChildViewById(rootView, id);
      if (tvTitik == null) {
        break missingId;
      }

      id = R.id.tv_waktu_tempuh;
      TextView tvWaktuTempuh = ViewBindings.findChildViewById(rootView, id);
      if (tvWaktuTempuh == null) {
        break missingId;
      }

      // Reached only when every required lookup has succeeded. The cast throws ClassCastException
      // if the view passed in is not a RelativeLayout.
      return new FragmentDashboardBinding((RelativeLayout) rootView, CDO, CDTBHC, CSLHeaders,
          LLTitik, LLWaktu, btnAbsCheckPoint, btnAbsMasuk, btnAbsPulang, btnClient, card1,
          cardView, cardView2, imageProfile, imgBtnClient, imgBtnCp, imgBtnMasuk, imgBtnPulang,
          judulCTN, lineC21, menuBar1, namaLengkap, tanngalDs, textHeader, textSalam, tvTitik,
          tvWaktuTempuh);
    }
    // Converts the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout mismatch when binding happens, instead of failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
