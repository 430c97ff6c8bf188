package com.brimeno.chargingunplug.ui

import android.util.Log
import com.google.gson.Gson
import com.brimeno.chargingunplug.ApplicationClass
import com.brimeno.chargingunplug.model.RemoteModel
import com.brimeno.chargingunplug.service.BackgroundService

class PatternLockRemoteConfigAction( private val remoteLoaded: () -> Unit) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 != null) {
            Splash.config = Gson().fromJson(
                Gson().toJson(p1),
                RemoteModel::class.java
            )
            Log.e("RemoteConfigNew*", Splash.config.toString())
            if (Splash.config.appopen_ad.value == "on")
                ApplicationClass.appOpenClass?.fetchAd(PatternLockRemoteLoadedCheck)
            BackgroundService.remoteGet = true
            remoteLoaded()
        } else {
            Log.e("RemoteConfigNew*", "RemoteFail")
        }
    }
}
