/*
 * Binds the nine required child views of the activity_share_screen layout to typed final fields.
 * inflate builds the tree and hands its root to bind. bind looks up the children in order and
 * builds the binding only if all of them are present; otherwise it throws a NullPointerException
 * naming the first missing id. The root must be a ConstraintLayout, because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeno.chargingunplug.R;

public final class ActivityShareScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton gmailBtn;

  @NonNull
  public final ImageView imageView3;

  /**
   * Bound from other_btn, so the spelling of the field and of the id differ.
   */
  @NonNull
  public final ImageButton otherBtn;

  @NonNull
  public final FrameLayout shareAppNativeAdFrameLayout;

  @NonNull
  public final ImageButton shareBack;

  @NonNull
  public final ImageButton skypebtn;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView6;

  /**
   * Shares the id name view2 with the settings binding, but each binding looks it up only under
   * its own root.
   */
  @NonNull
  public final View view2;

  private ActivityShareScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton gmailBtn, @NonNull ImageView imageView3, @NonNull ImageButton otherBtn,
      @NonNull FrameLayout shareAppNativeAdFrameLayout, @NonNull ImageButton shareBack,
      @NonNull ImageButton skypebtn, @NonNull TextView textView10, @NonNull TextView textView6,
      @NonNull View view2) {
    this.rootView = rootView;
    this.gmailBtn = gmailBtn;
    this.imageView3 = imageView3;
    this.otherBtn = otherBtn;
    this.shareAppNativeAdFrameLayout = shareAppNativeAdFrameLayout;
    this.shareBack = shareBack;
    this.skypebtn = skypebtn;
    this.textView10 = textView10;
    this.textView6 = textView6;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built for the root until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; attaching is done
    // afterwards if requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // If gmailBtn is found but imageView3 is not, the block exits with id equal to
    // R.id.imageView3, and the message names that id.
    missingId: {
      id = R.id.gmailBtn;
      ImageButton gmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (gmailBtn == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.other_btn;
      ImageButton otherBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherBtn == null) {
        break missingId;
      }

      id = R.id.shareAppNativeAdFrameLayout;
      FrameLayout shareAppNativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAppNativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.shareBack;
      ImageButton shareBack = ViewBindings.findChildViewById(rootView, id);
      if (shareBack == null) {
        break missingId;
      }

      id = R.id.skypebtn;
      ImageButton skypebtn = ViewBindings.findChildViewById(rootView, id);
      if (skypebtn == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; a root that is not a ConstraintLayout
      // fails this cast.
      return new ActivityShareScreenBinding((ConstraintLayout) rootView, gmailBtn, imageView3,
          otherBtn, shareAppNativeAdFrameLayout, shareBack, skypebtn, textView10, textView6, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the full resource name of the first child that
    // was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
