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
            val json: String = Gson().toJson(data)
            val remoteConfig = Gson().fromJson<Any>(
                json,
                RemoteModel::class.java,
            ) as RemoteModel
            Splash.Companion.config = remoteConfig
            Log.e(
                "RemoteConfigNew*",
                Splash.Companion.config.toString(),
            )
            if (Splash.Companion.config.appopen_ad.value == "on") {
                ApplicationClass.Companion.appOpenClass?.fetchAd(
                    NoOpBooleanCallback,
                )
            }
            BackgroundService.Companion.remoteGet = true
            remoteLoaded()
        } else {
            Log.e(
                "RemoteConfigNew*",
                "RemoteFail",
            )
        }
    }
}
