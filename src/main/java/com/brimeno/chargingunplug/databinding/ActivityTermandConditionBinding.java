package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeno.chargingunplug.R;

public final class ActivityTermandConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adview;

  @NonNull
  public final CardView adviewCard;

  @NonNull
  public final TextView baneradviewtext;

  @NonNull
  public final TextView oktermandcond;

  @NonNull
  public final NestedScrollView scroolview;

  private ActivityTermandConditionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adview, @NonNull CardView adviewCard,
      @NonNull TextView baneradviewtext, @NonNull TextView oktermandcond,
      @NonNull NestedScrollView scroolview) {
    this.rootView = rootView;
    this.adview = adview;
    this.adviewCard = adviewCard;
    this.baneradviewtext = baneradviewtext;
    this.oktermandcond = oktermandcond;
    this.scroolview = scroolview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermandConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermandConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_termand_condition, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermandConditionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first one missing, id names it.
    int id;
    missingId: {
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

      id = R.id.oktermandcond;
      TextView oktermandcond = ViewBindings.findChildViewById(rootView, id);
      if (oktermandcond == null) {
        break missingId;
      }

      id = R.id.scroolview;
      NestedScrollView scroolview = ViewBindings.findChildViewById(rootView, id);
      if (scroolview == null) {
        break missingId;
      }

      // The root view must be the LinearLayout declared in activity_termand_condition.
      return new ActivityTermandConditionBinding((LinearLayout) rootView, adview, adviewCard,
          baneradviewtext, oktermandcond, scroolview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
