/*
 * Logs a Firebase Analytics event by name, with the status string as its only "value" parameter.
 */
package com.brimeno.chargingunplug.broadcastreciever

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalytic(context: Context) {
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    fun sendEventAnalytic(eventName:String,eventStatus:String){
        val params = Bundle()
        params.putString("value",eventStatus)
        firebaseAnalytics.logEvent(eventName ,params)
    }
}
