/*
 * Gives typed access to the nine required child views of the activity_after_splash layout, so
 * callers need not look each one up. Either inflate overload inflates that layout and passes the
 * root to bind, or a caller with a root already inflated calls bind directly. bind looks the
 * children up in a fixed order and builds the holder only if every lookup succeeds. Otherwise it
 * throws, naming the first id it could not find. All fields are final and are set once, by the
 * private constructor.
 */
package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeno.chargingunplug.R;

/**
 * Instances come only from bind, which calls the private constructor after every null check, so
 * each public view field is non-null in any instance.
 */
public final class ActivityAfterSplashBinding implements ViewBinding {
    public final FrameLayout afterSplashNativeAdFrameLayoutbot;
    public final FrameLayout afterSplashNativeAdFrameLayouttop;
    public final ImageButton checkbtn;
    public final AppCompatButton continuebtn;
    public final ImageView imageView;
    public final ImageView imageView12;
    public final TextView privacyPolicy;
    /**
     * Private and reached through getRoot, typed as the ConstraintLayout that bind cast the root
     * to.
     */
    private final ConstraintLayout rootView;
    public final TextView textView;
    public final View view;

    private ActivityAfterSplashBinding(ConstraintLayout rootView, FrameLayout afterSplashNativeAdFrameLayoutbot, FrameLayout afterSplashNativeAdFrameLayouttop, ImageButton checkbtn, AppCompatButton continuebtn, ImageView imageView, ImageView imageView12, TextView privacyPolicy, TextView textView, View view) {
        this.rootView = rootView;
        this.afterSplashNativeAdFrameLayoutbot = afterSplashNativeAdFrameLayoutbot;
        this.afterSplashNativeAdFrameLayouttop = afterSplashNativeAdFrameLayouttop;
        this.checkbtn = checkbtn;
        this.continuebtn = continuebtn;
        this.imageView = imageView;
        this.imageView12 = imageView12;
        this.privacyPolicy = privacyPolicy;
        this.textView = textView;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attachment, so the inflated root takes no layout parameters from
     * a parent.
     */
    public static ActivityAfterSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; attaching is done here with addView. parent may
     * be null only when attachToParent is false, since addView is called on it.
     */
    public static ActivityAfterSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_after_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the one before it succeeded, so the checks stop at the first
     * missing child. A child whose class differs from its field type fails its cast with a
     * ClassCastException, not the message below.
     */
    public static ActivityAfterSplashBinding bind(View rootView) {
        // Set to the first id in advance, because a failed first lookup has no else branch that
        // would record it before the throw.
        int id = R.id.afterSplashNativeAdFrameLayoutbot;
        FrameLayout afterSplashNativeAdFrameLayoutbot = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.afterSplashNativeAdFrameLayoutbot);
        if (afterSplashNativeAdFrameLayoutbot != null) {
            FrameLayout afterSplashNativeAdFrameLayouttop = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.afterSplashNativeAdFrameLayouttop);
            if (afterSplashNativeAdFrameLayouttop != null) {
                ImageButton checkbtn = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.checkbtn);
                if (checkbtn != null) {
                    AppCompatButton continuebtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.continuebtn);
                    if (continuebtn != null) {
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
                        if (imageView != null) {
                            ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView12);
                            if (imageView12 != null) {
                                TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, R.id.privacyPolicy);
                                if (privacyPolicy != null) {
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
                                    if (textView != null) {
                                        View viewChild = ViewBindings.findChildViewById(rootView, R.id.view);
                                        if (viewChild != null) {
                                            // Reached only when all nine views were found; the
                                            // root is cast to ConstraintLayout only on this path.
                                            return new ActivityAfterSplashBinding((ConstraintLayout) rootView, afterSplashNativeAdFrameLayoutbot, afterSplashNativeAdFrameLayouttop, checkbtn, continuebtn, imageView, imageView12, privacyPolicy, textView, viewChild);
                                        }
                                        id = R.id.view;
                                    } else {
                                        id = R.id.textView;
                                    }
                                } else {
                                    id = R.id.privacyPolicy;
                                }
                            } else {
                                id = R.id.imageView12;
                            }
                        } else {
                            id = R.id.imageView;
                        }
                    } else {
                        id = R.id.continuebtn;
                    }
                } else {
                    id = R.id.checkbtn;
                }
            } else {
                id = R.id.afterSplashNativeAdFrameLayouttop;
            }
        }
        // Every failure path ends here, using the id its branch stored. For example, if both frame
        // layouts exist but checkbtn is absent, id is R.id.checkbtn and the message ends with that
        // resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
