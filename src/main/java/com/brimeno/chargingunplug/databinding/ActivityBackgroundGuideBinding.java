/*
 * Binds the nine required child views of the activity_background_guide layout to typed final
 * fields. The inflate overloads inflate that layout and delegate to bind, which checks the
 * children one at a time in a fixed order. bind creates the holder only when all nine are present.
 * If a child is missing it throws, naming the first one not found, and the lookups after it are
 * skipped.
 */
package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeno.chargingunplug.R;

/**
 * Callers cannot construct this directly; bind is the only caller of the private constructor, and
 * it calls it only after every view has been found.
 */
public final class ActivityBackgroundGuideBinding implements ViewBinding {
    public final ImageButton featureback;
    public final TextView headertext;
    public final ImageView imageView15;
    public final ImageView imageView16;
    private final ConstraintLayout rootView;
    public final ImageButton settingBtn;
    public final TextView textView19;
    public final TextView textView21;
    public final TextView textView22;
    /**
     * A plain View field, so bind accepts any view type with this id and casts nothing.
     */
    public final View view2;

    private ActivityBackgroundGuideBinding(ConstraintLayout rootView, ImageButton featureback, TextView headertext, ImageView imageView15, ImageView imageView16, ImageButton settingBtn, TextView textView19, TextView textView21, TextView textView22, View view2) {
        this.rootView = rootView;
        this.featureback = featureback;
        this.headertext = headertext;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.settingBtn = settingBtn;
        this.textView19 = textView19;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.view2 = view2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attachment, so the root is inflated without layout parameters from a
     * container.
     */
    public static ActivityBackgroundGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is left to addView here rather than to the inflater. A non-null parent is needed
     * only when attachToParent is true.
     */
    public static ActivityBackgroundGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_background_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups are nested, so each one runs only if every earlier view was found. A view whose
     * class does not match its field fails its cast with a ClassCastException.
     */
    public static ActivityBackgroundGuideBinding bind(View rootView) {
        // Preset so that a missing first view, whose failure has no branch of its own, is still
        // reported by the throw.
        int id = R.id.featureback;
        ImageButton featureback = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.featureback);
        if (featureback != null) {
            TextView headertext = (TextView) ViewBindings.findChildViewById(rootView, R.id.headertext);
            if (headertext != null) {
                ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView15);
                if (imageView15 != null) {
                    ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView16);
                    if (imageView16 != null) {
                        ImageButton settingBtn = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.settingBtn);
                        if (settingBtn != null) {
                            TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView19);
                            if (textView19 != null) {
                                TextView textView21 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView21);
                                if (textView21 != null) {
                                    TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView22);
                                    if (textView22 != null) {
                                        View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
                                        if (view2 != null) {
                                            // Success path; rootView must be a ConstraintLayout,
                                            // or the cast fails here.
                                            return new ActivityBackgroundGuideBinding((ConstraintLayout) rootView, featureback, headertext, imageView15, imageView16, settingBtn, textView19, textView21, textView22, view2);
                                        }
                                        id = R.id.view2;
                                    } else {
                                        id = R.id.textView22;
                                    }
                                } else {
                                    id = R.id.textView21;
                                }
                            } else {
                                id = R.id.textView19;
                            }
                        } else {
                            id = R.id.settingBtn;
                        }
                    } else {
                        id = R.id.imageView16;
                    }
                } else {
                    id = R.id.imageView15;
                }
            } else {
                id = R.id.headertext;
            }
        }
        // Every failed lookup ends here with its stored id. For example, with textView19 absent,
        // id holds R.id.textView19 and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
