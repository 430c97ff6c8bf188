/*
 * Wraps the customratingdialog layout, holding a close ImageButton, an image, a rateNow button, a
 * RatingBar and two text labels. Callers either inflate a fresh tree or call bind on an existing
 * one. bind resolves the six child IDs one after another and throws a NullPointerException, naming
 * the ID, on the first absent view. The resulting object exposes those views as final fields, plus
 * the ConstraintLayout root through getRoot.
 */
package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeno.chargingunplug.R;

public final class CustomratingdialogBinding implements ViewBinding {
    public final ImageButton closeDialog;
    public final ImageView imageView4;
    /**
     * Private and read only through getRoot, which returns it as the ConstraintLayout type.
     */
    private final ConstraintLayout rootView;
    public final AppCompatButton rateNow;
    public final RatingBar ratingbar;
    public final TextView textView23;
    public final TextView textView24;

    /**
     * bind is the only caller, so this object is never created with a missing view.
     */
    private CustomratingdialogBinding(ConstraintLayout rootView, ImageButton closeDialog, ImageView imageView4, AppCompatButton rateNow, RatingBar ratingbar, TextView textView23, TextView textView24) {
        this.rootView = rootView;
        this.closeDialog = closeDialog;
        this.imageView4 = imageView4;
        this.rateNow = rateNow;
        this.ratingbar = ratingbar;
        this.textView23 = textView23;
        this.textView24 = textView24;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CustomratingdialogBinding inflate(LayoutInflater inflater) {
        // The single-argument form inflates without a parent and does not attach.
        return inflate(inflater, null, false);
    }

    public static CustomratingdialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater so that the returned view is the layout's own
        // root. Attachment is then done by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.customratingdialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomratingdialogBinding bind(View rootView) {
        // The checks follow a fixed order from closeDialog to textView24. A layout missing both
        // ratingbar and textView23 would report ratingbar only.
        int id = R.id.closeDialog;
        ImageButton closeDialog = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.closeDialog);
        if (closeDialog == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        int id2 = R.id.imageView4;
        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView4);
        if (imageView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        int id3 = R.id.rateNow;
        AppCompatButton rateNow = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.rateNow);
        if (rateNow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
        }
        int id4 = R.id.ratingbar;
        // The view under this ID must be castable to RatingBar, otherwise a ClassCastException is
        // raised before the null check.
        RatingBar ratingbar = (RatingBar) ViewBindings.findChildViewById(rootView, R.id.ratingbar);
        if (ratingbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4)));
        }
        int id5 = R.id.textView23;
        TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView23);
        if (textView23 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id5)));
        }
        int id6 = R.id.textView24;
        TextView textView24 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView24);
        if (textView24 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id6)));
        }
        // The root cast requires a ConstraintLayout at the top of the layout. Any other type fails
        // here with ClassCastException.
        return new CustomratingdialogBinding((ConstraintLayout) rootView, closeDialog, imageView4, rateNow, ratingbar, textView23, textView24);
    }
}
