/*
 * Holds typed references to the child views of the activity_pin_code_lock layout so callers can
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up each of the 24 required children by id and only then calls the private constructor. If any
 * child is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning a partly filled object. Every field is final and set once, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brimeno.chargingunplug.R;

public final class ActivityPinCodeLockBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts whatever root it is given to
   * ConstraintLayout, so a tree whose top view is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Twelve button fields follow in the order 1, 10, 11, 12, then 2 through 9, which is their names
   * sorted as text; the constructor parameters, the assignments and the lookups in bind all keep
   * this same order, so a new field must be inserted at the matching spot in each.
   */
  @NonNull
  public final AppCompatButton appCompatButton1;

  @NonNull
  public final AppCompatButton appCompatButton10;

  @NonNull
  public final AppCompatButton appCompatButton11;

  @NonNull
  public final AppCompatButton appCompatButton12;

  @NonNull
  public final AppCompatButton appCompatButton2;

  @NonNull
  public final AppCompatButton appCompatButton3;

  @NonNull
  public final AppCompatButton appCompatButton4;

  @NonNull
  public final AppCompatButton appCompatButton5;

  @NonNull
  public final AppCompatButton appCompatButton6;

  @NonNull
  public final AppCompatButton appCompatButton7;

  @NonNull
  public final AppCompatButton appCompatButton8;

  @NonNull
  public final AppCompatButton appCompatButton9;

  @NonNull
  public final LottieAnimationView authenticatinglottie;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView enterpin;

  @NonNull
  public final TextView forgotpasscode;

  @NonNull
  public final ConstraintLayout loadinglotties;

  /**
   * pin1 to pin4 are four separate ImageView fields rather than an array, so code that walks over
   * them has to name each one.
   */
  @NonNull
  public final ImageView pin1;

  @NonNull
  public final ImageView pin2;

  @NonNull
  public final ImageView pin3;

  @NonNull
  public final ImageView pin4;

  /**
   * bind requires both FrameLayout containers, bottom and top, to be present, exactly as it does
   * every other field.
   */
  @NonNull
  public final FrameLayout pincodeNativeAdFrameLayoutbottom;

  @NonNull
  public final FrameLayout pincodeNativeAdFrameLayouttop;

  /**
   * Private, so instances come only from bind, which passes a non-null view found in rootView for
   * each argument; several parameters share a type, so swapping two of them would still compile
   * and silently bind the wrong views.
   */
  private ActivityPinCodeLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton appCompatButton1, @NonNull AppCompatButton appCompatButton10,
      @NonNull AppCompatButton appCompatButton11, @NonNull AppCompatButton appCompatButton12,
      @NonNull AppCompatButton appCompatButton2, @NonNull AppCompatButton appCompatButton3,
      @NonNull AppCompatButton appCompatButton4, @NonNull AppCompatButton appCompatButton5,
      @NonNull AppCompatButton appCompatButton6, @NonNull AppCompatButton appCompatButton7,
      @NonNull AppCompatButton appCompatButton8, @NonNull AppCompatButton appCompatButton9,
      @NonNull LottieAnimationView authenticatinglottie,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull TextView enterpin, @NonNull TextView forgotpasscode,
      @NonNull ConstraintLayout loadinglotties, @NonNull ImageView pin1, @NonNull ImageView pin2,
      @NonNull ImageView pin3, @NonNull ImageView pin4,
      @NonNull FrameLayout pincodeNativeAdFrameLayoutbottom,
      @NonNull FrameLayout pincodeNativeAdFrameLayouttop) {
    this.rootView = rootView;
    this.appCompatButton1 = appCompatButton1;
    this.appCompatButton10 = appCompatButton10;
    this.appCompatButton11 = appCompatButton11;
    this.appCompatButton12 = appCompatButton12;
    this.appCompatButton2 = appCompatButton2;
    this.appCompatButton3 = appCompatButton3;
    this.appCompatButton4 = appCompatButton4;
    this.appCompatButton5 = appCompatButton5;
    this.appCompatButton6 = appCompatButton6;
    this.appCompatButton7 = appCompatButton7;
    this.appCompatButton8 = appCompatButton8;
    this.appCompatButton9 = appCompatButton9;
    this.authenticatinglottie = authenticatinglottie;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.enterpin = enterpin;
    this.forgotpasscode = forgotpasscode;
    this.loadinglotties = loadinglotties;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pincodeNativeAdFrameLayoutbottom = pincodeNativeAdFrameLayoutbottom;
    this.pincodeNativeAdFrameLayouttop = pincodeNativeAdFrameLayouttop;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, the view to place in a window or
   * add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not turned into layout
   * params until something adds the root to a container.
   */
  @NonNull
  public static ActivityPinCodeLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater build the root's layout params for that parent
   * while attaching is left to the explicit addView; attachToParent set to true with a null parent
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityPinCodeLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin_code_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a tree missing a required view is already added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree that holds these ids, not only one from inflate; lookups run in field
   * order and the first null ends the search, so only one missing id is reported even when several
   * are absent.
   */
  @NonNull
  public static ActivityPinCodeLockBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.appCompatButton1;
      // The generic return type takes the variable's declared type, so a view with this id but of
      // an unrelated class fails with a ClassCastException here rather than being reported as
      // missing.
      AppCompatButton appCompatButton1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton1 == null) {
        break missingId;
      }

      id = R.id.appCompatButton10;
      AppCompatButton appCompatButton10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton10 == null) {
        break missingId;
      }

      id = R.id.appCompatButton11;
      AppCompatButton appCompatButton11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton11 == null) {
        break missingId;
      }

      id = R.id.appCompatButton12;
      AppCompatButton appCompatButton12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton12 == null) {
        break missingId;
      }

      id = R.id.appCompatButton2;
      AppCompatButton appCompatButton2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton2 == null) {
        break missingId;
      }

      id = R.id.appCompatButton3;
      AppCompatButton appCompatButton3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton3 == null) {
        break missingId;
      }

      id = R.id.appCompatButton4;
      AppCompatButton appCompatButton4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton4 == null) {
        break missingId;
      }

      id = R.id.appCompatButton5;
      AppCompatButton appCompatButton5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton5 == null) {
        break missingId;
      }

      id = R.id.appCompatButton6;
      AppCompatButton appCompatButton6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton6 == null) {
        break missingId;
      }

      id = R.id.appCompatButton7;
      AppCompatButton appCompatButton7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton7 == null) {
        break missingId;
      }

      id = R.id.appCompatButton8;
      AppCompatButton appCompatButton8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton8 == null) {
        break missingId;
      }

      id = R.id.appCompatButton9;
      AppCompatButton appCompatButton9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton9 == null) {
        break missingId;
      }

      id = R.id.authenticatinglottie;
      LottieAnimationView authenticatinglottie = ViewBindings.findChildViewById(rootView, id);
      if (authenticatinglottie == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.enterpin;
      TextView enterpin = ViewBindings.findChildViewById(rootView, id);
      if (enterpin == null) {
        break missingId;
      }

      id = R.id.forgotpasscode;
      TextView forgotpasscode = ViewBindings.findChildViewById(rootView, id);
      if (forgotpasscode == null) {
        break missingId;
      }

      id = R.id.loadinglotties;
      ConstraintLayout loadinglotties = ViewBindings.findChildViewById(rootView, id);
      if (loadinglotties == null) {
        break missingId;
      }

      id = R.id.pin1;
      ImageView pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin2;
      ImageView pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pin3;
      ImageView pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.pin4;
      ImageView pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
        break missingId;
      }

      id = R.id.pincodeNativeAdFrameLayoutbottom;
      FrameLayout pincodeNativeAdFrameLayoutbottom = ViewBindings.findChildViewById(rootView, id);
      if (pincodeNativeAdFrameLayoutbottom == null) {
        break missingId;
      }

      id = R.id.pincodeNativeAdFrameLayouttop;
      FrameLayout pincodeNativeAdFrameLayouttop = ViewBindings.findChildViewById(rootView, id);
      if (pincodeNativeAdFrameLayouttop == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have succeeded; the root is cast rather than looked up
      // because it is the tree that was passed in.
      return new ActivityPinCodeLockBinding((ConstraintLayout) rootView, appCompatButton1,
          appCompatButton10, appCompatButton11, appCompatButton12, appCompatButton2,
          appCompatButton3, appCompatButton4, appCompatButton5, appCompatButton6, appCompatButton7,
          appCompatButton8, appCompatButton9, authenticatinglottie, constraintLayout3,
          constraintLayout4, enterpin, forgotpasscode, loadinglotties, pin1, pin2, pin3, pin4,
          pincodeNativeAdFrameLayoutbottom, pincodeNativeAdFrameLayouttop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of bind and inflate need no throws clause or
    // catch block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
