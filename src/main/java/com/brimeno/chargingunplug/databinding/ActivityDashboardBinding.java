/*
 * Connects the activity_dashboard layout to typed fields. The inflate methods build the view tree
 * and pass its root to bind, which runs 26 ID lookups under the root in a fixed order. When every
 * lookup succeeds, it wraps the results, together with the root cast to ConstraintLayout, in a new
 * instance. The first lookup that returns null ends the search, and a NullPointerException is
 * thrown naming that view's resource. Fields are final, so one instance always refers to the views
 * found at bind time.
 */
package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brimeno.chargingunplug.R;

/**
 * The constructor is private, so bind is the only source of instances.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * This is the view given to bind; it must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view with the R.id of the same name, and its declared type is the
   * class that view must have in the layout.
   */
  @NonNull
  public final TextView activatedtag;

  @NonNull
  public final TextView activatedtagchargefull;

  @NonNull
  public final FrameLayout adview;

  @NonNull
  public final CardView adviewCard;

  @NonNull
  public final TextView baneradviewtext;

  @NonNull
  public final TextView battery;

  @NonNull
  public final ConstraintLayout batteryalarammicon;

  @NonNull
  public final ConstraintLayout batteryhealtconstrain;

  @NonNull
  public final ConstraintLayout chargingfullconstrain;

  @NonNull
  public final TextView chargingfulltext;

  @NonNull
  public final ConstraintLayout chargingunplugconstraint;

  @NonNull
  public final CardView dashboardAdTop;

  @NonNull
  public final FrameLayout dashboardNativeAdFrameLayoutBottom;

  @NonNull
  public final FrameLayout dashboardNativeAdFrameLayoutTop;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final TextView health;

  /**
   * imageView10 is declared as a ConstraintLayout, so the view with that ID must be a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout imageView10;

  /**
   * inAppbtn must be a LottieAnimationView, because its lookup result is assigned to that type.
   */
  @NonNull
  public final LottieAnimationView inAppbtn;

  @NonNull
  public final View line7;

  @NonNull
  public final ConstraintLayout plugunplugicon;

  @NonNull
  public final ImageButton settingBtn;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View view2;

  @NonNull
  public final View view6;

  /**
   * The 27 parameters follow the order bind uses, beginning with the root. They are stored without
   * checks, since bind has already rejected any null.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activatedtag, @NonNull TextView activatedtagchargefull,
      @NonNull FrameLayout adview, @NonNull CardView adviewCard, @NonNull TextView baneradviewtext,
      @NonNull TextView battery, @NonNull ConstraintLayout batteryalarammicon,
      @NonNull ConstraintLayout batteryhealtconstrain,
      @NonNull ConstraintLayout chargingfullconstrain, @NonNull TextView chargingfulltext,
      @NonNull ConstraintLayout chargingunplugconstraint, @NonNull CardView dashboardAdTop,
      @NonNull FrameLayout dashboardNativeAdFrameLayoutBottom,
      @NonNull FrameLayout dashboardNativeAdFrameLayoutTop, @NonNull TextView headertext,
      @NonNull TextView health, @NonNull ConstraintLayout imageView10,
      @NonNull LottieAnimationView inAppbtn, @NonNull View line7,
      @NonNull ConstraintLayout plugunplugicon, @NonNull ImageButton settingBtn,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView5,
      @NonNull View view2, @NonNull View view6) {
    this.rootView = rootView;
    this.activatedtag = activatedtag;
    this.activatedtagchargefull = activatedtagchargefull;
    this.adview = adview;
    this.adviewCard = adviewCard;
    this.baneradviewtext = baneradviewtext;
    this.battery = battery;
    this.batteryalarammicon = batteryalarammicon;
    this.batteryhealtconstrain = batteryhealtconstrain;
    this.chargingfullconstrain = chargingfullconstrain;
    this.chargingfulltext = chargingfulltext;
    this.chargingunplugconstraint = chargingunplugconstraint;
    this.dashboardAdTop = dashboardAdTop;
    this.dashboardNativeAdFrameLayoutBottom = dashboardNativeAdFrameLayoutBottom;
    this.dashboardNativeAdFrameLayoutTop = dashboardNativeAdFrameLayoutTop;
    this.headertext = headertext;
    this.health = health;
    this.imageView10 = imageView10;
    this.inAppbtn = inAppbtn;
    this.line7 = line7;
    this.plugunplugicon = plugunplugicon;
    this.settingBtn = settingBtn;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView5 = textView5;
    this.view2 = view2;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout parameters are applied, and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself. The parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // With attachToParent true and a null parent, addView throws, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional attach makes the lookups identical either way.
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // The search order decides which ID is reported. If activatedtag and textView5 are both
    // absent, the break happens at activatedtag and the later lookups never run.
    missingId: {
      id = R.id.activatedtag;
      // The generic lookup is cast to the assignment's type, so a view of the wrong class throws
      // ClassCastException here instead of reaching the missing-view path.
      TextView activatedtag = ViewBindings.findChildViewById(rootView, id);
      if (activatedtag == null) {
        break missingId;
      }

      id = R.id.activatedtagchargefull;
      TextView activatedtagchargefull = ViewBindings.findChildViewById(rootView, id);
      if (activatedtagchargefull == null) {
        break missingId;
      }

      id = R.id.adview;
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

      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.batteryalarammicon;
      // This lookup and those for batteryhealtconstrain, chargingfullconstrain,
      // chargingunplugconstraint, imageView10 and plugunplugicon all require a ConstraintLayout at
      // their ID.
      ConstraintLayout batteryalarammicon = ViewBindings.findChildViewById(rootView, id);
      if (batteryalarammicon == null) {
        break missingId;
      }

      id = R.id.batteryhealtconstrain;
      ConstraintLayout batteryhealtconstrain = ViewBindings.findChildViewById(rootView, id);
      if (batteryhealtconstrain == null) {
        break missingId;
      }

      id = R.id.chargingfullconstrain;
      ConstraintLayout chargingfullconstrain = ViewBindings.findChildViewById(rootView, id);
      if (chargingfullconstrain == null) {
        break missingId;
      }

      id = R.id.chargingfulltext;
      TextView chargingfulltext = ViewBindings.findChildViewById(rootView, id);
      if (chargingfulltext == null) {
        break missingId;
      }

      id = R.id.chargingunplugconstraint;
      ConstraintLayout chargingunplugconstraint = ViewBindings.findChildViewById(rootView, id);
      if (chargingunplugconstraint == null) {
        break missingId;
      }

      id = R.id.dashboardAdTop;
      // dashboardAdTop must be a CardView; the two lookups that follow require FrameLayouts.
      CardView dashboardAdTop = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAdTop == null) {
        break missingId;
      }

      id = R.id.dashboardNativeAdFrameLayoutBottom;
      FrameLayout dashboardNativeAdFrameLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNativeAdFrameLayoutBottom == null) {
        break missingId;
      }

      id = R.id.dashboardNativeAdFrameLayoutTop;
      FrameLayout dashboardNativeAdFrameLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNativeAdFrameLayoutTop == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = ViewBindings.findChildViewById(rootView, id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.health;
      TextView health = ViewBindings.findChildViewById(rootView, id);
      if (health == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ConstraintLayout imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.inAppbtn;
      LottieAnimationView inAppbtn = ViewBindings.findChildViewById(rootView, id);
      if (inAppbtn == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.plugunplugicon;
      ConstraintLayout plugunplugicon = ViewBindings.findChildViewById(rootView, id);
      if (plugunplugicon == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      ImageButton settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, activatedtag,
          activatedtagchargefull, adview, adviewCard, baneradviewtext, battery,
          batteryalarammicon, batteryhealtconstrain, chargingfullconstrain, chargingfulltext,
          chargingunplugconstraint, dashboardAdTop, dashboardNativeAdFrameLayoutBottom,
          dashboardNativeAdFrameLayoutTop, headertext, health, imageView10, inAppbtn, line7,
          plugunplugicon, settingBtn, textView16, textView17, textView5, view2, view6);
    }
    // id still holds the ID of the lookup that broke out. getResourceName converts it to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers cannot tell it apart from
    // other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
