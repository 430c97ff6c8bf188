/*
 * Gives typed access to the exitdialog layout: two AppCompatButtons, an image and one label under
 * a ConstraintLayout. Both inflate forms end in bind. bind looks up each child by ID, stops with a
 * NullPointerException naming the first missing ID, and only then creates the binding that getRoot
 * exposes.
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

public final class ExitdialogBinding implements ViewBinding {
    public final AppCompatButton exitbutton;
    public final ImageView imageView5;
    private final ConstraintLayout rootView;
    public final AppCompatButton returbtn;
    public final TextView textView29;

    /**
     * Only bind calls this, so both button fields are guaranteed non-null.
     */
    private ExitdialogBinding(ConstraintLayout rootView, AppCompatButton exitbutton, ImageView imageView5, AppCompatButton returbtn, TextView textView29) {
        this.rootView = rootView;
        this.exitbutton = exitbutton;
        this.imageView5 = imageView5;
        this.returbtn = returbtn;
        this.textView29 = textView29;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ExitdialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    public static ExitdialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated layout as the return value. The optional addView that
        // follows needs a non-null parent.
        View root = inflater.inflate(R.layout.exitdialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExitdialogBinding bind(View rootView) {
        int id = R.id.exitbutton;
        // Checks run in the order exitbutton, imageView5, returbtn, textView29. If both buttons
        // are absent, only exitbutton is reported.
        AppCompatButton exitbutton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.exitbutton);
        if (exitbutton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        int id2 = R.id.imageView5;
        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView5);
        if (imageView5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        int id3 = R.id.returbtn;
        AppCompatButton returbtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.returbtn);
        if (returbtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
        }
        int id4 = R.id.textView29;
        TextView textView29 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView29);
        if (textView29 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4)));
        }
        // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
        return new ExitdialogBinding((ConstraintLayout) rootView, exitbutton, imageView5, returbtn, textView29);
    }
}
