/*
 * Binds the views of the activity_notification_click layout to typed final fields, so callers
 * reach each view without doing their own lookups. A caller either inflates the layout through one
 * of the two inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up thirty views under that root by ID in a fixed sequence. It then
 * either builds the instance through the private constructor or throws on the first ID it cannot
 * find, so no instance ever exists with a missing view. The root itself must be a
 * ConstraintLayout, and getRoot returns it.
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
import com.facebook.ads.NativeAdLayout;
import com.brimeno.chargingunplug.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view through getRoot
 * without knowing this class.
 */
public final class ActivityNotificationClickBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to ConstraintLayout, and is reachable from
   * outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup that bind has already
   * checked for null, so none is null on a built instance. The declared type must match the view
   * class used in the layout, because bind's assignment of the generic lookup result fails with a
   * ClassCastException on a mismatch.
   */
  @NonNull
  public final LottieAnimationView batteryLotti;

  @NonNull
  public final ImageView batteryalarammicon;

  @NonNull
  public final TextView bcapacity;

  @NonNull
  public final TextView bvoltage;

  @NonNull
  public final TextView chargingfulltext;

  @NonNull
  public final TextView chargingpercentage;

  @NonNull
  public final ImageView chargingpercentagedots;

  /**
   * Found among the root's descendants rather than being the root, so it is a different
   * ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout chargingunplugconstraint;

  @NonNull
  public final ImageButton closenotiscr;

  @NonNull
  public final CardView dashboardAdBottom;

  @NonNull
  public final CardView dashboardAdTop;

  @NonNull
  public final FrameLayout dashboardNativeAdFrameLayoutBottom;

  @NonNull
  public final FrameLayout dashboardNativeAdFrameLayoutTop;

  @NonNull
  public final CardView dialougeAdBottom;

  @NonNull
  public final NativeAdLayout dialougeNativeAdtBottom;

  @NonNull
  public final LottieAnimationView dotLoti;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * Declared as plain View, so any view class placed at this ID in the layout is accepted, as with
   * line7 and view6.
   */
  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final ImageView plugunplugicon;

  @NonNull
  public final ImageView switchbutton;

  @NonNull
  public final ImageView switchbuttoncharginfull;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view6;

  /**
   * Private, so bind is the only way to get an instance, and only after every argument passed its
   * null check.
   */
  private ActivityNotificationClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView batteryLotti, @NonNull ImageView batteryalarammicon,
      @NonNull TextView bcapacity, @NonNull TextView bvoltage, @NonNull TextView chargingfulltext,
      @NonNull TextView chargingpercentage, @NonNull ImageView chargingpercentagedots,
      @NonNull ConstraintLayout chargingunplugconstraint, @NonNull ImageButton closenotiscr,
      @NonNull CardView dashboardAdBottom, @NonNull CardView dashboardAdTop,
      @NonNull FrameLayout dashboardNativeAdFrameLayoutBottom,
      @NonNull FrameLayout dashboardNativeAdFrameLayoutTop, @NonNull CardView dialougeAdBottom,
      @NonNull NativeAdLayout dialougeNativeAdtBottom, @NonNull LottieAnimationView dotLoti,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull View line6, @NonNull View line7, @NonNull ImageView plugunplugicon,
      @NonNull ImageView switchbutton, @NonNull ImageView switchbuttoncharginfull,
      @NonNull TextView temperature, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull View view6) {
    this.rootView = rootView;
    this.batteryLotti = batteryLotti;
    this.batteryalarammicon = batteryalarammicon;
    this.bcapacity = bcapacity;
    this.bvoltage = bvoltage;
    this.chargingfulltext = chargingfulltext;
    this.chargingpercentage = chargingpercentage;
    this.chargingpercentagedots = chargingpercentagedots;
    this.chargingunplugconstraint = chargingunplugconstraint;
    this.closenotiscr = closenotiscr;
    this.dashboardAdBottom = dashboardAdBottom;
    this.dashboardAdTop = dashboardAdTop;
    this.dashboardNativeAdFrameLayoutBottom = dashboardNativeAdFrameLayoutBottom;
    this.dashboardNativeAdFrameLayoutTop = dashboardNativeAdFrameLayoutTop;
    this.dialougeAdBottom = dialougeAdBottom;
    this.dialougeNativeAdtBottom = dialougeNativeAdtBottom;
    this.dotLoti = dotLoti;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.line6 = line6;
    this.line7 = line7;
    this.plugunplugicon = plugunplugicon;
    this.switchbutton = switchbutton;
    this.switchbuttoncharginfull = switchbuttoncharginfull;
    this.temperature = temperature;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.view6 = view6;
  }

  /**
   * Narrows the return type of the ViewBinding method to ConstraintLayout, so callers get the
   * concrete layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root get no parent to build
   * layout params from. The caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityNotificationClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the inflater can build the root's layout params
    // from parent without adding the view. The add is done separately below, only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.activity_notification_click, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All the view lookups happen in bind, so both inflate overloads share the same checks as a
    // caller binding a tree it inflated itself.
    return bind(root);
  }

  /**
   * Works on any view tree that has these IDs, not only one inflated here. rootView must be a
   * ConstraintLayout, or the cast at construction throws a ClassCastException.
   */
  @NonNull
  public static ActivityNotificationClickBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id always holds the ID being looked up at the moment of a break. That lets the single error
    // path after the block name exactly the view that was missing.
    missingId: {
      // Lookups run in this fixed order, and only the first failure is reported. For example, if
      // both bcapacity and temperature are absent, the message names bcapacity alone.
      id = R.id.batteryLotti;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no descendant has the ID.
      LottieAnimationView batteryLotti = ViewBindings.findChildViewById(rootView, id);
      if (batteryLotti == null) {
        break missingId;
      }

      id = R.id.batteryalarammicon;
      ImageView batteryalarammicon = ViewBindings.findChildViewById(rootView, id);
      if (batteryalarammicon == null) {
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

      id = R.id.chargingfulltext;
      TextView chargingfulltext = ViewBindings.findChildViewById(rootView, id);
      if (chargingfulltext == null) {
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

      id = R.id.chargingunplugconstraint;
      ConstraintLayout chargingunplugconstraint = ViewBindings.findChildViewById(rootView, id);
      if (chargingunplugconstraint == null) {
        break missingId;
      }

      id = R.id.closenotiscr;
      ImageButton closenotiscr = ViewBindings.findChildViewById(rootView, id);
      if (closenotiscr == null) {
        break missingId;
      }

      id = R.id.dashboardAdBottom;
      CardView dashboardAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAdBottom == null) {
        break missingId;
      }

      id = R.id.dashboardAdTop;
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

      id = R.id.dialougeAdBottom;
      CardView dialougeAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialougeAdBottom == null) {
        break missingId;
      }

      id = R.id.dialougeNativeAdtBottom;
      NativeAdLayout dialougeNativeAdtBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialougeNativeAdtBottom == null) {
        break missingId;
      }

      id = R.id.dotLoti;
      LottieAnimationView dotLoti = ViewBindings.findChildViewById(rootView, id);
      if (dotLoti == null) {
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

      id = R.id.plugunplugicon;
      ImageView plugunplugicon = ViewBindings.findChildViewById(rootView, id);
      if (plugunplugicon == null) {
        break missingId;
      }

      id = R.id.switchbutton;
      ImageView switchbutton = ViewBindings.findChildViewById(rootView, id);
      if (switchbutton == null) {
        break missingId;
      }

      id = R.id.switchbuttoncharginfull;
      ImageView switchbuttoncharginfull = ViewBindings.findChildViewById(rootView, id);
      if (switchbuttoncharginfull == null) {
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

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only after all thirty lookups returned non-null views. The cast of rootView is the
      // one check not done inside the block.
      return new ActivityNotificationClickBinding((ConstraintLayout) rootView, batteryLotti,
          batteryalarammicon, bcapacity, bvoltage, chargingfulltext, chargingpercentage,
          chargingpercentagedots, chargingunplugconstraint, closenotiscr, dashboardAdBottom,
          dashboardAdTop, dashboardNativeAdFrameLayoutBottom, dashboardNativeAdFrameLayoutTop,
          dialougeAdBottom, dialougeNativeAdtBottom, dotLoti, imageView6, imageView7, imageView8,
          line6, line7, plugunplugicon, switchbutton, switchbuttoncharginfull, temperature,
          textView3, textView4, textView5, textView7, view6);
    }
    // getResourceName turns the integer ID into its readable resource name, of the form
    // package:id/dotLoti when dotLoti was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
