/*
 * Binds the activity_intruders_selfies layout to typed fields for its seven looked-up views.
 * inflate builds the tree and passes its root to bind. bind looks up each view by id and calls the
 * private constructor only after all seven are found. Fields are final and set once, so any
 * binding it returns holds every view. When a view is absent, bind throws a NullPointerException
 * naming the first missing id instead of returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeno.chargingunplug.R;

public final class ActivityIntrudersSelfiesBinding implements ViewBinding {
  /**
   * The cast root of the inflated tree; getRoot returns this same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final ImageButton intrselfieback;

  @NonNull
  public final FrameLayout intruderpicturesNativeAdFrameLayoutBottom;

  @NonNull
  public final ImageView noimage;

  @NonNull
  public final RecyclerView selfierecycle;

  @NonNull
  public final ImageButton settingbtnselfie;

  @NonNull
  public final View view2;

  private ActivityIntrudersSelfiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headertext, @NonNull ImageButton intrselfieback,
      @NonNull FrameLayout intruderpicturesNativeAdFrameLayoutBottom, @NonNull ImageView noimage,
      @NonNull RecyclerView selfierecycle, @NonNull ImageButton settingbtnselfie,
      @NonNull View view2) {
    this.rootView = rootView;
    this.headertext = headertext;
    this.intrselfieback = intrselfieback;
    this.intruderpicturesNativeAdFrameLayoutBottom = intruderpicturesNativeAdFrameLayoutBottom;
    this.noimage = noimage;
    this.selfierecycle = selfierecycle;
    this.settingbtnselfie = settingbtnselfie;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntrudersSelfiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntrudersSelfiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root to that container while attachToRoot stays
    // false; addView below does the attaching only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_intruders_selfies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntrudersSelfiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order and each sets id first; if headertext through selfierecycle exist
    // but settingbtnselfie does not, id is R.id.settingbtnselfie at the break and view2 is never
    // looked up.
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

      id = R.id.intruderpicturesNativeAdFrameLayoutBottom;
      FrameLayout intruderpicturesNativeAdFrameLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (intruderpicturesNativeAdFrameLayoutBottom == null) {
        break missingId;
      }

      id = R.id.noimage;
      ImageView noimage = ViewBindings.findChildViewById(rootView, id);
      if (noimage == null) {
        break missingId;
      }

      id = R.id.selfierecycle;
      RecyclerView selfierecycle = ViewBindings.findChildViewById(rootView, id);
      if (selfierecycle == null) {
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

      // Reached only when all seven lookups returned a view; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new ActivityIntrudersSelfiesBinding((ConstraintLayout) rootView, headertext,
          intrselfieback, intruderpicturesNativeAdFrameLayoutBottom, noimage, selfierecycle,
          settingbtnselfie, view2);
    }
    // The resource name of the last id set before the break goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
