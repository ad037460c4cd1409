/*
 * Gives typed, non-null references to five views of the activity_jadwa_check_point_main layout,
 * whose root must be a ConstraintLayout. Both inflate overloads build the view tree and pass its
 * root to bind, and bind can also be called on a root inflated elsewhere. bind resolves the ids
 * one by one and either returns a holder of all five views, whose fields never change, or throws,
 * so a caller never gets a partly filled binding.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talneria.newsentrymobile.R;

public final class ActivityJadwaCheckPointMainBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CSLHeaders;

  @NonNull
  public final RecyclerView RCViewJadwal;

  @NonNull
  public final RelativeLayout RSLLayout;

  @NonNull
  public final TextView dateJadwal;

  @NonNull
  public final TextView textHeader;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityJadwaCheckPointMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CSLHeaders, @NonNull RecyclerView RCViewJadwal,
      @NonNull RelativeLayout RSLLayout, @NonNull TextView dateJadwal,
      @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.CSLHeaders = CSLHeaders;
    this.RCViewJadwal = RCViewJadwal;
    this.RSLLayout = RSLLayout;
    this.dateJadwal = dateJadwal;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJadwaCheckPointMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJadwaCheckPointMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // parent, which is what bind must receive; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_jadwa_check_point_main, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJadwaCheckPointMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.CSL_headers;
      ConstraintLayout CSLHeaders = ViewBindings.findChildViewById(rootView, id);
      if (CSLHeaders == null) {
        break missingId;
      }

      id = R.id.RCView_jadwal;
      RecyclerView RCViewJadwal = ViewBindings.findChildViewById(rootView, id);
      if (RCViewJadwal == null) {
        break missingId;
      }

      id = R.id.RSL_Layout;
      RelativeLayout RSLLayout = ViewBindings.findChildViewById(rootView, id);
      if (RSLLayout == null) {
        break missingId;
      }

      id = R.id.date_jadwal;
      TextView dateJadwal = ViewBindings.findChildViewById(rootView, id);
      if (dateJadwal == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityJadwaCheckPointMainBinding((ConstraintLayout) rootView, CSLHeaders,
          RCViewJadwal, RSLLayout, dateJadwal, textHeader);
    }
    // Reached only via a break; for a missing date_jadwal the message ends with its
    // package:type/entry name, such as com.talneria.newsentrymobile:id/date_jadwal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
