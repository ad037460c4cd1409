/*
 * Binds the fragment_log_absen layout. inflate builds the tree and passes its ConstraintLayout
 * root to bind. bind finds four required children by ID (a header container, a text header, a card
 * and a CalendarView) and stores them in final fields. If a child is missing, binding stops with a
 * NullPointerException that names the first absent ID in lookup order.
 */
package com.talneria.newsentrymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talneria.newsentrymobile.R;

public final class FragmentLogAbsenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CSLHeaders;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final TextView textHeader;

  /**
   * Private, so an instance exists only after bind has found all four children.
   */
  private FragmentLogAbsenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CSLHeaders, @NonNull CalendarView calendarView,
      @NonNull CardView card1, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.CSLHeaders = CSLHeaders;
    this.calendarView = calendarView;
    this.card1 = card1;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogAbsenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogAbsenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view below by hand, so root stays the layout's own
    // root. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_log_absen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogAbsenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup fails, break leaves id set to the missing view's ID for the message after this
    // block.
    missingId: {
      id = R.id.CSL_headers;
      ConstraintLayout CSLHeaders = ViewBindings.findChildViewById(rootView, id);
      if (CSLHeaders == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, and any other root type fails
      // with ClassCastException.
      return new FragmentLogAbsenBinding((ConstraintLayout) rootView, CSLHeaders, calendarView,
          card1, textHeader);
    }
    // Turns the failing ID into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
