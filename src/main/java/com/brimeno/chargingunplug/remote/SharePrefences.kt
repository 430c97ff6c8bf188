/*
 * Wraps the private "pref" SharedPreferences file in string get/set pairs: one key holds remote
 * config JSON, the rest hold app flags. Every value is stored as a string. Most flags read as
 * "false" when unset, the low-battery flag reads as "", and the remote entry reads as "{}".
 * Setters use apply, so the disk write is queued while the in-memory value updates at once for
 * later reads.
 */
package com.brimeno.chargingunplug.remote

import android.content.Context
import android.content.SharedPreferences

class SharePrefences(private val context: Context) {
    /**
     * This file is opened once per instance. getRemoteString reopens it by strPref, which names
     * the same "pref" file, so both paths share one store.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
    private val strRemote="remote"
    private val strPref="pref"

    fun putRemoteString(value:String){
        val editor = sharedPref.edit()
        editor.putString(strRemote,value)
        editor.apply()
    }
    fun getRemoteString():String{
        var prefDialog = context.getSharedPreferences(strPref, Context.MODE_PRIVATE)
        // The elvis covers the nullable return type. The "{}" default matches the empty value
        // RemoteConfigDate treats as missing.
        return prefDialog.getString(strRemote,"{}") ?: "{}"
    }

    fun setADPurchased(state: String){
        var editor=sharedPref.edit()
        editor.putString("adPurchased",state)
        editor.apply()
    }
    fun getADPurchased():String?{
        return sharedPref.getString("adPurchased","false")
    }

    fun setShowcaseShowed(state: String){
        var editor=sharedPref.edit()
        editor.putString("showcase_displayed",state)
        editor.apply()
    }
    fun getShowcaseShowed():String?{
        return sharedPref.getString("showcase_displayed","false")
    }

    fun xiaomiPermission(state: String){
        var editor=sharedPref.edit()
        editor.putString("xiaomipermission",state)
        editor.apply()
    }
    fun getxiaomiPermission():String?{
        return sharedPref.getString("xiaomipermission","false")
    }

    fun batteryLowDialog(state: String){
        var editor=sharedPref.edit()
        editor.putString("lowbattery",state)
        editor.apply()
    }
    fun getbatteryLowDialog():String?{
        // Unlike the other flags, an unset value reads as an empty string, not "false".
        return sharedPref.getString("lowbattery","")
    }

    fun chargingunpluug(state: String){
        var editor=sharedPref.edit()
        editor.putString("chargingunpluug",state)
        editor.apply()
    }
    fun getchargingunpluug():String?{
        return sharedPref.getString("chargingunpluug","false")
    }

    fun chargingfull(state: String){
        var editor=sharedPref.edit()
        editor.putString("chargingfull",state)
        editor.apply()
    }
    fun getchargingfull():String?{
        return sharedPref.getString("chargingfull","false")
    }

    fun termCondition(state: String){
        var editor=sharedPref.edit()
        editor.putString("termsandconditions",state)
        editor.apply()
    }
    fun gettermCondition():String?{
        return sharedPref.getString("termsandconditions","false")
    }
    fun intruderSelfieValue(state:String){
        val editor=sharedPref.edit()
        editor.putString("intruderselfievalue",state)
        editor.apply()
    }
    fun getintruderSelfieValue():String?{
        return sharedPref.getString("intruderselfievalue","false")
    }
}
