/*
 * Shows an AdMob app-open ad when the app comes back to the foreground, and tracks which activity
 * is in front so the ad has a host and visibility flags stay current. Activity callbacks keep
 * currentActivity and BackgroundService.appvisible up to date. The process lifecycle observer
 * reacts to ON_START by calling showAdIfAvailable a second later, unless the Splash,
 * PowerConnectDialog, NotificationClick, PinCode_Lock or PatternLock screen is in front, media is
 * playing, or an interstitial has been shown. fetchAd stores one loaded ad in appOpenAd; showing
 * it uses it up and, when isAdShowAlways is set, starts the next load. State is shared with
 * InterAdsClass, Splash and BackgroundService through their static fields, and the first destroyed
 * activity also enqueues the periodic WorkManagerService work.
 */
package com.brimeno.chargingunplug.adsclasses

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.brimeno.chargingunplug.ApplicationClass
import com.brimeno.chargingunplug.service.BackgroundService
import com.brimeno.chargingunplug.service.WorkManagerService
import com.brimeno.chargingunplug.ui.NotificationClick
import com.brimeno.chargingunplug.ui.PatternLock
import com.brimeno.chargingunplug.ui.PinCode_Lock
import com.brimeno.chargingunplug.ui.PowerConnectDialog
import com.brimeno.chargingunplug.ui.Splash
import java.util.concurrent.TimeUnit

/**
 * Constructing it registers the instance for both activity callbacks and process lifecycle events;
 * no code here unregisters it, so it keeps receiving events for the life of the process.
 */
class AppOpenClass(private val appClass: Application): Application.ActivityLifecycleCallbacks,
    LifecycleObserver, LifecycleEventObserver {

    /**
     * Holds at most one loaded ad. It is set by a successful load and cleared on dismiss, on show
     * failure or on load failure, so a non-null value means an unused ad is ready.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * When true, a dismissed or missing ad triggers a new load, and the foreground check may show
     * an ad; it starts false and only setAdShownStatus or a direct write turns it on.
     */
    var isAdShowAlways :Boolean = false
    /**
     * The last activity started or resumed, which hosts the ad; it is cleared only when that same
     * activity is destroyed.
     */
    private var currentActivity: Activity? = null

    /**
     * Rebuilt on every showAdIfAvailable call that finds a ready ad, then attached to that ad
     * before it is shown.
     */
    private var fullScreenContentCallback: FullScreenContentCallback? = null



    init {
        appClass.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this@AppOpenClass)
        if (isAdShowAlways) {
            if(Splash.config.appopen_ad.value == "on"){
                fetchAd{}
            }

        }
    }

    fun setAdShownStatus(adShown: Boolean) {
        this.isAdShowAlways = adShown
    }

    /**
     * The listener runs only when a load actually starts: if isAdAvailable is true, the method
     * returns without ever calling it.
     */
    fun fetchAd(listener:(isLoaded:Boolean) -> Unit ) {
        if (isAdAvailable()) {
            Log.e("appOpen", "fetchAd "+ isAdAvailable())
            return

        }

        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // Called when an app open ad has loaded.
                Log.e("appOpen", "onAdLoaded: ")
                Splash.firebaseAnalytic?.sendEventAnalytic("admob_app_open_onadloaded 14", "request_id2")

                appOpenAd = ad
                listener.invoke(true)

            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e("appOpen", "onAdFailedToLoad: ")
                Splash.firebaseAnalytic?.sendEventAnalytic("admob_app_open_onadfailedtoload 14", "request_id2")
                appOpenAd = null
                listener.invoke(false)


            }
        }

        val request = getAdRequest()
        // Loads in portrait with the unit ID read from Splash.config at call time; the result
        // arrives later through loadCallback.
        AppOpenAd.load(
            appClass, Splash.config.admob_OpenApp_ID.value, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback)
    }


    // Method to show the app open ad if available

    fun showAdIfAvailable( listener:(isShow: Boolean) -> Unit) {

        if (isAdAvailable()) {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Splash.firebaseAnalytic?.sendEventAnalytic("admob_app_opn_onadismissedFullscrCont 14", "request_id2")
                    Log.e("appOpen", "onAdDismissedFullScreenContent: ")
                    // Clearing the ad and the shared flag first makes isAdAvailable false, so the
                    // fetchAd below passes its check and starts a new load.
                    appOpenAd = null
                    isShowingOpenAppAd = false
                    if (isAdShowAlways) {

                        fetchAd {

                        }
                    }
                    listener.invoke(true)

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    isShowingOpenAppAd = false
                    listener.invoke(false)
                }

                // A click stops and drops the BackgroundService player only if it is playing; a
                // paused player is left alone.
                override fun onAdClicked() {
                    super.onAdClicked()
                    if(BackgroundService.mediaPlayer != null){
                        if(BackgroundService.mediaPlayer!!.isPlaying){
                            BackgroundService.mediaPlayer?.stop()
                            BackgroundService.mediaPlayer = null
                        }
                    }
                }

                override fun onAdShowedFullScreenContent() {
                    Log.e("appOpen", "onAdShowedFullScreenContent: ")
                    Splash.firebaseAnalytic?.sendEventAnalytic("admob_app_open_onadshowfullscr_cont_ 14", "request_id2")
                    // Set here so isAdAvailable refuses another show or load while this ad is on
                    // screen.
                    isShowingOpenAppAd = true

                }

            }
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            // With no tracked activity the ad is kept for later and the listener gets false; with
            // one, the listener waits for the dismiss or failure callback.
            currentActivity?.let {activity->
                appOpenAd?.let {
                    it.show(activity)
                }
            }?:run {
                listener.invoke(false)
            }



        }
        else {
            // With no ready ad, a load may start for next time, but this attempt reports false;
            // the new ad is not shown when it arrives.
            if (isAdShowAlways) {
                fetchAd {}
            }
            listener.invoke(false)

        }
    }


    private fun isAdAvailable(): Boolean {
       // All five must hold: not already showing, an ad loaded, no interstitial loaded or shown,
       // and inAppPurchasedValue containing "false". Example: an ad is loaded but
       // InterAdsClass.mInterstitialAd is non-null, so this gives false and the app-open ad waits.
       return !isShowingOpenAppAd && appOpenAd!= null&& InterAdsClass.mInterstitialAd == null && !InterAdsClass.isInterstitialShown && Splash.inAppPurchasedValue.contains("false")

    }




    private fun getAdRequest(): AdRequest {
        return  AdRequest.Builder().build()
    }



    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        BackgroundService.appvisible = true
    }

    /**
     * Started and resumed both record the activity, so currentActivity is the front one when the
     * delayed foreground check runs.
     */
    override fun onActivityStarted(activity: Activity) {
        Log.e("appOpen", "onActivityStarted: ")
        currentActivity = activity
        BackgroundService.appvisible = true

    }

    override fun onActivityResumed(activity: Activity) {
        Log.e("appOpen", "onActivityResumed: ")
        currentActivity = activity
        applicationInPause = false
        BackgroundService.appvisible = true


    }

    override fun onActivityPostResumed(activity: Activity) {
        super.onActivityPostResumed(activity)
        BackgroundService.appvisible = true
    }

    /**
     * Any pause marks the app hidden; the next activity's start or resume sets it visible again.
     */
    override fun onActivityPaused(activity: Activity) {
        applicationInPause  = true
        BackgroundService.appvisible = false

    }

    override fun onActivityStopped(activity: Activity) {
        // Resetting the interstitial flag here keeps an interstitial shown earlier from blocking
        // the next ON_START check.
        InterAdsClass.isInterstitialShown = false
        // a screen left for another of the app's stops after the next one resumed: the app is still in front
        if (activity == currentActivity) BackgroundService.appvisible = false

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked activity clears the reference, so destroying a background activity
        // keeps the ad's host.
        if (activity == currentActivity) {
            BackgroundService.appvisible = false
            currentActivity = null
        }
        InterAdsClass.isInterstitialShown = false
        startServiceAgain()

    }

    override fun onActivityPostDestroyed(activity: Activity) {
        super.onActivityPostDestroyed(activity)

    }
    /**
     * Gate for startServiceAgain, cleared after its first call, so later destroys do nothing
     * there.
     */
    var permit = true
    private fun startServiceAgain() {

        if (permit) {
            // 15 minutes is the shortest period WorkManager runs; one such work, kept across process starts
            val workRequest = PeriodicWorkRequestBuilder<WorkManagerService>(15, TimeUnit.MINUTES).build()
            ApplicationClass.workManager?.let { workManager ->
                workManager.enqueueUniquePeriodicWork("WorkManagerService", ExistingPeriodicWorkPolicy.KEEP, workRequest)
            }
            Log.e("onTerminate", " Work Manager Successfully Started")
            permit = false
        }
    }

    /**
     * Static so other classes can read them; applicationInPause follows activity resume and pause
     * and the process ON_START, ON_PAUSE and ON_STOP events.
     */
    companion object {
        var isShowingOpenAppAd = false
        var applicationInPause = false
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The check runs one second after the event on the main thread, so it reads
        // currentActivity and the interstitial flags as they stand then; an ON_STOP arriving
        // within that second does not cancel a pending ON_START show.
        Handler(Looper.getMainLooper()).postDelayed({
            if (event == Lifecycle.Event.ON_START) {
                currentActivity?.let { currentactivity ->
                    applicationInPause = false

                    // These screens, an existing BackgroundService player or a shown interstitial
                    // skip the ad entirely and leave isShowingOpenAppAd untouched.
                    if (currentactivity is Splash || currentactivity is PowerConnectDialog || currentactivity is NotificationClick || currentactivity is PinCode_Lock || currentactivity is PatternLock || BackgroundService.mediaPlayer != null || InterAdsClass.isInterstitialShown ) {
                        return@let
                    }

                    applicationInPause = false

                    // Adds the remote on/off switch to the interstitial and purchase checks that
                    // isAdAvailable repeats; when any of them fails, only isShowingOpenAppAd is
                    // reset.
                    if (isAdShowAlways && Splash.config.appopen_ad.value == "on" && !InterAdsClass.isInterstitialShown && InterAdsClass.mInterstitialAd == null && Splash.inAppPurchasedValue.contains("false")) {
                        showAdIfAvailable {

                        }
                    } else {
                        isShowingOpenAppAd = false
                    }
                }
            }

            else if (event == Lifecycle.Event.ON_PAUSE) {
                applicationInPause = true
            }
            else if(event == Lifecycle.Event.ON_STOP){
                applicationInPause = true
            }
        }, 1000)
    }


}
