/*
 * Connects the activity_battery_health layout to typed fields so other code can reach its views
 * without looking them up again. Either inflate method builds the view tree and passes its root to
 * bind. bind looks up 24 required child views by ID and, if all are present, stores them in a new
 * instance whose root is a ConstraintLayout. If any ID is absent, no instance is made and a
 * NullPointerException names the first missing ID. Every field is final, so an instance always
 * points at the view objects found at bind time.
 */
package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * The constructor is private, so instances come only from bind, or from inflate, which calls bind.
 */
public final class ActivityBatteryHealthBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to ConstraintLayout; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the root with the R.id constant of the same name.
   * The field's declared type is the class that view must have.
   */
  @NonNull
  public final FrameLayout adview;

  @NonNull
  public final CardView adviewCard;

  @NonNull
  public final TextView baneradviewtext;

  @NonNull
  public final LottieAnimationView batteryLotti;

  @NonNull
  public final FrameLayout batteryhealthNativeAdFrameLayoutTop;

  @NonNull
  public final TextView bcapacity;

  @NonNull
  public final TextView bvoltage;

  @NonNull
  public final TextView chargingpercentage;

  @NonNull
  public final ImageView chargingpercentagedots;

  @NonNull
  public final LottieAnimationView dotLoti;

  @NonNull
  public final ImageButton featureback;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final ImageButton settingBtn;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view2;

  @NonNull
  public final View view6;

  /**
   * Parameters come in the same order as the lookups in bind. They are stored without further
   * checks, so bind is what guarantees they are non-null.
   */
  private ActivityBatteryHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adview, @NonNull CardView adviewCard, @NonNull TextView baneradviewtext,
      @NonNull LottieAnimationView batteryLotti,
      @NonNull FrameLayout batteryhealthNativeAdFrameLayoutTop, @NonNull TextView bcapacity,
      @NonNull TextView bvoltage, @NonNull TextView chargingpercentage,
      @NonNull ImageView chargingpercentagedots, @NonNull LottieAnimationView dotLoti,
      @NonNull ImageButton featureback, @NonNull TextView headertext, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull View line6,
      @NonNull View line7, @NonNull ImageButton settingBtn, @NonNull TextView temperature,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView7,
      @NonNull View view2, @NonNull View view6) {
    this.rootView = rootView;
    this.adview = adview;
    this.adviewCard = adviewCard;
    this.baneradviewtext = baneradviewtext;
    this.batteryLotti = batteryLotti;
    this.batteryhealthNativeAdFrameLayoutTop = batteryhealthNativeAdFrameLayoutTop;
    this.bcapacity = bcapacity;
    this.bvoltage = bvoltage;
    this.chargingpercentage = chargingpercentage;
    this.chargingpercentagedots = chargingpercentagedots;
    this.dotLoti = dotLoti;
    this.featureback = featureback;
    this.headertext = headertext;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.line6 = line6;
    this.line7 = line7;
    this.settingBtn = settingBtn;
    this.temperature = temperature;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.view2 = view2;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout
    // parameters for root, and attaching is done by hand below, so the value bound is always the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_battery_health, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the same lookups happen whether or not root was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryHealthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first absent ID. If several views are missing,
    // only the first in this order is reported: with both adview and view6 absent, the message
    // names adview.
    missingId: {
      id = R.id.adview;
      // findChildViewById's result is typed by its assignment target. A view with this ID that is
      // not a FrameLayout therefore fails with ClassCastException here, not through the
      // missing-view path.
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

      id = R.id.batteryLotti;
      LottieAnimationView batteryLotti = ViewBindings.findChildViewById(rootView, id);
      if (batteryLotti == null) {
        break missingId;
      }

      id = R.id.batteryhealthNativeAdFrameLayoutTop;
      FrameLayout batteryhealthNativeAdFrameLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (batteryhealthNativeAdFrameLayoutTop == null) {
        break missingId;
      }

      id = R.id.bcapacity;
      TextView bcapacity = ViewBindings.findChildViewById(rootView, id);
      if (bcapacity == null) {
        break missingId;
      }

      id = R.id.bvoltage;
      TextView bvoltage = ViewBindings.findChildViewById(rootView, id);
      if (bvoltage == null) {
        break missingId;
      }

      id = R.id.chargingpercentage;
      TextView chargingpercentage = ViewBindings.findChildViewById(rootView, id);
      if (chargingpercentage == null) {
        break missingId;
      }

      id = R.id.chargingpercentagedots;
      ImageView chargingpercentagedots = ViewBindings.findChildViewById(rootView, id);
      if (chargingpercentagedots == null) {
        break missingId;
      }

      id = R.id.dotLoti;
      LottieAnimationView dotLoti = ViewBindings.findChildViewById(rootView, id);
      if (dotLoti == null) {
        break missingId;
      }

      id = R.id.featureback;
      ImageButton featureback = ViewBindings.findChildViewById(rootView, id);
      if (featureback == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = ViewBindings.findChildViewById(rootView, id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      ImageButton settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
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

      // rootView must itself be a ConstraintLayout; any other root type fails this cast, and only
      // after all 24 lookups have passed.
      return new ActivityBatteryHealthBinding((ConstraintLayout) rootView, adview, adviewCard,
          baneradviewtext, batteryLotti, batteryhealthNativeAdFrameLayoutTop, bcapacity, bvoltage,
          chargingpercentage, chargingpercentagedots, dotLoti, featureback, headertext, imageView6,
          imageView7, imageView8, line6, line7, settingBtn, temperature, textView3, textView4,
          textView7, view2, view6);
    }
    // This line is reached only through a break, so id holds the ID whose lookup returned null.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException, not a dedicated exception type, when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
