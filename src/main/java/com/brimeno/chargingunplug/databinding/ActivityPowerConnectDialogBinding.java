/*
 * Binds the activity_power_connect_dialog layout to typed fields in the same way as the pin-code
 * binding: inflate builds the view tree and hands it to bind, which looks up each required child
 * by id and passes them to a private constructor. One field, outsideTouch, is not a child at all
 * but the root ConstraintLayout itself, so rootView and outsideTouch refer to the same object. A
 * missing child makes bind throw a NullPointerException that names its id.
 */
package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPowerConnectDialogBinding implements ViewBinding {
  /**
   * Also exposed as outsideTouch; getRoot and that field return the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView batteryLottiDia;

  @NonNull
  public final TextView bvoltagedialouge;

  @NonNull
  public final TextView chargingpercentagedialouge;

  @NonNull
  public final ImageView chargingpercentagedialougedots;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final AppCompatButton dialougeClicked;

  @NonNull
  public final LottieAnimationView dotLoti;

  @NonNull
  public final ImageView fullCloseBtn;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  /**
   * line6 and view6 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line6;

  /**
   * The root layout under a second name; a listener set on it applies to the whole dialog view,
   * not to a nested child.
   */
  @NonNull
  public final ConstraintLayout outsideTouch;

  @NonNull
  public final TextView temperaturedialouge;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View view6;

  /**
   * Takes 16 views after the root, with outsideTouch given the root again; the order must match
   * the call in bind, since several parameters share the TextView, ImageView and View types.
   */
  private ActivityPowerConnectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView batteryLottiDia, @NonNull TextView bvoltagedialouge,
      @NonNull TextView chargingpercentagedialouge,
      @NonNull ImageView chargingpercentagedialougedots,
      @NonNull ConstraintLayout constraintLayout13, @NonNull AppCompatButton dialougeClicked,
      @NonNull LottieAnimationView dotLoti, @NonNull ImageView fullCloseBtn,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull View line6,
      @NonNull ConstraintLayout outsideTouch, @NonNull TextView temperaturedialouge,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view6) {
    this.rootView = rootView;
    this.batteryLottiDia = batteryLottiDia;
    this.bvoltagedialouge = bvoltagedialouge;
    this.chargingpercentagedialouge = chargingpercentagedialouge;
    this.chargingpercentagedialougedots = chargingpercentagedialougedots;
    this.constraintLayout13 = constraintLayout13;
    this.dialougeClicked = dialougeClicked;
    this.dotLoti = dotLoti;
    this.fullCloseBtn = fullCloseBtn;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.line6 = line6;
    this.outsideTouch = outsideTouch;
    this.temperaturedialouge = temperaturedialouge;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerConnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation; attaching happens at addView, and a
   * true flag with a null parent fails there.
   */
  @NonNull
  public static ActivityPowerConnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_power_connect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen children are required and checked in field order; the first absent one ends the search
   * and is the only one named in the error.
   */
  @NonNull
  public static ActivityPowerConnectDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Some resource ids use underscores, such as battery_lotti_dia and full_close_btn, while
      // their fields use camel case; renaming an id in the layout changes the R.id name this
      // lookup depends on.
      id = R.id.battery_lotti_dia;
      LottieAnimationView batteryLottiDia = ViewBindings.findChildViewById(rootView, id);
      if (batteryLottiDia == null) {
        break missingId;
      }

      id = R.id.bvoltagedialouge;
      TextView bvoltagedialouge = ViewBindings.findChildViewById(rootView, id);
      if (bvoltagedialouge == null) {
        break missingId;
      }

      id = R.id.chargingpercentagedialouge;
      TextView chargingpercentagedialouge = ViewBindings.findChildViewById(rootView, id);
      if (chargingpercentagedialouge == null) {
        break missingId;
      }

      id = R.id.chargingpercentagedialougedots;
      ImageView chargingpercentagedialougedots = ViewBindings.findChildViewById(rootView, id);
      if (chargingpercentagedialougedots == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.dialougeClicked;
      AppCompatButton dialougeClicked = ViewBindings.findChildViewById(rootView, id);
      if (dialougeClicked == null) {
        break missingId;
      }

      id = R.id.dotLoti;
      LottieAnimationView dotLoti = ViewBindings.findChildViewById(rootView, id);
      if (dotLoti == null) {
        break missingId;
      }

      id = R.id.full_close_btn;
      ImageView fullCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullCloseBtn == null) {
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

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched, because findChildViewById looks among
      // rootView's children; a root that is not a ConstraintLayout throws a ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout outsideTouch = (ConstraintLayout) rootView;

      id = R.id.temperaturedialouge;
      TextView temperaturedialouge = ViewBindings.findChildViewById(rootView, id);
      if (temperaturedialouge == null) {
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

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument and is the same object already passed as
      // outsideTouch.
      return new ActivityPowerConnectDialogBinding((ConstraintLayout) rootView, batteryLottiDia,
          bvoltagedialouge, chargingpercentagedialouge, chargingpercentagedialougedots,
          constraintLayout13, dialougeClicked, dotLoti, fullCloseBtn, imageView6, imageView7, line6,
          outsideTouch, temperaturedialouge, textView3, textView4, view6);
    }
    // Reports the id held when the block was left, as a full resource name rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
