/*
 * Binds the activity_fullmage layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up six views under that root by id. Only if all six are found does
 * bind pass them, with the root, to the private constructor. So every binding it returns holds all
 * its views in final fields set once. The first lookup that fails ends bind with an exception
 * naming the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brimeno.chargingunplug.R;

public final class ActivityFullmageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned as is by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final ImageButton intrselfieback;

  @NonNull
  public final FrameLayout intruderfullimageNativeAdFrameLayoutBottom;

  @NonNull
  public final ImageButton settingbtnselfie;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFullmageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headertext, @NonNull ImageButton intrselfieback,
      @NonNull FrameLayout intruderfullimageNativeAdFrameLayoutBottom,
      @NonNull ImageButton settingbtnselfie, @NonNull View view2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headertext = headertext;
    this.intrselfieback = intrselfieback;
    this.intruderfullimageNativeAdFrameLayoutBottom = intruderfullimageNativeAdFrameLayoutBottom;
    this.settingbtnselfie = settingbtnselfie;
    this.view2 = view2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullmageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullmageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true needs a non-null parent for addView to work.
    View root = inflater.inflate(R.layout.activity_fullmage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullmageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If headertext is found but intrselfieback is not, id still holds R.id.intrselfieback when
    // the break runs, so the message names that view; when several are missing, the lookup order
    // decides which one is reported.
    missingId: {
      id = R.id.headertext;
      TextView headertext = ViewBindings.findChildViewById(rootView, id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.intrselfieback;
      ImageButton intrselfieback = ViewBindings.findChildViewById(rootView, id);
      if (intrselfieback == null) {
        break missingId;
      }

      id = R.id.intruderfullimageNativeAdFrameLayoutBottom;
      FrameLayout intruderfullimageNativeAdFrameLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (intruderfullimageNativeAdFrameLayoutBottom == null) {
        break missingId;
      }

      id = R.id.settingbtnselfie;
      ImageButton settingbtnselfie = ViewBindings.findChildViewById(rootView, id);
      if (settingbtnselfie == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFullmageBinding((ConstraintLayout) rootView, headertext, intrselfieback,
          intruderfullimageNativeAdFrameLayoutBottom, settingbtnselfie, view2, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry name, used only to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
