/*
 * Holds typed references to the child views of the activity_settings layout, so callers reach them
 * as fields instead of searching by id. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each of the 42 required children under that root and, only when all
 * are found, passes them with the root to the private constructor. A missing child stops binding
 * with a NullPointerException naming its id, so a partly filled binding is never returned. The
 * root must be a ConstraintLayout, because bind casts it to one.
 */
package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeno.chargingunplug.R;

/**
 * Immutable once built: every field is final and is set only by the private constructor, which
 * only bind calls.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the child found under the root by the matching R.id entry; ids in snake
   * case map to camel-case fields, so btn_decrement becomes btnDecrement and
   * item_quantity_edit_text becomes itemQuantityEditText.
   */
  @NonNull
  public final FrameLayout adview;

  @NonNull
  public final CardView adviewCard;

  @NonNull
  public final TextView baneradviewtext;

  @NonNull
  public final ImageView btnDecrement;

  @NonNull
  public final ImageView btnIncrement;

  @NonNull
  public final ConstraintLayout changePasswordLayout;

  @NonNull
  public final TextView chargefullOutText;

  @NonNull
  public final TextView chargerremoverOutText;

  @NonNull
  public final ConstraintLayout charginfullAlarm;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView fullchargeflashtooltip;

  @NonNull
  public final ConstraintLayout intruderlayout;

  @NonNull
  public final EditText itemQuantityEditText;

  @NonNull
  public final ConstraintLayout privacypolicy;

  @NonNull
  public final ConstraintLayout removePasswordLayout;

  @NonNull
  public final ConstraintLayout restoredefault;

  @NonNull
  public final ConstraintLayout setlowbatteryalarm;

  @NonNull
  public final ImageButton settingBack;

  @NonNull
  public final FrameLayout settingNativeAdFrameLayout;

  @NonNull
  public final ConstraintLayout shareconstraint;

  /**
   * Five SwitchCompat fields are bound, each to its own id, and their names differ only in suffix,
   * so check the id used in bind before wiring a listener to one.
   */
  @NonNull
  public final SwitchCompat swOnOffFullAlarm;

  @NonNull
  public final SwitchCompat swOnOffFullFlash;

  @NonNull
  public final SwitchCompat swOnOffflashAlarm;

  @NonNull
  public final SwitchCompat swOnOffintruder;

  @NonNull
  public final SwitchCompat swOnOffvibrate;

  /**
   * textVie9 and textView9 are separate ids, bound to separate TextViews.
   */
  @NonNull
  public final TextView textVie9;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView unplugflashtooltip;

  /**
   * versio is a TextView and version is a ConstraintLayout; the names differ by one letter, so
   * check the type before using either.
   */
  @NonNull
  public final TextView versio;

  @NonNull
  public final ConstraintLayout version;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast where it is used.
   */
  @NonNull
  public final View view2;

  /**
   * This class sets neither the range nor the current value of the SeekBar; both come from the
   * layout.
   */
  @NonNull
  public final SeekBar voulmeslider;

  @NonNull
  public final ConstraintLayout xiaomipermission;

  /**
   * Private, so a binding can only come from bind after every child has been checked non-null; the
   * arguments follow the same order as the lookups in bind.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adview,
      @NonNull CardView adviewCard, @NonNull TextView baneradviewtext,
      @NonNull ImageView btnDecrement, @NonNull ImageView btnIncrement,
      @NonNull ConstraintLayout changePasswordLayout, @NonNull TextView chargefullOutText,
      @NonNull TextView chargerremoverOutText, @NonNull ConstraintLayout charginfullAlarm,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout9, @NonNull ImageView fullchargeflashtooltip,
      @NonNull ConstraintLayout intruderlayout, @NonNull EditText itemQuantityEditText,
      @NonNull ConstraintLayout privacypolicy, @NonNull ConstraintLayout removePasswordLayout,
      @NonNull ConstraintLayout restoredefault, @NonNull ConstraintLayout setlowbatteryalarm,
      @NonNull ImageButton settingBack, @NonNull FrameLayout settingNativeAdFrameLayout,
      @NonNull ConstraintLayout shareconstraint, @NonNull SwitchCompat swOnOffFullAlarm,
      @NonNull SwitchCompat swOnOffFullFlash, @NonNull SwitchCompat swOnOffflashAlarm,
      @NonNull SwitchCompat swOnOffintruder, @NonNull SwitchCompat swOnOffvibrate,
      @NonNull TextView textVie9, @NonNull TextView textView2, @NonNull TextView textView6,
      @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull ImageView unplugflashtooltip, @NonNull TextView versio,
      @NonNull ConstraintLayout version, @NonNull View view2, @NonNull SeekBar voulmeslider,
      @NonNull ConstraintLayout xiaomipermission) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.adview = adview;
    this.adviewCard = adviewCard;
    this.baneradviewtext = baneradviewtext;
    this.btnDecrement = btnDecrement;
    this.btnIncrement = btnIncrement;
    this.changePasswordLayout = changePasswordLayout;
    this.chargefullOutText = chargefullOutText;
    this.chargerremoverOutText = chargerremoverOutText;
    this.charginfullAlarm = charginfullAlarm;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout9 = constraintLayout9;
    this.fullchargeflashtooltip = fullchargeflashtooltip;
    this.intruderlayout = intruderlayout;
    this.itemQuantityEditText = itemQuantityEditText;
    this.privacypolicy = privacypolicy;
    this.removePasswordLayout = removePasswordLayout;
    this.restoredefault = restoredefault;
    this.setlowbatteryalarm = setlowbatteryalarm;
    this.settingBack = settingBack;
    this.settingNativeAdFrameLayout = settingNativeAdFrameLayout;
    this.shareconstraint = shareconstraint;
    this.swOnOffFullAlarm = swOnOffFullAlarm;
    this.swOnOffFullFlash = swOnOffFullFlash;
    this.swOnOffflashAlarm = swOnOffflashAlarm;
    this.swOnOffintruder = swOnOffintruder;
    this.swOnOffvibrate = swOnOffvibrate;
    this.textVie9 = textVie9;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.unplugflashtooltip = unplugflashtooltip;
    this.versio = versio;
    this.version = version;
    this.view2 = view2;
    this.voulmeslider = voulmeslider;
    this.xiaomipermission = xiaomipermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received, already typed as ConstraintLayout, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root from a parent, so the
    // root's layout attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the inflated root rather than parent; parent is
    // still given so the root gets layout params that fit it, and any attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Added before bind runs; bind only searches below root, so this order does not change which
      // views are found.
      parent.addView(root);
    }
    // bind can throw here if the layout lacks a required child, and by then root has already been
    // added to parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Looks only below rootView: ViewBindings.findChildViewById searches the children of a ViewGroup
   * and their descendants, so the root itself never matches an id.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // The labeled block gives every failed lookup one shared error path; its last statement
    // returns, so the code after it runs only after a break.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // for example, if adview and adviewCard are found but baneradviewtext is not, id equals
      // R.id.baneradviewtext when the block exits.
      id = R.id.adview;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this id raises ClassCastException rather than being reported
      // as missing.
      FrameLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.adviewCard;
      CardView adviewCard = ViewBindings.findChildViewById(rootView, id);
      if (adviewCard == null) {
        break missingId;
      }

      id = R.id.baneradviewtext;
      TextView baneradviewtext = ViewBindings.findChildViewById(rootView, id);
      if (baneradviewtext == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first missing child is reported even when
      // several are absent.
      id = R.id.btn_decrement;
      ImageView btnDecrement = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrement == null) {
        break missingId;
      }

      id = R.id.btn_increment;
      ImageView btnIncrement = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrement == null) {
        break missingId;
      }

      id = R.id.changePasswordLayout;
      ConstraintLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.chargefullOutText;
      TextView chargefullOutText = ViewBindings.findChildViewById(rootView, id);
      if (chargefullOutText == null) {
        break missingId;
      }

      id = R.id.chargerremoverOutText;
      TextView chargerremoverOutText = ViewBindings.findChildViewById(rootView, id);
      if (chargerremoverOutText == null) {
        break missingId;
      }

      id = R.id.charginfullAlarm;
      ConstraintLayout charginfullAlarm = ViewBindings.findChildViewById(rootView, id);
      if (charginfullAlarm == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.fullchargeflashtooltip;
      ImageView fullchargeflashtooltip = ViewBindings.findChildViewById(rootView, id);
      if (fullchargeflashtooltip == null) {
        break missingId;
      }

      id = R.id.intruderlayout;
      ConstraintLayout intruderlayout = ViewBindings.findChildViewById(rootView, id);
      if (intruderlayout == null) {
        break missingId;
      }

      id = R.id.item_quantity_edit_text;
      EditText itemQuantityEditText = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantityEditText == null) {
        break missingId;
      }

      id = R.id.privacypolicy;
      ConstraintLayout privacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicy == null) {
        break missingId;
      }

      id = R.id.removePasswordLayout;
      ConstraintLayout removePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (removePasswordLayout == null) {
        break missingId;
      }

      id = R.id.restoredefault;
      ConstraintLayout restoredefault = ViewBindings.findChildViewById(rootView, id);
      if (restoredefault == null) {
        break missingId;
      }

      id = R.id.setlowbatteryalarm;
      ConstraintLayout setlowbatteryalarm = ViewBindings.findChildViewById(rootView, id);
      if (setlowbatteryalarm == null) {
        break missingId;
      }

      id = R.id.settingBack;
      ImageButton settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.settingNativeAdFrameLayout;
      FrameLayout settingNativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingNativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.shareconstraint;
      ConstraintLayout shareconstraint = ViewBindings.findChildViewById(rootView, id);
      if (shareconstraint == null) {
        break missingId;
      }

      id = R.id.swOnOffFullAlarm;
      SwitchCompat swOnOffFullAlarm = ViewBindings.findChildViewById(rootView, id);
      if (swOnOffFullAlarm == null) {
        break missingId;
      }

      id = R.id.swOnOffFullFlash;
      SwitchCompat swOnOffFullFlash = ViewBindings.findChildViewById(rootView, id);
      if (swOnOffFullFlash == null) {
        break missingId;
      }

      id = R.id.swOnOffflashAlarm;
      SwitchCompat swOnOffflashAlarm = ViewBindings.findChildViewById(rootView, id);
      if (swOnOffflashAlarm == null) {
        break missingId;
      }

      id = R.id.swOnOffintruder;
      SwitchCompat swOnOffintruder = ViewBindings.findChildViewById(rootView, id);
      if (swOnOffintruder == null) {
        break missingId;
      }

      id = R.id.swOnOffvibrate;
      SwitchCompat swOnOffvibrate = ViewBindings.findChildViewById(rootView, id);
      if (swOnOffvibrate == null) {
        break missingId;
      }

      id = R.id.textVie9;
      TextView textVie9 = ViewBindings.findChildViewById(rootView, id);
      if (textVie9 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.unplugflashtooltip;
      ImageView unplugflashtooltip = ViewBindings.findChildViewById(rootView, id);
      if (unplugflashtooltip == null) {
        break missingId;
      }

      id = R.id.versio;
      TextView versio = ViewBindings.findChildViewById(rootView, id);
      if (versio == null) {
        break missingId;
      }

      id = R.id.version;
      ConstraintLayout version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.voulmeslider;
      SeekBar voulmeslider = ViewBindings.findChildViewById(rootView, id);
      if (voulmeslider == null) {
        break missingId;
      }

      id = R.id.xiaomipermission;
      ConstraintLayout xiaomipermission = ViewBindings.findChildViewById(rootView, id);
      if (xiaomipermission == null) {
        break missingId;
      }

      // Reached only after all 42 lookups succeed; the cast needs rootView to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown instead of returning a binding.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, adview, adviewCard,
          baneradviewtext, btnDecrement, btnIncrement, changePasswordLayout, chargefullOutText,
          chargerremoverOutText, charginfullAlarm, constraintLayout10, constraintLayout11,
          constraintLayout12, constraintLayout5, constraintLayout6, constraintLayout7,
          constraintLayout9, fullchargeflashtooltip, intruderlayout, itemQuantityEditText,
          privacypolicy, removePasswordLayout, restoredefault, setlowbatteryalarm, settingBack,
          settingNativeAdFrameLayout, shareconstraint, swOnOffFullAlarm, swOnOffFullFlash,
          swOnOffflashAlarm, swOnOffintruder, swOnOffvibrate, textVie9, textView2, textView6,
          textView8, textView9, unplugflashtooltip, versio, version, view2, voulmeslider,
          xiaomipermission);
    }
    // getResourceName gives the full package:type/entry form, so a failed settingBack lookup
    // produces a name ending in id/settingBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than a resource error, so a caller handling a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
