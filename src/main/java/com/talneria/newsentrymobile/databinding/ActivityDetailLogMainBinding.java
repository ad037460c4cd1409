/*
 * Binds the views of the activity_detail_log_main layout, including a RecyclerView, an osmdroid
 * MapView, an OptRoundCardView and several TextViews, to typed final fields. Both inflate methods
 * inflate the layout and pass its root to bind, and bind can also take a tree the caller inflated
 * itself. bind looks up the eight children in order, throws naming the first id it cannot find,
 * and builds the object only when every child is present.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.captain_miao.optroundcardview.OptRoundCardView;
import com.talneria.newsentrymobile.R;

import org.osmdroid.views.MapView;

public final class ActivityDetailLogMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RCView;

  @NonNull
  public final ConstraintLayout line1;

  @NonNull
  public final OptRoundCardView line2;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView ttc;

  @NonNull
  public final TextView tvTitikLog;

  @NonNull
  public final TextView tvWaktuTempuhLog;

  @NonNull
  public final TextView wp;

  /**
   * Called only from bind with all eight views already found, so every field stays non-null for
   * the object's lifetime.
   */
  private ActivityDetailLogMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RCView, @NonNull ConstraintLayout line1, @NonNull OptRoundCardView line2,
      @NonNull MapView mapView, @NonNull TextView ttc, @NonNull TextView tvTitikLog,
      @NonNull TextView tvWaktuTempuhLog, @NonNull TextView wp) {
    this.rootView = rootView;
    this.RCView = RCView;
    this.line1 = line1;
    this.line2 = line2;
    this.mapView = mapView;
    this.ttc = ttc;
    this.tvTitikLog = tvTitikLog;
    this.tvWaktuTempuhLog = tvWaktuTempuhLog;
    this.wp = wp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailLogMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailLogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_log_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null: if RCView is present but line1 is not, the error names line1
   * and the RecyclerView already found is dropped.
   */
  @NonNull
  public static ActivityDetailLogMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.RCView;
      RecyclerView RCView = ViewBindings.findChildViewById(rootView, id);
      if (RCView == null) {
        break missingId;
      }

      // This id is taken from com.chaos.view's R class rather than the app's own R. The lookup
      // therefore succeeds only if the layout's line1 element carries that same id value.
      id = com.chaos.view.R.id.line1;
      ConstraintLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      // Typed as OptRoundCardView, so the layout element with this id must be that class or a
      // subclass, or the assignment cast fails.
      OptRoundCardView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.ttc;
      TextView ttc = ViewBindings.findChildViewById(rootView, id);
      if (ttc == null) {
        break missingId;
      }

      id = R.id.tv_titik_log;
      TextView tvTitikLog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitikLog == null) {
        break missingId;
      }

      id = R.id.tv_waktu_tempuh_log;
      TextView tvWaktuTempuhLog = ViewBindings.findChildViewById(rootView, id);
      if (tvWaktuTempuhLog == null) {
        break missingId;
      }

      id = R.id.wp;
      TextView wp = ViewBindings.findChildViewById(rootView, id);
      if (wp == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown here after every child was found.
      return new ActivityDetailLogMainBinding((ConstraintLayout) rootView, RCView, line1, line2,
          mapView, ttc, tvTitikLog, tvWaktuTempuhLog, wp);
    }
    // id still holds the failed lookup's value, so the message carries that view's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
