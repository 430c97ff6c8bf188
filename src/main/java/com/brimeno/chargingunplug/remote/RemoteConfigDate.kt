/*
 * Fetches one JSON-valued Firebase Remote Config key and passes it to a callback as a generic Gson
 * structure, keeping the last value in shared preferences. The public getRemoteConfig runs
 * fetchAndActivate and, on success, calls the private overload, which falls back to the stored
 * string when the remote value is absent or "{}". Every getInstance call reapplies settings and
 * defaults on the shared Firebase instance.
 */
package com.brimeno.chargingunplug.remote

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteConfigDate(private val remoteTopic: String) {

    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * One hour: fetches within this interval are served from Firebase's cache.
     */
    private val minimumFetchIntervalSeconds: Long = 3600

    private fun getInstance(): FirebaseRemoteConfig? {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(minimumFetchIntervalSeconds)
            .build()
        remoteConfig?.setConfigSettingsAsync(settings)
        // The default is Gson's encoding of a bare object, "{}", which is the empty value checked
        // below.
        remoteConfig?.setDefaultsAsync(mapOf(remoteTopic to Gson().toJson(Any())))
        return remoteConfig
    }

    private fun getRemoteConfig(context: Context): Any? {
        val prefences = SharePrefences(context)
        var strRemoteData = getInstance()?.getString(remoteTopic)
        // Fall back to the last stored value when the remote one is missing or empty
        if (strRemoteData.isNullOrEmpty() || strRemoteData == "{}") {
            strRemoteData = prefences.getRemoteString()
        }
        prefences.putRemoteString(strRemoteData)
        return Gson().fromJson(strRemoteData, Any::class.java)
    }

    fun getRemoteConfig(context: Context, listener: (Any?) -> Unit) {
        getInstance()?.fetchAndActivate()
            ?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    listener(getRemoteConfig(context))
                } else {
                    // On failure the stored fallback is not read.
                    listener(null)
                }
            }
    }
}
