/*
 * Binds the disconnect_dialog layout, which holds a LottieAnimationView, an AppCompatButton and
 * two text labels. The inflate overloads build the view tree and pass it to bind. bind checks the
 * four child IDs in turn and throws a NullPointerException with the resource name of the first
 * missing one. The finished binding exposes the children as fields and the ConstraintLayout root
 * through getRoot.
 */
package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brimeno.chargingunplug.R;

public final class DisconnectDialogBinding implements ViewBinding {
    public final LottieAnimationView disconnectLoti;
    public final AppCompatButton disconnected;
    private final ConstraintLayout rootView;
    public final TextView textView23;
    public final TextView textView24;

    /**
     * Private, so instances only come from bind, with all four views already confirmed present.
     */
    private DisconnectDialogBinding(ConstraintLayout rootView, LottieAnimationView disconnectLoti, AppCompatButton disconnected, TextView textView23, TextView textView24) {
        this.rootView = rootView;
        this.disconnectLoti = disconnectLoti;
        this.disconnected = disconnected;
        this.textView23 = textView23;
        this.textView24 = textView24;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DisconnectDialogBinding inflate(LayoutInflater inflater) {
        // A parentless, unattached inflation.
        return inflate(inflater, null, false);
    }

    public static DisconnectDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater. The manual addView below needs a non-null
        // parent whenever the flag is true.
        View root = inflater.inflate(R.layout.disconnect_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DisconnectDialogBinding bind(View rootView) {
        int id = R.id.disconnect_loti;
        // The element with this ID must be a LottieAnimationView from the Lottie library,
        // otherwise this cast fails before the null check. It is checked first, so its absence is
        // reported ahead of any other.
        LottieAnimationView disconnectLoti = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.disconnect_loti);
        if (disconnectLoti == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        int id2 = R.id.disconnected;
        AppCompatButton disconnected = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.disconnected);
        if (disconnected == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        int id3 = R.id.textView23;
        TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView23);
        if (textView23 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
        }
        int id4 = R.id.textView24;
        TextView textView24 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView24);
        if (textView24 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4)));
        }
        // Requires the layout root to be a ConstraintLayout, otherwise a ClassCastException is
        // thrown.
        return new DisconnectDialogBinding((ConstraintLayout) rootView, disconnectLoti, disconnected, textView23, textView24);
    }
}
