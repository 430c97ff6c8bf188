/*
 * Binds the chargefulltuneselect layout: five RadioButtons, their RadioGroup, a close ImageView,
 * an okaybtn TextView and two labels. Inflating goes through bind, which resolves each ID under
 * the root in declaration order. The first ID with no matching view aborts the call with a
 * NullPointerException that carries the ID's resource name, so no instance ever has a null field.
 * getRoot hands back the ConstraintLayout for the caller to show.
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

public final class ChargefulltuneselectBinding implements ViewBinding {
    public final RadioButton batteryCharged;
    public final RadioButton chargeComplete;
    public final ImageView closeBtn;
    public final RadioButton emergencyAlarm;
    public final RadioButton everCharge;
    public final TextView okaybtn;
    public final RadioButton powerUp;
    /**
     * The group and its buttons are bound as separate fields. bind checks only that each ID exists
     * under the root, not that the five buttons are children of this group.
     */
    public final RadioGroup radioGroup;
    /**
     * Exposed through getRoot only; it is the same object that was passed to bind, after a cast.
     */
    private final ConstraintLayout rootView;
    public final TextView textView15;
    public final TextView textView20;

    /**
     * Reachable only from bind, so every argument here is already known to be non-null.
     */
    private ChargefulltuneselectBinding(ConstraintLayout rootView, RadioButton batteryCharged, RadioButton chargeComplete, ImageView closeBtn, RadioButton emergencyAlarm, RadioButton everCharge, TextView okaybtn, RadioButton powerUp, RadioGroup radioGroup, TextView textView15, TextView textView20) {
        this.rootView = rootView;
        this.batteryCharged = batteryCharged;
        this.chargeComplete = chargeComplete;
        this.closeBtn = closeBtn;
        this.emergencyAlarm = emergencyAlarm;
        this.everCharge = everCharge;
        this.okaybtn = okaybtn;
        this.powerUp = powerUp;
        this.radioGroup = radioGroup;
        this.textView15 = textView15;
        this.textView20 = textView20;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ChargefulltuneselectBinding inflate(LayoutInflater inflater) {
        // This is shorthand for inflating without a parent, which leaves the view detached.
        return inflate(inflater, null, false);
    }

    public static ChargefulltuneselectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is always false. When requested, attaching happens
        // on the next lines, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.chargefulltuneselect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChargefulltuneselectBinding bind(View rootView) {
        // The IDs are checked in a fixed sequence of ten, starting with battery_charged, so a
        // layout missing several views reports only the earliest. Field names are camel-cased
        // forms of the IDs, for example battery_charged becomes batteryCharged.
        int id = R.id.battery_charged;
        RadioButton batteryCharged = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.battery_charged);
        if (batteryCharged == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        int id2 = R.id.charge_complete;
        RadioButton chargeComplete = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.charge_complete);
        if (chargeComplete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        int id3 = R.id.close_btn;
        ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close_btn);
        if (closeBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
        }
        int id4 = R.id.emergency_alarm;
        RadioButton emergencyAlarm = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.emergency_alarm);
        if (emergencyAlarm == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4)));
        }
        int id5 = R.id.ever_charge;
        RadioButton everCharge = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.ever_charge);
        if (everCharge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id5)));
        }
        int id6 = R.id.okaybtn;
        // Although named like a button, okaybtn is cast as a TextView. A layout element of a type
        // that cannot be cast to TextView would fail with ClassCastException rather than the
        // missing-view error.
        TextView okaybtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.okaybtn);
        if (okaybtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id6)));
        }
        int id7 = R.id.power_up;
        RadioButton powerUp = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.power_up);
        if (powerUp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id7)));
        }
        int id8 = R.id.radioGroup;
        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.radioGroup);
        if (radioGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id8)));
        }
        int id9 = R.id.textView15;
        TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView15);
        if (textView15 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id9)));
        }
        int id10 = R.id.textView20;
        TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView20);
        if (textView20 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id10)));
        }
        // The cast to ConstraintLayout fails with ClassCastException if the layout's root is a
        // different type.
        return new ChargefulltuneselectBinding((ConstraintLayout) rootView, batteryCharged, chargeComplete, closeBtn, emergencyAlarm, everCharge, okaybtn, powerUp, radioGroup, textView15, textView20);
    }
}
