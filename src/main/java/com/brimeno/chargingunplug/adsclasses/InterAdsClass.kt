/*
 * Loads and shows one AdMob interstitial at a time, keeping the cached ad and a shown flag in the
 * companion object so that every caller and other classes share them. loadInterAds fills
 * mInterstitialAd only while it is empty, and showInterAd empties it once the ad is dismissed or
 * fails to show, so a new load can happen only after a show attempt ends. Both methods report back
 * through caller-supplied lambdas and do nothing while AppOpenClass reports an app-open ad on
 * screen.
 */
package com.brimeno.chargingunplug.adsclasses

import android.app.Activity
import android.content.ContentValues
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.brimeno.chargingunplug.extension.isNetworkAvailable
import com.brimeno.chargingunplug.ui.Splash

class InterAdsClass {

    companion object {
        /**
         * Volatile so that a thread reading instance outside the lock sees an object fully
         * published by another thread.
         */
        @Volatile
        private var instance: InterAdsClass? = null
        /**
         * Null means nothing is cached, and that is the only state in which loadInterAds sends a
         * request.
         */
        var mInterstitialAd: InterstitialAd? = null
        /**
         * ChargingStatusReciever reads this to hold back its dialog. It turns true when an ad
         * loads or appears, and false on load failure, click, dismissal or failed show.
         */
        var isInterstitialShown = false


        /**
         * The unlocked read skips synchronizing once the instance exists, and the second check
         * inside the lock stops two threads from each building one.
         */
        fun getInstance(): InterAdsClass {
            return instance ?: synchronized(this) {
                instance ?: InterAdsClass().also { instance = it }
            }
        }
    }


    /**
     * Set by a successful load, and showInterAd calls show only while it is true.
     */
    var adloaded = false
    fun initializeAdmob(activity:Activity){
        MobileAds.initialize(activity) { }
    }



    fun loadInterAds(
        activity: Activity,
        interAdId:String,
        loadListener: () -> Unit,
        failListener: () -> Unit,
    ) {
        // The purchase check is a substring test, so any value containing "false" allows ads. The
        // request is skipped and failListener runs at once if the device is offline, the id is
        // empty, an ad is already cached or an app-open ad is showing.
        if (isNetworkAvailable(activity) && interAdId.isNotEmpty() && Splash.inAppPurchasedValue.contains("false") && mInterstitialAd == null && !AppOpenClass.isShowingOpenAppAd){
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity,
                interAdId, adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(ContentValues.TAG, adError.toString())
                        Log.d("interAd", "Intr Ad failed .")
                        mInterstitialAd = null
                        isInterstitialShown=false
                        failListener()
                        Splash.firebaseAnalytic?.sendEventAnalytic("admob_inter_failed_14","request_id2")
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d("interAd", "Intr Ad was loaded.")
                        // The flag turns true at load, before any display, so the power-connected
                        // dialog stays suppressed while an ad is held.
                        isInterstitialShown=true
                        mInterstitialAd = interstitialAd
                        adloaded=true
                        loadListener()
                        Splash.firebaseAnalytic?.sendEventAnalytic("admob_inter_loaded_14","request_id2")
                    }
                })
        }else{
            failListener()
            isInterstitialShown=false
        }
    }

    fun showInterAd(
        activity:Activity,
        showListener: () -> Unit,
        failListener: () -> Unit,
        alarmListener:()->Unit
    ) {
        if (isNetworkAvailable(activity) && mInterstitialAd != null && !AppOpenClass.isShowingOpenAppAd) {
            // The callback is attached before show so that this display's full-screen events are
            // caught.
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    Log.d("interAd", "Ad was clicked.")
                    isInterstitialShown=false
                    Splash.firebaseAnalytic?.sendEventAnalytic("admob_inter_click_14","request_id2")
                }

                override fun onAdDismissedFullScreenContent() {
                    Log.d("interAd", "Ad dismissed fullscreen content.")
                    // Clearing the cache here is what lets the next loadInterAds call request a
                    // new ad.
                    mInterstitialAd = null
                    isInterstitialShown=false
                    showListener()
                    alarmListener()
                    // Clears the flag again 200 ms later on the main thread, after the listeners
                    // have run.
                    Handler(Looper.getMainLooper()).postDelayed({
                        isInterstitialShown = false
                    }, 200)
                    Splash.firebaseAnalytic?.sendEventAnalytic("admob_inter_dismiss_fullscren_14","request_id2")

                }

                // Unlike dismissal, this path runs only showListener and never alarmListener.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e("inter", "Ad failed to show fullscreen content.")
                    mInterstitialAd = null
                    isInterstitialShown=false
                    showListener()
                    Handler(Looper.getMainLooper()).postDelayed({
                        isInterstitialShown = false
                    }, 200)
                    Splash.firebaseAnalytic?.sendEventAnalytic("admob_inter_failed_show_full_14","request_id2")
                }

                override fun onAdImpression() {
                    Log.d("interAd", "Ad recorded an impression.")
                    isInterstitialShown=true
                    Splash.firebaseAnalytic?.sendEventAnalytic("admob_inter_impression_14","request_id2")
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("interAd", "Ad showed fullscreen content.")
                    isInterstitialShown=true
                    Splash.firebaseAnalytic?.sendEventAnalytic("admob_inter_showfull_content_14","request_id2")
                }
            }
            // If no load has succeeded, or an app-open ad has appeared, the caller continues
            // through showListener and the cached ad is kept.
            if (adloaded && !AppOpenClass.isShowingOpenAppAd){
                Log.d("interAd", "openapp ad visibilty ${AppOpenClass.isShowingOpenAppAd}")
                mInterstitialAd?.show(activity)
            }else{
                showListener()
            }
        } else {
            showListener()
            Handler(Looper.getMainLooper()).postDelayed({
            isInterstitialShown = false
        }, 200)
        }
    }
}
