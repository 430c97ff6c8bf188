/*
 * Binds the activity_in_app_purchase layout to typed fields for its twelve looked-up views.
 * inflate builds the view tree and passes its root to bind. bind looks up each view by id, in
 * field order, and builds the binding through the private constructor only once every lookup has
 * returned a view. The fields are final and never reassigned, so callers can use any of them
 * without a null check. A failed lookup stops at once with a NullPointerException carrying the
 * resource name of that id, and no binding object is made.
 */
package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeno.chargingunplug.R;

public final class ActivityInAppPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which hands it back as the ConstraintLayout that
   * bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView block;

  @NonNull
  public final ImageButton closeinapp;

  @NonNull
  public final AppCompatButton continuewithadsbtn;

  @NonNull
  public final ImageView forgotinappblock;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final AppCompatButton inAppContinue;

  @NonNull
  public final TextView inappprivacyPolicy;

  @NonNull
  public final View line7;

  @NonNull
  public final ImageView lockicon;

  @NonNull
  public final TextView subheading;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded; the
   * arguments match the fields one for one.
   */
  private ActivityInAppPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView block, @NonNull ImageButton closeinapp,
      @NonNull AppCompatButton continuewithadsbtn, @NonNull ImageView forgotinappblock,
      @NonNull ImageView imageView11, @NonNull AppCompatButton inAppContinue,
      @NonNull TextView inappprivacyPolicy, @NonNull View line7, @NonNull ImageView lockicon,
      @NonNull TextView subheading, @NonNull TextView textView32, @NonNull TextView textView34) {
    this.rootView = rootView;
    this.block = block;
    this.closeinapp = closeinapp;
    this.continuewithadsbtn = continuewithadsbtn;
    this.forgotinappblock = forgotinappblock;
    this.imageView11 = imageView11;
    this.inAppContinue = inAppContinue;
    this.inappprivacyPolicy = inappprivacyPolicy;
    this.line7 = line7;
    this.lockicon = lockicon;
    this.subheading = subheading;
    this.textView32 = textView32;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; when attachToParent is true the root is added to parent afterwards, which then
    // must not be null.
    View root = inflater.inflate(R.layout.activity_in_app_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes id before its lookup, so a break carries the id that failed; for example,
    // if only textView34 is absent, all eleven earlier lookups pass and id ends as
    // R.id.textView34.
    missingId: {
      id = R.id.block;
      ImageView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.closeinapp;
      ImageButton closeinapp = ViewBindings.findChildViewById(rootView, id);
      if (closeinapp == null) {
        break missingId;
      }

      id = R.id.continuewithadsbtn;
      AppCompatButton continuewithadsbtn = ViewBindings.findChildViewById(rootView, id);
      if (continuewithadsbtn == null) {
        break missingId;
      }

      id = R.id.forgotinappblock;
      ImageView forgotinappblock = ViewBindings.findChildViewById(rootView, id);
      if (forgotinappblock == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.inAppContinue;
      AppCompatButton inAppContinue = ViewBindings.findChildViewById(rootView, id);
      if (inAppContinue == null) {
        break missingId;
      }

      id = R.id.inappprivacyPolicy;
      TextView inappprivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (inappprivacyPolicy == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.lockicon;
      ImageView lockicon = ViewBindings.findChildViewById(rootView, id);
      if (lockicon == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new ActivityInAppPurchaseBinding((ConstraintLayout) rootView, block, closeinapp,
          continuewithadsbtn, forgotinappblock, imageView11, inAppContinue, inappprivacyPolicy,
          line7, lockicon, subheading, textView32, textView34);
    }
    // The exception text joins the fixed prefix with the full resource name, such as
    // package:id/entry, so the failing view can be told apart from the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
