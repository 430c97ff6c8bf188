/*
 * Binds the charging_alarm_widget layout under a RelativeLayout root. That layout holds three
 * ImageView rings, each listed beside a TextView, plus a battery percent label, a capacity label
 * and a nested RelativeLayout. Either inflate overload ends in bind. bind looks up each ID below
 * the root in a set order and throws a NullPointerException naming the first one that is missing.
 * It returns a binding only when all ten views were found, and getRoot gives back the outer
 * RelativeLayout.
 */
package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeno.chargingunplug.R;

public final class ChargingAlarmWidgetBinding implements ViewBinding {
    public final TextView batterypercent;
    public final TextView capText;
    public final TextView capacitymah;
    public final ImageView capciring;
    /**
     * This is a RelativeLayout inside the root, not the root itself: findChildViewById searches
     * the root's children, so an ID placed on the root element would not match.
     */
    public final RelativeLayout chargeWidget;
    public final ImageView imageView2;
    /**
     * The outer container returned by getRoot. It has the same type as chargeWidget but is a
     * separate view.
     */
    private final RelativeLayout rootView;
    public final ImageView tempring;
    public final TextView temtext;
    public final ImageView voltring;
    public final TextView volttext;

    /**
     * Private, with bind as its only caller, so callers can rely on every public field being
     * non-null.
     */
    private ChargingAlarmWidgetBinding(RelativeLayout rootView, TextView batterypercent, TextView capText, TextView capacitymah, ImageView capciring, RelativeLayout chargeWidget, ImageView imageView2, ImageView tempring, TextView temtext, ImageView voltring, TextView volttext) {
        this.rootView = rootView;
        this.batterypercent = batterypercent;
        this.capText = capText;
        this.capacitymah = capacitymah;
        this.capciring = capciring;
        this.chargeWidget = chargeWidget;
        this.imageView2 = imageView2;
        this.tempring = tempring;
        this.temtext = temtext;
        this.voltring = voltring;
        this.volttext = volttext;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ChargingAlarmWidgetBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, which yields a detached tree.
        return inflate(inflater, null, false);
    }

    public static ChargingAlarmWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. The conditional below adds the root to parent, which
        // throws if parent is null and attachToParent is true.
        View root = inflater.inflate(R.layout.charging_alarm_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChargingAlarmWidgetBinding bind(View rootView) {
        // Each ID is resolved before the next. With, say, both tempring and volttext missing, only
        // tempring appears in the exception, because it is checked earlier.
        int id = R.id.batterypercent;
        TextView batterypercent = (TextView) ViewBindings.findChildViewById(rootView, R.id.batterypercent);
        if (batterypercent == null) {
            // getResourceName turns the numeric ID into a readable package:type/name string, so
            // the message identifies which layout element is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        int id2 = R.id.capText;
        TextView capText = (TextView) ViewBindings.findChildViewById(rootView, R.id.capText);
        if (capText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        int id3 = R.id.capacitymah;
        TextView capacitymah = (TextView) ViewBindings.findChildViewById(rootView, R.id.capacitymah);
        if (capacitymah == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
        }
        int id4 = R.id.capciring;
        ImageView capciring = (ImageView) ViewBindings.findChildViewById(rootView, R.id.capciring);
        if (capciring == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4)));
        }
        int id5 = R.id.chargeWidget;
        // This lookup must find the nested layout among the root's descendants. Giving
        // chargeWidget's ID to the root element instead would make it fail here.
        RelativeLayout chargeWidget = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.chargeWidget);
        if (chargeWidget == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id5)));
        }
        int id6 = R.id.imageView2;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
        if (imageView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id6)));
        }
        int id7 = R.id.tempring;
        ImageView tempring = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tempring);
        if (tempring == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id7)));
        }
        int id8 = R.id.temtext;
        TextView temtext = (TextView) ViewBindings.findChildViewById(rootView, R.id.temtext);
        if (temtext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id8)));
        }
        int id9 = R.id.voltring;
        ImageView voltring = (ImageView) ViewBindings.findChildViewById(rootView, R.id.voltring);
        if (voltring == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id9)));
        }
        int id10 = R.id.volttext;
        TextView volttext = (TextView) ViewBindings.findChildViewById(rootView, R.id.volttext);
        if (volttext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id10)));
        }
        // Casting the root to RelativeLayout throws ClassCastException when the layout's top
        // element has another type, even if every child was found.
        return new ChargingAlarmWidgetBinding((RelativeLayout) rootView, batterypercent, capText, capacitymah, capciring, chargeWidget, imageView2, tempring, temtext, voltring, volttext);
    }
}
