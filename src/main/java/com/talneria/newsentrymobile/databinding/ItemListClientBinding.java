/*
 * Inflates or wraps the item_list_client layout and keeps typed references to its ConstraintLayout
 * root and its named child views, so callers can reach them without repeated lookups. Both inflate
 * overloads end in bind, which resolves each child by ID in a fixed order. It builds the binding
 * only when every lookup succeeds; otherwise it throws with the resource name of the first ID that
 * was missing. All fields are final and are set once, in the private constructor.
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

public final class ItemListClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout CDStatusClient;

  @NonNull
  public final LinearLayout LNLFTS;

  @NonNull
  public final ConstraintLayout btnCekGoePoint;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot() refer
   * to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout btnLihat;

  @NonNull
  public final TextView textClient;

  @NonNull
  public final TextView textTgl;

  @NonNull
  public final TextView textTlp;

  @NonNull
  public final CircleImageView thumbnailClient;

  private ItemListClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout CDStatusClient, @NonNull LinearLayout LNLFTS,
      @NonNull ConstraintLayout btnCekGoePoint, @NonNull ConstraintLayout btnLihat,
      @NonNull TextView textClient, @NonNull TextView textTgl, @NonNull TextView textTlp,
      @NonNull CircleImageView thumbnailClient) {
    this.rootView = rootView;
    this.CDStatusClient = CDStatusClient;
    this.LNLFTS = LNLFTS;
    this.btnCekGoePoint = btnCekGoePoint;
    this.btnLihat = btnLihat;
    this.textClient = textClient;
    this.textTgl = textTgl;
    this.textTlp = textTlp;
    this.thumbnailClient = thumbnailClient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListClientBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the result is a detached view whose layout parameters
    // come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters for its type are applied, and attaching is
    // done separately below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_list_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListClientBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves this labeled block with id still holding the ID it just tried, so
    // the code after the block can name it. For example, if text_client is absent, id equals
    // R.id.text_client and the exception names that resource.
    missingId: {
      id = R.id.CD_Status_client;
      LinearLayout CDStatusClient = ViewBindings.findChildViewById(rootView, id);
      if (CDStatusClient == null) {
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

      // The cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout btnLihat = (ConstraintLayout) rootView;

      id = R.id.text_client;
      TextView textClient = ViewBindings.findChildViewById(rootView, id);
      if (textClient == null) {
        break missingId;
      }

      id = R.id.text_tgl;
      TextView textTgl = ViewBindings.findChildViewById(rootView, id);
      if (textTgl == null) {
        break missingId;
      }

      id = R.id.text_tlp;
      TextView textTlp = ViewBindings.findChildViewById(rootView, id);
      if (textTlp == null) {
        break missingId;
      }

      id = R.id.thumbnail_client;
      CircleImageView thumbnailClient = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailClient == null) {
        break missingId;
      }

      return new ItemListClientBinding((ConstraintLayout) rootView, CDStatusClient, LNLFTS,
          btnCekGoePoint, btnLihat, textClient, textTgl, textTlp, thumbnailClient);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
