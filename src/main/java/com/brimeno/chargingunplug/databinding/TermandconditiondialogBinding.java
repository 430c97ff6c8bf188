/*
 * Inflates the termandconditiondialog layout, or takes an already inflated root, and holds its
 * root plus five child views as typed final fields. Both inflate overloads end in bind, which
 * looks each child up by id and returns a binding only when all five are found. If any child is
 * missing, bind throws instead of returning a partial binding.
 */
package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeno.chargingunplug.R;

public final class TermandconditiondialogBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the given root to ConstraintLayout, so a layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View belowline;

  @NonNull
  public final TextView oktermandcond;

  @NonNull
  public final NestedScrollView scroolview;

  @NonNull
  public final TextView termtitle;

  @NonNull
  public final View upperline;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private TermandconditiondialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View belowline, @NonNull TextView oktermandcond,
      @NonNull NestedScrollView scroolview, @NonNull TextView termtitle, @NonNull View upperline) {
    this.rootView = rootView;
    this.belowline = belowline;
    this.oktermandcond = oktermandcond;
    this.scroolview = scroolview;
    this.termtitle = termtitle;
    this.upperline = upperline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermandconditiondialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermandconditiondialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added below only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.termandconditiondialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermandconditiondialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first one missing, id names it.
    int id;
    missingId: {
      id = R.id.belowline;
      View belowline = ViewBindings.findChildViewById(rootView, id);
      if (belowline == null) {
        break missingId;
      }

      id = R.id.oktermandcond;
      TextView oktermandcond = ViewBindings.findChildViewById(rootView, id);
      if (oktermandcond == null) {
        break missingId;
      }

      id = R.id.scroolview;
      NestedScrollView scroolview = ViewBindings.findChildViewById(rootView, id);
      if (scroolview == null) {
        break missingId;
      }

      id = R.id.termtitle;
      TextView termtitle = ViewBindings.findChildViewById(rootView, id);
      if (termtitle == null) {
        break missingId;
      }

      id = R.id.upperline;
      View upperline = ViewBindings.findChildViewById(rootView, id);
      if (upperline == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new TermandconditiondialogBinding((ConstraintLayout) rootView, belowline,
          oktermandcond, scroolview, termtitle, upperline);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
