package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeno.chargingunplug.R;

public final class ActivitySecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView donebtnsecurity;

  @NonNull
  public final EditText edittextanswer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final FrameLayout securityNativeAdFrameLayout;

  private ActivitySecurityQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView donebtnsecurity, @NonNull EditText edittextanswer,
      @NonNull RadioGroup radioGroup, @NonNull FrameLayout securityNativeAdFrameLayout) {
    this.rootView = rootView;
    this.donebtnsecurity = donebtnsecurity;
    this.edittextanswer = edittextanswer;
    this.radioGroup = radioGroup;
    this.securityNativeAdFrameLayout = securityNativeAdFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching is done below, and only when it is requested.
    View root = inflater.inflate(R.layout.activity_security_question, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityQuestionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.donebtnsecurity;
      TextView donebtnsecurity = ViewBindings.findChildViewById(rootView, id);
      if (donebtnsecurity == null) {
        break missingId;
      }

      id = R.id.edittextanswer;
      EditText edittextanswer = ViewBindings.findChildViewById(rootView, id);
      if (edittextanswer == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.securityNativeAdFrameLayout;
      FrameLayout securityNativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityNativeAdFrameLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivitySecurityQuestionBinding((LinearLayout) rootView, donebtnsecurity,
          edittextanswer, radioGroup, securityNativeAdFrameLayout);
    }
    // id still holds the first failed lookup, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
