/*
 * Binds the two required children of the activity_splash layout, a Lottie animation view and a
 * text view, to typed fields. The path is the same as in the other bindings: the root is inflated
 * unattached, optionally added to a parent, and then searched for each child by id. A
 * NullPointerException names the first child that is missing.
 */
package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brimeno.chargingunplug.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from loading_bar, so the field uses camel case for the same id.
   */
  @NonNull
  public final LottieAnimationView loadingBar;

  @NonNull
  public final TextView loadingdetail;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingBar, @NonNull TextView loadingdetail) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.loadingdetail = loadingdetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.loading_bar;
      // If this lookup fails, loadingdetail is never searched, and the error names loading_bar.
      LottieAnimationView loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loadingdetail;
      TextView loadingdetail = ViewBindings.findChildViewById(rootView, id);
      if (loadingdetail == null) {
        break missingId;
      }

      // Needs both children found and a root that is a ConstraintLayout; otherwise this cast
      // throws a ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, loadingBar, loadingdetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
