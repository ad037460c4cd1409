/*
 * Gives callers typed references to the views of the fragment_profile_user layout. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each required child by id,
 * throws at the first one it cannot find, and otherwise stores them through the private
 * constructor. The root must be a ConstraintLayout because bind casts it to that type. All fields
 * are final and set once, so an instance stays tied to the one tree it was bound to.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.captain_miao.optroundcardview.OptRoundCardView;
import com.talneria.newsentrymobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileUserBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. getRoot returns it, and it is the view that every lookup
   * in bind searches beneath.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CSLHeaders;

  @NonNull
  public final OptRoundCardView CVContent;

  @NonNull
  public final ConstraintLayout btnKeluar;

  @NonNull
  public final ConstraintLayout btnUbahPassword;

  @NonNull
  public final ImageView icKeluar;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final TextView textEmailProfile;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textIdKaryawan;

  @NonNull
  public final TextView textNamaLengkapProfile;

  @NonNull
  public final TextView textTlpProfile;

  @NonNull
  public final CircleImageView thumbnailProfile;

  /**
   * Does no checking of its own. The non-null promise on every field rests on bind passing in only
   * views it actually found.
   */
  private FragmentProfileUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CSLHeaders, @NonNull OptRoundCardView CVContent,
      @NonNull ConstraintLayout btnKeluar, @NonNull ConstraintLayout btnUbahPassword,
      @NonNull ImageView icKeluar, @NonNull ImageView icLock, @NonNull TextView textEmailProfile,
      @NonNull TextView textHeader, @NonNull TextView textIdKaryawan,
      @NonNull TextView textNamaLengkapProfile, @NonNull TextView textTlpProfile,
      @NonNull CircleImageView thumbnailProfile) {
    this.rootView = rootView;
    this.CSLHeaders = CSLHeaders;
    this.CVContent = CVContent;
    this.btnKeluar = btnKeluar;
    this.btnUbahPassword = btnUbahPassword;
    this.icKeluar = icKeluar;
    this.icLock = icLock;
    this.textEmailProfile = textEmailProfile;
    this.textHeader = textHeader;
    this.textIdKaryawan = textIdKaryawan;
    this.textNamaLengkapProfile = textNamaLengkapProfile;
    this.textTlpProfile = textTlpProfile;
    this.thumbnailProfile = thumbnailProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout attributes are not resolved against any
    // container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params that fit that
    // parent, and attachment is left to the branch below. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, such as a root inflated elsewhere, provided
   * the root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentProfileUserBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id always holds the most recent lookup, so a failed check reports exactly that view. For
    // example, if btn_ubah_password is absent, the message names it and the remaining eight ids
    // are never searched.
    missingId: {
      id = R.id.CSL_headers;
      ConstraintLayout CSLHeaders = ViewBindings.findChildViewById(rootView, id);
      if (CSLHeaders == null) {
        break missingId;
      }

      id = R.id.CV_Content;
      OptRoundCardView CVContent = ViewBindings.findChildViewById(rootView, id);
      if (CVContent == null) {
        break missingId;
      }

      id = R.id.btn_keluar;
      ConstraintLayout btnKeluar = ViewBindings.findChildViewById(rootView, id);
      if (btnKeluar == null) {
        break missingId;
      }

      id = R.id.btn_ubah_password;
      ConstraintLayout btnUbahPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUbahPassword == null) {
        break missingId;
      }

      id = R.id.ic_keluar;
      ImageView icKeluar = ViewBindings.findChildViewById(rootView, id);
      if (icKeluar == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.text_email_profile;
      TextView textEmailProfile = ViewBindings.findChildViewById(rootView, id);
      if (textEmailProfile == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_id_Karyawan;
      TextView textIdKaryawan = ViewBindings.findChildViewById(rootView, id);
      if (textIdKaryawan == null) {
        break missingId;
      }

      id = R.id.text_nama_lengkap_profile;
      TextView textNamaLengkapProfile = ViewBindings.findChildViewById(rootView, id);
      if (textNamaLengkapProfile == null) {
        break missingId;
      }

      id = R.id.text_tlp_profile;
      TextView textTlpProfile = ViewBindings.findChildViewById(rootView, id);
      if (textTlpProfile == null) {
        break missingId;
      }

      id = R.id.thumbnail_profile;
      CircleImageView thumbnailProfile = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailProfile == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, and that is checked only after every child was found.
      return new FragmentProfileUserBinding((ConstraintLayout) rootView, CSLHeaders, CVContent,
          btnKeluar, btnUbahPassword, icKeluar, icLock, textEmailProfile, textHeader,
          textIdKaryawan, textNamaLengkapProfile, textTlpProfile, thumbnailProfile);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
