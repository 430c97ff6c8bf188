/*
 * Holds typed references to the sixteen required views of the activity_alarm_switch layout, among
 * them a SwitchCompat, a MaterialButton and a CardView, so an activity can use them directly. Both
 * inflate overloads inflate that layout and hand its root to bind. Code that already has the root
 * calls bind itself. bind resolves the children one after another and returns a new holder only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing
 * id. No field changes after construction.
 */
package com.brimeno.chargingunplug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brimeno.chargingunplug.R;

/**
 * The private constructor is called only from bind once all sixteen lookups have returned non-null
 * views, so no public field of an instance is null.
 */
public final class ActivityAlarmSwitchBinding implements ViewBinding {
    public final TextView activateslogan;
    public final TextView activatetitle;
    public final MaterialButton activationbutton;
    /**
     * adview and adviewCard are two separate lookups with separate ids; adview must be a
     * FrameLayout, and adviewCard must be a CardView.
     */
    public final FrameLayout adview;
    public final CardView adviewCard;
    public final FrameLayout alarmswitchNativeAdFrameLayoutBottom;
    public final TextView baneradviewtext;
    public final ImageButton featureback;
    public final ImageButton guidebtn;
    public final TextView headertext;
    public final ImageView imageView14;
    public final TextView intrudertitle;
    /**
     * Exposed only through getRoot; it is the same object that was passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ImageButton settingbtnalsw;
    /**
     * Because bind casts to SwitchCompat, the view with this id must be that class or a subclass
     * of it.
     */
    public final SwitchCompat swOnOffintruder;
    public final TextView textView18;
    /**
     * Declared as a plain View, so bind applies no cast and a view of any type with this id is
     * accepted.
     */
    public final View view2;

    /**
     * Only assigns fields. The argument order must match the single call in bind, since several
     * parameters share a type and a swapped pair would still compile.
     */
    private ActivityAlarmSwitchBinding(ConstraintLayout rootView, TextView activateslogan, TextView activatetitle, MaterialButton activationbutton, FrameLayout adview, CardView adviewCard, FrameLayout alarmswitchNativeAdFrameLayoutBottom, TextView baneradviewtext, ImageButton featureback, ImageButton guidebtn, TextView headertext, ImageView imageView14, TextView intrudertitle, ImageButton settingbtnalsw, SwitchCompat swOnOffintruder, TextView textView18, View view2) {
        this.rootView = rootView;
        this.activateslogan = activateslogan;
        this.activatetitle = activatetitle;
        this.activationbutton = activationbutton;
        this.adview = adview;
        this.adviewCard = adviewCard;
        this.alarmswitchNativeAdFrameLayoutBottom = alarmswitchNativeAdFrameLayoutBottom;
        this.baneradviewtext = baneradviewtext;
        this.featureback = featureback;
        this.guidebtn = guidebtn;
        this.headertext = headertext;
        this.imageView14 = imageView14;
        this.intrudertitle = intrudertitle;
        this.settingbtnalsw = settingbtnalsw;
        this.swOnOffintruder = swOnOffintruder;
        this.textView18 = textView18;
        this.view2 = view2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container.
     */
    public static ActivityAlarmSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; addView does the attaching only when
     * attachToParent is true, so a null parent works only with false.
     */
    public static ActivityAlarmSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_alarm_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups are nested, so each child is searched for only after every earlier one was
     * found. A child of the wrong class fails its cast here with a ClassCastException rather than
     * the missing-view message.
     */
    public static ActivityAlarmSwitchBinding bind(View rootView) {
        // Holds the first id in advance, because a failed first lookup falls straight to the throw
        // without passing any assignment.
        int id = R.id.activateslogan;
        TextView activateslogan = (TextView) ViewBindings.findChildViewById(rootView, R.id.activateslogan);
        if (activateslogan != null) {
            TextView activatetitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.activatetitle);
            if (activatetitle != null) {
                MaterialButton activationbutton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.activationbutton);
                if (activationbutton != null) {
                    FrameLayout adview = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adview);
                    if (adview != null) {
                        CardView adviewCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.adviewCard);
                        if (adviewCard != null) {
                            FrameLayout alarmswitchNativeAdFrameLayoutBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.alarmswitchNativeAdFrameLayoutBottom);
                            if (alarmswitchNativeAdFrameLayoutBottom != null) {
                                TextView baneradviewtext = (TextView) ViewBindings.findChildViewById(rootView, R.id.baneradviewtext);
                                if (baneradviewtext != null) {
                                    ImageButton featureback = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.featureback);
                                    if (featureback != null) {
                                        ImageButton guidebtn = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.guidebtn);
                                        if (guidebtn != null) {
                                            TextView headertext = (TextView) ViewBindings.findChildViewById(rootView, R.id.headertext);
                                            if (headertext != null) {
                                                ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView14);
                                                if (imageView14 != null) {
                                                    TextView intrudertitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.intrudertitle);
                                                    if (intrudertitle != null) {
                                                        ImageButton settingbtnalsw = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.settingbtnalsw);
                                                        if (settingbtnalsw != null) {
                                                            SwitchCompat swOnOffintruder = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.swOnOffintruder);
                                                            if (swOnOffintruder != null) {
                                                                TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView18);
                                                                if (textView18 != null) {
                                                                    View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
                                                                    if (view2 != null) {
                                                                        // Only path that returns. The root is cast to
                                                                        // ConstraintLayout, so a root of another class fails
                                                                        // here even with every child present.
                                                                        return new ActivityAlarmSwitchBinding((ConstraintLayout) rootView, activateslogan, activatetitle, activationbutton, adview, adviewCard, alarmswitchNativeAdFrameLayoutBottom, baneradviewtext, featureback, guidebtn, headertext, imageView14, intrudertitle, settingbtnalsw, swOnOffintruder, textView18, view2);
                                                                    }
                                                                    // Reached when only the last lookup fails; control
                                                                    // leaves the nested blocks and goes to the throw.
                                                                    id = R.id.view2;
                                                                } else {
                                                                    id = R.id.textView18;
                                                                }
                                                            } else {
                                                                // Example: if the first twelve views exist and
                                                                // swOnOffintruder is missing, the chain stops here
                                                                // and reports R.id.swOnOffintruder; textView18 and
                                                                // view2 are never looked up.
                                                                id = R.id.swOnOffintruder;
                                                            }
                                                        } else {
                                                            id = R.id.settingbtnalsw;
                                                        }
                                                    } else {
                                                        id = R.id.intrudertitle;
                                                    }
                                                } else {
                                                    id = R.id.imageView14;
                                                }
                                            } else {
                                                id = R.id.headertext;
                                            }
                                        } else {
                                            id = R.id.guidebtn;
                                        }
                                    } else {
                                        id = R.id.featureback;
                                    }
                                } else {
                                    id = R.id.baneradviewtext;
                                }
                            } else {
                                // Each else branch stores the id whose lookup failed, so the throw
                                // below has to report only one id.
                                id = R.id.alarmswitchNativeAdFrameLayoutBottom;
                            }
                        } else {
                            id = R.id.adviewCard;
                        }
                    } else {
                        id = R.id.adview;
                    }
                } else {
                    id = R.id.activationbutton;
                }
            } else {
                id = R.id.activatetitle;
            }
        }
        // Shared exit for every failure. getResourceName turns the stored numeric id into its
        // resource name, so the message identifies the view by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
