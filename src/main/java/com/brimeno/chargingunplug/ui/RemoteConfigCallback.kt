/*
 * Converts a loaded remote config payload into Splash.config, optionally starts loading the
 * app-open ad, sets BackgroundService.remoteGet and then runs the remoteLoaded callback; a null
 * payload is only logged, so neither the flag nor the callback fires.
 */
package com.brimeno.chargingunplug.ui

import android.util.Log
import com.google.gson.Gson
import com.brimeno.chargingunplug.ApplicationClass
import com.brimeno.chargingunplug.model.RemoteModel
import com.brimeno.chargingunplug.service.BackgroundService

/** Processes remote config payload, fetches the app-open ad when enabled and runs the post-load callback. */
internal class RemoteConfigCallback(
    private val remoteLoaded: () -> Unit,
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        if (data != null) {
            // Serializing to JSON and parsing it back turns whatever object arrives, such as a
            // map, into a RemoteModel by field name.
            Splash.config = Gson().fromJson(
                Gson().toJson(data),
                RemoteModel::class.java,
            )
            Log.e(
                "RemoteConfigNew*",
                Splash.config.toString(),
            )
            if (Splash.config.appopen_ad.value == "on") {
                ApplicationClass.appOpenClass?.fetchAd(
                    NoOpBooleanCallback,
                )
            }
            BackgroundService.remoteGet = true
            remoteLoaded()
        } else {
            Log.e(
                "RemoteConfigNew*",
                "RemoteFail",
            )
        }
    }
}
