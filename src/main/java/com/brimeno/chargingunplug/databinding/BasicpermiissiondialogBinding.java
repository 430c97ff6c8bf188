/*
 * Gives typed access to the views of the basicpermiissiondialog layout so callers need no repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by ID and throws a NullPointerException naming the first one that is absent. Only
 * when every lookup succeeds does it build the instance, whose getRoot returns the top
 * ConstraintLayout.
 */
package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeno.chargingunplug.R;

public final class BasicpermiissiondialogBinding implements ViewBinding {
    public final ImageView imageView13;
    public final AppCompatButton okaybtnpass;
    /**
     * The root is held privately and reached through getRoot, while the child views are public
     * fields.
     */
    private final ConstraintLayout rootView;
    public final TextView textView29;
    public final TextView textView30;
    public final TextView title;

    /**
     * Only bind calls this private constructor, so every reference stored here has already passed
     * a null check.
     */
    private BasicpermiissiondialogBinding(ConstraintLayout rootView, ImageView imageView13, AppCompatButton okaybtnpass, TextView textView29, TextView textView30, TextView title) {
        this.rootView = rootView;
        this.imageView13 = imageView13;
        this.okaybtnpass = okaybtnpass;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BasicpermiissiondialogBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater has no container to resolve the root's XML layout
        // parameters against.
        return inflate(inflater, null, false);
    }

    public static BasicpermiissiondialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only to build layout parameters. Attaching is
        // done by hand below, so the method returns the inflated root rather than the parent. A
        // true flag with a null parent fails inside addView.
        View root = inflater.inflate(R.layout.basicpermiissiondialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BasicpermiissiondialogBinding bind(View rootView) {
        int id = R.id.imageView13;
        // The lookups run in a fixed order, so if both okaybtnpass and title are missing, the
        // exception names only okaybtnpass.
        ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView13);
        if (imageView13 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        int id2 = R.id.okaybtnpass;
        AppCompatButton okaybtnpass = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.okaybtnpass);
        if (okaybtnpass == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        int id3 = R.id.textView29;
        TextView textView29 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView29);
        if (textView29 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
        }
        int id4 = R.id.textView30;
        TextView textView30 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView30);
        if (textView30 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4)));
        }
        int id5 = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id5)));
        }
        // This cast requires the layout's top element to be a ConstraintLayout. Any other root
        // type raises ClassCastException here, after all child checks have passed.
        return new BasicpermiissiondialogBinding((ConstraintLayout) rootView, imageView13, okaybtnpass, textView29, textView30, title);
    }
}
