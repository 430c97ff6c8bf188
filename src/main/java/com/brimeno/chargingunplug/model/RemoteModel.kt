/*
 * Holds a set of remotely supplied settings, each read from a JSON object by Gson through the key
 * named in its @SerializedName annotation and stored as a RemoteDetailModel. Every property has a
 * default built from RemoteDetailModel(""), so an instance can be created with no arguments and
 * then filled only with the keys that are present. The class carries no behaviour beyond its
 * overridden toString, which joins a labelled subset of the properties into one string. Callers
 * read the properties directly, so the JSON key strings are the contract with whatever produces
 * the data, and renaming a key breaks that mapping silently.
 */
package com.brimeno.chargingunplug.model

import com.google.gson.annotations.SerializedName
import com.brimeno.chargingunplug.remote.RemoteDetailModel

/**
 * Because every constructor parameter has a default, Kotlin on the JVM also emits a parameterless
 * constructor, and Gson uses it, so a key missing from the JSON keeps its default. A key present
 * with an explicit JSON null is still written as null by Gson's reflection, even though the Kotlin
 * types are non-null, so reading such a property can throw at the use site. The data class still
 * generates equals, hashCode, copy and componentN over all properties, unaffected by the custom
 * toString below.
 */
data class RemoteModel(
    @SerializedName("admob_splash_InterAd") val admob_splash_InterAd: RemoteDetailModel = RemoteDetailModel(""),

    @SerializedName("admob_change_password_inter_ad") val admob_change_password_inter_ad: RemoteDetailModel = RemoteDetailModel(""),

    @SerializedName("admob_splash_inter_id") val admob_splash_inter_id: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("admob_dashboard_inter_id") val admob_dashboard_inter_id: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("admob_setting_back_inter_ad") val admob_setting_back_inter_ad: RemoteDetailModel = RemoteDetailModel(""),

    @SerializedName("admob_charging_plug_unplug_scr_inter_ad") val admob_charging_plug_unplug_scr_inter_ad: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("admob_intruder_security_return_inter_ad") val admob_intruder_security_return_inter_ad: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("admob_intruder_security_inter_ad") val admob_intruder_security_inter_ad: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("admob_battery_health_scr_inter_ad") val admob_battery_health_scr_inter_ad: RemoteDetailModel = RemoteDetailModel(""),

    @SerializedName("admob_OpenApp_ID") val admob_OpenApp_ID: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("admob_splash_native_id") val admob_splash_native_id: RemoteDetailModel = RemoteDetailModel(""),

    @SerializedName("admob_all_banner_id") val admob_all_banner_id: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("admob_all_banner_ad") val admob_all_banner_ad: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("admob_term_and_condition_banner_ad") val admob_term_and_condition_banner_ad: RemoteDetailModel = RemoteDetailModel(""),

    @SerializedName("admob_splash_native_ad") val admob_splash_native_ad: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("admob_password_set_native_ad") val admob_password_set_native_ad: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("admob_battery_health_native_ad") val admob_battery_health_native_ad: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("admob_security_question_native_ad") val admob_security_question_native_ad: RemoteDetailModel = RemoteDetailModel(""),

    @SerializedName("admob_dashboard_native_id") val admob_dashboard_native_id: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("admob_dashboard_native_ad") val admob_dashboard_native_ad: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("admob_share_app_native_ad") val admob_share_app_native_ad: RemoteDetailModel = RemoteDetailModel(""),

    @SerializedName("admob_alarm_switch_scr_native_ad") val admob_alarm_switch_scr_native_ad: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("admob_setting_native_ad") val admob_setting_native_ad: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("admob_pattern_native_ad") val admob_pattern_native_ad: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("admob_pincode_native_ad") val admob_pincode_native_ad: RemoteDetailModel = RemoteDetailModel(""),

    @SerializedName("admob_all_native_On_OFF") val admob_all_native_On_OFF: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("callToActionBtnColor") val callToActionBtnColor: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("appopen_ad") val appopen_ad: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("dashboard_Ad_Position") val dashboard_Ad_Position: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("pincode_Screen_Ad_Position") val pincode_Screen_Ad_Position: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("pattern_Screen_Ad_Position") val pattern_Screen_Ad_Position: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("aftersplash_Screen_Ad_Position") val aftersplash_Screen_Ad_Position: RemoteDetailModel = RemoteDetailModel(
        ""
    ),

    @SerializedName("premium_screen_1_0") val premium_screen_1_0: RemoteDetailModel = RemoteDetailModel(""),

    @SerializedName("password_reset_premium_screen") val password_reset_premium_screen: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("charge_connect_scr") val charge_connect_scr: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("notification_click_scr") val notification_click_scr: RemoteDetailModel = RemoteDetailModel(""),

    @SerializedName("facebook_notification_dialog_native_id") val facebook_notification_dialog_native_id: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("facebook_notification_dialog_native_ad") val facebook_notification_dialog_native_ad: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("facebook_charge_connect_dialog_native_id") val facebook_charge_connect_dialog_native_id: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("facebook_charge_connect_dialog_native_ad") val facebook_charge_connect_dialog_native_ad: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("facebook_battery_low_dialog_native_id") val facebook_battery_low_dialog_native_id: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("facebook_battery_low_dialog_native_ad") val facebook_battery_low_dialog_native_ad: RemoteDetailModel = RemoteDetailModel(""),

    @SerializedName("facebook_charge_connect_dialog_native_ad_cta_btn") val facebook_charge_connect_dialog_native_ad_cta_btn: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("facebook_battery_low_dialog_native_ad_cta_btn") val facebook_battery_low_dialog_native_ad_cta_btn: RemoteDetailModel = RemoteDetailModel(""),
    @SerializedName("facebook_notification_dialog_native__ad_cta_btn") val facebook_notification_dialog_native__ad_cta_btn: RemoteDetailModel = RemoteDetailModel(""),

    ) {
    // Replaces the generated data-class toString, so only the 19 properties appended below appear
    // in the output and any other property is left out. Each value is rendered through
    // RemoteDetailModel's own toString via string templates.
    override fun toString(): String {
        // Starts empty and grows by one labelled entry per line below; each += builds a new
        // String.
        var remoteString = ""
        // Each label is a literal typed by hand, not derived from the property name, so renaming a
        // property leaves its label unchanged and the two must be edited together.
        remoteString += "admobDashboardInterAd : $admob_splash_InterAd"
        remoteString += "admob_splash_inter_id : $admob_splash_inter_id"
        remoteString += "admob_OpenApp_ID : $admob_OpenApp_ID"
        // Entries are appended with no separator, so consecutive entries run together, for example
        // an entry for value A followed by one for value B reads "label1 : Alabel2 : B", which
        // matters to anything that splits this output.
        remoteString += "admob_notification_dialog_native_id : $facebook_notification_dialog_native_id"
        remoteString += "callToActionBtnColor : $callToActionBtnColor"
        remoteString += "admob_all_native_On_OFF : $admob_all_native_On_OFF"
        remoteString += "appopen_ad : $appopen_ad"
        remoteString += "dashboard_Ad_Position : $dashboard_Ad_Position"
        remoteString += "aftersplash_Screen_Ad_Position : $aftersplash_Screen_Ad_Position"
        remoteString += "pincode_Screen_Ad_Position : $pincode_Screen_Ad_Position"
        remoteString += "pattern_Screen_Ad_Position : $pattern_Screen_Ad_Position"
        // The order of these appends fixes the order of entries in the result; it follows neither
        // the constructor order nor any grouping of the keys.
        remoteString += "premium_screen_1_0 : $premium_screen_1_0"
        remoteString += "admob_splash_native_id : $admob_splash_native_id"
        remoteString += "admob_splash_native_ad : $admob_splash_native_ad"
        remoteString += "admob_password_set_native_ad : $admob_password_set_native_ad"
        remoteString += "admob_security_question_native_ad : $admob_security_question_native_ad"
        remoteString += "admob_dashboard_native_id : $admob_dashboard_native_id"
        // Only these two of the screen-related properties are included;
        // password_reset_premium_screen is not.
        remoteString += "charge_connect_scr : $charge_connect_scr"
        remoteString += "notification_click_scr : $notification_click_scr"

        // Returns the concatenated string; with every property left at its default, the result is
        // still all 19 labels, each followed by the default RemoteDetailModel's text.
        return remoteString

    }

}
