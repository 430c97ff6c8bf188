/*
 * Connects the activity_battery_low layout to typed fields. The inflate methods build the view
 * tree and hand its root to bind, which looks up eight required child views by ID in a fixed
 * order. If any of them is absent, bind throws a NullPointerException naming the first missing ID.
 * One field, outsideClick, is not looked up; it is the root view itself.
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

import com.airbnb.lottie.LottieAnimationView;
import com.brimeno.chargingunplug.R;

/**
 * The constructor is private, so only bind creates instances.
 */
public final class ActivityBatteryLowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView batteryLotti;

  @NonNull
  public final TextView chargingpercentage;

  @NonNull
  public final ImageView chargingpercentagedots;

  @NonNull
  public final ImageButton closelowbtry;

  /**
   * dotLoti is typed ImageView here, so in this layout the view with that ID needs only to be an
   * ImageView.
   */
  @NonNull
  public final ImageView dotLoti;

  @NonNull
  public final ImageView imageView9;

  /**
   * This view is found by R.id.okay_batterylow, whose spelling differs from the field name.
   */
  @NonNull
  public final AppCompatButton okayBatterylow;

  /**
   * This is the same object as rootView, so handlers set on it apply to the whole layout root.
   */
  @NonNull
  public final ConstraintLayout outsideClick;

  @NonNull
  public final TextView textView11;

  private ActivityBatteryLowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView batteryLotti, @NonNull TextView chargingpercentage,
      @NonNull ImageView chargingpercentagedots, @NonNull ImageButton closelowbtry,
      @NonNull ImageView dotLoti, @NonNull ImageView imageView9,
      @NonNull AppCompatButton okayBatterylow, @NonNull ConstraintLayout outsideClick,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.batteryLotti = batteryLotti;
    this.chargingpercentage = chargingpercentage;
    this.chargingpercentagedots = chargingpercentagedots;
    this.closelowbtry = closelowbtry;
    this.dotLoti = dotLoti;
    this.imageView9 = imageView9;
    this.okayBatterylow = okayBatterylow;
    this.outsideClick = outsideClick;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryLowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_battery_low, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryLowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Lookups stop at the first null result, which leaves id set to that view's ID for the message
    // after the block.
    missingId: {
      id = R.id.batteryLotti;
      LottieAnimationView batteryLotti = ViewBindings.findChildViewById(rootView, id);
      if (batteryLotti == null) {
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

      id = R.id.closelowbtry;
      ImageButton closelowbtry = ViewBindings.findChildViewById(rootView, id);
      if (closelowbtry == null) {
        break missingId;
      }

      id = R.id.dotLoti;
      ImageView dotLoti = ViewBindings.findChildViewById(rootView, id);
      if (dotLoti == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.okay_batterylow;
      AppCompatButton okayBatterylow = ViewBindings.findChildViewById(rootView, id);
      if (okayBatterylow == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot take the missing-view
      // path. A root that is not a ConstraintLayout throws ClassCastException here, before
      // textView11 is checked.
      ConstraintLayout outsideClick = (ConstraintLayout) rootView;

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      return new ActivityBatteryLowBinding((ConstraintLayout) rootView, batteryLotti,
          chargingpercentage, chargingpercentagedots, closelowbtry, dotLoti, imageView9,
          okayBatterylow, outsideClick, textView11);
    }
    // Only the first missing ID, in the lookup order above, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
