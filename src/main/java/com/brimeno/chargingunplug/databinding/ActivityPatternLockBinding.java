/*
 * Binds the nine views of the activity_pattern_lock layout, among them a PatternLockView and a
 * TextureView, to typed final fields. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up each view by ID in a fixed order and throws on the first one absent,
 * naming its resource. The root must be a ConstraintLayout, which getRoot returns.
 */
package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.itsxtt.patternlock.PatternLockView;
import com.brimeno.chargingunplug.R;

public final class ActivityPatternLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is filled from a null-checked lookup in bind, and its declared type must
   * match the layout's view class, or the assignment throws a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView authenticatinglottie;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView drawpatterntext;

  @NonNull
  public final TextView forgotpattern;

  @NonNull
  public final ConstraintLayout loadinglotties;

  @NonNull
  public final PatternLockView patternLock;

  @NonNull
  public final FrameLayout patternlockNativeAdFrameLayoutBottom;

  @NonNull
  public final FrameLayout patternlockNativeAdFrameLayoutTop;

  /**
   * The only field whose name differs from its ID, which is texture_view. Renaming either one
   * requires updating the lookup in bind.
   */
  @NonNull
  public final TextureView textureView;

  private ActivityPatternLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView authenticatinglottie,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView drawpatterntext,
      @NonNull TextView forgotpattern, @NonNull ConstraintLayout loadinglotties,
      @NonNull PatternLockView patternLock,
      @NonNull FrameLayout patternlockNativeAdFrameLayoutBottom,
      @NonNull FrameLayout patternlockNativeAdFrameLayoutTop, @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.authenticatinglottie = authenticatinglottie;
    this.constraintLayout2 = constraintLayout2;
    this.drawpatterntext = drawpatterntext;
    this.forgotpattern = forgotpattern;
    this.loadinglotties = loadinglotties;
    this.patternLock = patternLock;
    this.patternlockNativeAdFrameLayoutBottom = patternlockNativeAdFrameLayoutBottom;
    this.patternlockNativeAdFrameLayoutTop = patternlockNativeAdFrameLayoutTop;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent for layout params only. Attaching happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.activity_pattern_lock, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from any source, but it must contain all nine IDs below it and be a
   * ConstraintLayout itself.
   */
  @NonNull
  public static ActivityPatternLockBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id tracks the lookup in progress, so the message after the block names the first missing
    // view.
    missingId: {
      id = R.id.authenticatinglottie;
      LottieAnimationView authenticatinglottie = ViewBindings.findChildViewById(rootView, id);
      if (authenticatinglottie == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.drawpatterntext;
      TextView drawpatterntext = ViewBindings.findChildViewById(rootView, id);
      if (drawpatterntext == null) {
        break missingId;
      }

      id = R.id.forgotpattern;
      TextView forgotpattern = ViewBindings.findChildViewById(rootView, id);
      if (forgotpattern == null) {
        break missingId;
      }

      id = R.id.loadinglotties;
      ConstraintLayout loadinglotties = ViewBindings.findChildViewById(rootView, id);
      if (loadinglotties == null) {
        break missingId;
      }

      id = R.id.patternLock;
      PatternLockView patternLock = ViewBindings.findChildViewById(rootView, id);
      if (patternLock == null) {
        break missingId;
      }

      id = R.id.patternlockNativeAdFrameLayoutBottom;
      FrameLayout patternlockNativeAdFrameLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (patternlockNativeAdFrameLayoutBottom == null) {
        break missingId;
      }

      id = R.id.patternlockNativeAdFrameLayoutTop;
      FrameLayout patternlockNativeAdFrameLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (patternlockNativeAdFrameLayoutTop == null) {
        break missingId;
      }

      // Uses the resource name texture_view rather than the field name.
      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // Runs only once all nine views were found. A root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new ActivityPatternLockBinding((ConstraintLayout) rootView, authenticatinglottie,
          constraintLayout2, drawpatterntext, forgotpattern, loadinglotties, patternLock,
          patternlockNativeAdFrameLayoutBottom, patternlockNativeAdFrameLayoutTop, textureView);
    }
    // Converts the failing integer ID into its resource name, for example
    // package:id/forgotpattern, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
