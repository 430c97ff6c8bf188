/*
 * Binds the customtuneselect layout: five RadioButtons inside a RadioGroup, a close ImageView, an
 * okaybtn TextView and a label. Some IDs, such as emergency_alarm, okaybtn, radioGroup and
 * textView15, also appear in ChargefulltuneselectBinding. Each binding resolves them only within
 * the tree it was given, so the same constant maps to different views per layout. bind validates
 * all nine children in order before constructing the object, and getRoot returns the
 * ConstraintLayout.
 */
package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeno.chargingunplug.R;

public final class CustomtuneselectBinding implements ViewBinding {
    public final RadioButton carAlarm;
    public final RadioButton emergencyAlarm;
    public final ImageView fullCloseBtn;
    public final RadioButton honk;
    public final TextView okaybtn;
    public final RadioButton policeSiren;
    /**
     * The group is found by its own ID. bind does not confirm that the five RadioButton fields are
     * its members.
     */
    public final RadioGroup radioGroup;
    /**
     * Held privately and handed out by getRoot. It is the very view given to bind.
     */
    private final ConstraintLayout rootView;
    public final RadioButton security;
    public final TextView textView15;

    /**
     * Only bind invokes this, after checking each argument for null, so the fields are always
     * populated.
     */
    private CustomtuneselectBinding(ConstraintLayout rootView, RadioButton carAlarm, RadioButton emergencyAlarm, ImageView fullCloseBtn, RadioButton honk, TextView okaybtn, RadioButton policeSiren, RadioGroup radioGroup, RadioButton security, TextView textView15) {
        this.rootView = rootView;
        this.carAlarm = carAlarm;
        this.emergencyAlarm = emergencyAlarm;
        this.fullCloseBtn = fullCloseBtn;
        this.honk = honk;
        this.okaybtn = okaybtn;
        this.policeSiren = policeSiren;
        this.radioGroup = radioGroup;
        this.security = security;
        this.textView15 = textView15;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CustomtuneselectBinding inflate(LayoutInflater inflater) {
        // Inflates without a container, so the result is not attached to anything.
        return inflate(inflater, null, false);
    }

    public static CustomtuneselectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. Attaching happens below only on request, and a
        // null parent then causes a NullPointerException in addView.
        View root = inflater.inflate(R.layout.customtuneselect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomtuneselectBinding bind(View rootView) {
        // The nine lookups run in a fixed order beginning with car_alarm. A layout missing both
        // honk and security reports only honk. IDs are camel-cased into field names, so
        // full_close_btn becomes fullCloseBtn.
        int id = R.id.car_alarm;
        RadioButton carAlarm = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.car_alarm);
        if (carAlarm == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        int id2 = R.id.emergency_alarm;
        // This lookup is scoped to rootView, so it returns this layout's emergency_alarm even if
        // another inflated layout uses the same ID.
        RadioButton emergencyAlarm = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.emergency_alarm);
        if (emergencyAlarm == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        int id3 = R.id.full_close_btn;
        ImageView fullCloseBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.full_close_btn);
        if (fullCloseBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
        }
        int id4 = R.id.honk;
        RadioButton honk = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.honk);
        if (honk == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4)));
        }
        int id5 = R.id.okaybtn;
        // okaybtn is typed as a TextView here, so the element with this ID must be castable to
        // TextView.
        TextView okaybtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.okaybtn);
        if (okaybtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id5)));
        }
        int id6 = R.id.police_siren;
        RadioButton policeSiren = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.police_siren);
        if (policeSiren == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id6)));
        }
        int id7 = R.id.radioGroup;
        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.radioGroup);
        if (radioGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id7)));
        }
        int id8 = R.id.security;
        RadioButton security = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.security);
        if (security == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id8)));
        }
        int id9 = R.id.textView15;
        TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView15);
        if (textView15 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id9)));
        }
        // This cast fails with ClassCastException if the layout's top element is not a
        // ConstraintLayout.
        return new CustomtuneselectBinding((ConstraintLayout) rootView, carAlarm, emergencyAlarm, fullCloseBtn, honk, okaybtn, policeSiren, radioGroup, security, textView15);
    }
}
