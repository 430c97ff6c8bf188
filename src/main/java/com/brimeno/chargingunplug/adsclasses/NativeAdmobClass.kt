/*
 * Loads AdMob native ads, keeps them in one shared instance, and fills NativeAdView layouts with
 * them. Each loader first reads the on/off switch in Splash.config; only the exact value "on"
 * sends a request, and any other value calls the failure callback at once. When an ad arrives, the
 * forNativeAd block stores it in a field and destroys the ad it replaces. The AdListener keeps the
 * loaded flags, sends analytics events, and requests a new ad after a click. A screen then passes
 * one of the stored ads to populateUnifiedNativeAdView to show it.
 */
package com.brimeno.chargingunplug.adsclasses

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.ui.Splash

/**
 * Callers get the shared instance through getInstance, so every screen reads and writes the same
 * ad fields and flags.
 */
class NativeAdmobClass {


    companion object {
        /**
         * Volatile makes the write to instance visible to other threads, so the check outside the
         * lock in getInstance never sees a half-built object.
         */
        @Volatile
        private var instance: NativeAdmobClass? = null

        /**
         * The first null check skips the lock once instance is set. The second check inside
         * synchronized stops two threads that both saw null from each creating an instance.
         */
        fun getInstance(): NativeAdmobClass {
            return instance ?: synchronized(this) {
                instance ?: NativeAdmobClass().also { instance = it }
            }
        }
    }




    /**
     * Set true when an ad loads through loadAdNativeAdmob or either loadBothidAd loader. A failure
     * in loadAdNativeAdmob sets it false, but a failure in loadBothidAd leaves it true if
     * adisLoaded still returns an ad.
     */
    var currentNativeAdLoaded = false
    /**
     * Only loadDashboardNativeAdmob changes this flag, and it works apart from
     * currentNativeAdLoaded.
     */
    var dasboardNativeAdLoaded = false
    /**
     * Written by loadAdNativeAdmob and by the dashboard-id loader in loadBothidAd, so it can hold
     * the same object as currentNativeAdid2.
     */
    var currentNativeAd: NativeAd? = null
    /**
     * Holds the splash-id ad from loadBothidAd and is set to null after that ad is clicked.
     */
    var currentNativeAdid1: NativeAd? = null
    /**
     * Holds the dashboard-id ad and is written both by loadAdNativeAdmob and by the second loader
     * in loadBothidAd.
     */
    var currentNativeAdid2: NativeAd? = null
    var dasboardNativeAd: NativeAd? = null
    // Cleared for two seconds after an ad click to ignore repeated clicks
    var clickAllowed =true



    /**
     * The completion callback is empty, so the call returns without waiting for setup to finish.
     */
    fun initializeAdmob(activity: Activity){
        MobileAds.initialize(activity) {}
    }


    /**
     * Registers the layout's child views with adView, fills them from nativeAd, calls adShowed,
     * and only then calls setNativeAd. The layout must contain ad_body, ad_headline,
     * ad_call_to_action as an AppCompatButton, ad_app_icon and ad_stars, because the casts and !!
     * calls throw if any of them is missing. If ad_media is missing, the media step is skipped.
     */
    fun populateUnifiedNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView,
        isplash: Boolean = false,
        adShowed:() ->Unit) {
        adView.mediaView = adView.findViewById(R.id.ad_media) as MediaView?
        (adView.findViewById(R.id.ad_body) as TextView).apply {
            // A marquee needs single-line text. A repeat limit of -1 makes it scroll forever, and
            // it only scrolls while the view is selected, which is why isSelected is set.
            ellipsize = TextUtils.TruncateAt.MARQUEE
            setSingleLine(true)
            marqueeRepeatLimit = -1
            isSelected = true
        }
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        val callToActionButton = adView.findViewById(R.id.ad_call_to_action) as AppCompatButton
        // The splash layout keeps its own button style. Every other layout gets a tint from the
        // configured color plus white text.
        if (!isplash){
            callToActionButton.apply {
                backgroundTintList = getCallActionBtnColor()
                setTextColor(Color.WHITE)
            }
        }

        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        (adView.headlineView as TextView).setText(nativeAd.headline)
        // The safe call skips this step when the layout has no media view, but mediaContent!!
        // throws if the ad has no media content.
        adView.mediaView?.setMediaContent(nativeAd.mediaContent!!)

        // A missing body is made INVISIBLE, so it keeps its space. A missing icon is made GONE, so
        // the layout closes up around it.
        if (nativeAd.body == null) {

            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body

        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(

                nativeAd.icon!!.drawable
            )
            adView.iconView!!.visibility = View.VISIBLE
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView!!.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView!!.visibility = View.VISIBLE
        }

        // adShowed runs while the view is filled but before setNativeAd ties the ad to the view.
        adShowed.invoke()
        adView.setNativeAd(nativeAd)
    }

    private fun getCallActionBtnColor(): ColorStateList {
        // Color.parseColor throws IllegalArgumentException if the configured string is not a color
        // it can parse, such as "#RRGGBB".
        return ColorStateList.valueOf(Color.parseColor(Splash.config.callToActionBtnColor.value))
    }


    /**
     * Sends one request for addid and stores the result in both currentNativeAd and
     * currentNativeAdid2. cardListener runs from onAdLoaded, and failedListener runs on a load
     * failure or when the switch is off.
     */
    fun loadAdNativeAdmob(activity: Activity,
                          addid: String,
                          cardListener: () -> Unit,
                          failedListener:() ->Unit){
        if (Splash.config.admob_all_native_On_OFF.value=="on") {
            val adLoader: AdLoader = AdLoader.Builder(activity, addid).forNativeAd { nativeAd ->
                currentNativeAd?.destroy()
                currentNativeAd = nativeAd
                currentNativeAdid2 = nativeAd
                Log.e("NativeAd", "loadAdNative: $nativeAd")
            }.withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(
                        VideoOptions.Builder()
                            .build()
                    )
                    .build()

            ).withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    // clickAllowed is shared by every loader, so a click on any ad blocks click
                    // handling on all ads for 2000 ms. For example, a click at 0 s is handled, one
                    // at 1.5 s is ignored, and one at 2.1 s is handled again.
                    if (clickAllowed){
                        clickAllowed = false
                        // The no-argument Handler binds to the looper of the thread that runs this
                        // callback, and the delayed block resets the flag on that thread.
                        Handler().postDelayed({
                            clickAllowed = true
                        }, 2000)
                    Log.e("NativeAd", "onAdClicked_id")
                    // The event name joins the activity's toString output with the literal 14, so
                    // it changes with each activity instance.
                    Splash.firebaseAnalytic?.sendEventAnalytic(
                        "admob_ntv_onadclik_" + activity + "_" + 14,
                        "request_id")
                    // After a click, the same arguments request a new ad, so cardListener fires
                    // again when the new ad loads.
                    loadAdNativeAdmob(activity,
                        addid,
                        cardListener ,
                        failedListener)
                    }
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    currentNativeAdLoaded = true

                    Log.e("NativeAd", "onAdLoaded_id")
                    Splash.firebaseAnalytic?.sendEventAnalytic(
                        "admob_ntv_onadload_" + activity + "_" + 14,
                        "request_id"
                    )
                    cardListener.invoke()
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Splash.firebaseAnalytic?.sendEventAnalytic("admob_ntv_impresion_" + activity + "_" + 14, "request_id")
                    Log.e("NativeAd", "onAdImpression_id")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    val error = "domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}"
                    Splash.firebaseAnalytic?.sendEventAnalytic("admob_ntv_failed_" + activity + "_" + 14, "request_id")
                    // The flag is cleared even though currentNativeAd still holds any ad loaded
                    // earlier.
                    currentNativeAdLoaded = false
                    Log.e("NativeAd", "failAdNative_id: $error")
                    failedListener.invoke()
                }
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
        else{
            failedListener.invoke()
        }
    }

    /**
     * Follows the same steps as loadAdNativeAdmob, but the loaded ad goes only into
     * dasboardNativeAd and only dasboardNativeAdLoaded is changed. A click requests a new
     * dashboard ad.
     */
    fun loadDashboardNativeAdmob(activity: Activity,
                          addid: String,
                          cardListener: () -> Unit,
                          failedListener:() ->Unit){
        if (Splash.config.admob_all_native_On_OFF.value=="on") {
            val adLoader: AdLoader = AdLoader.Builder(activity, addid).forNativeAd { nativeAd ->
                dasboardNativeAd?.destroy()
                dasboardNativeAd = nativeAd
                Log.e("NativeAd", "loadAdNative: $nativeAd")
            }.withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(
                        VideoOptions.Builder()
                            .build()
                    )
                    .build()

            ).withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    if (clickAllowed){
                        clickAllowed = false
                        Handler().postDelayed({
                            clickAllowed = true
                        }, 2000)
                        Log.e("NativeAd", "onAdClicked_id")
                        Splash.firebaseAnalytic?.sendEventAnalytic(
                            "admob_ntv_onadclik_" + activity + "_" + 14,
                            "request_id")
                        loadDashboardNativeAdmob(activity,
                            addid,
                            cardListener ,
                            failedListener)
                    }
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    dasboardNativeAdLoaded = true

                    Log.e("NativeAd", "onAdLoaded_id")
                    Splash.firebaseAnalytic?.sendEventAnalytic(
                        "admob_ntv_onadload_" + activity + "_" + 14,
                        "request_id"
                    )
                    cardListener.invoke()
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Splash.firebaseAnalytic?.sendEventAnalytic("admob_ntv_impresion_" + activity + "_" + 14, "request_id")
                    Log.e("NativeAd", "onAdImpression_id")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    val error = "domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}"
                    Splash.firebaseAnalytic?.sendEventAnalytic("admob_ntv_failed_" + activity + "_" + 14, "request_id")
                    dasboardNativeAdLoaded = false
                    Log.e("NativeAd", "failAdNative_id: $error")
                    failedListener.invoke()
                }
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
        else{
            failedListener.invoke()
        }
    }



    /**
     * Can send two requests at once, one for the splash id and one for the dashboard id. Each
     * result calls loadlistenerboth from its forNativeAd block, so with both ids set and both
     * loads working, the listener runs twice. failedListenerboth can also run twice, for example
     * when the splash request fails and the dashboard id is empty.
     */
    fun loadBothidAd(activity: Activity,
                     loadlistenerboth:() ->Unit,
                     failedListenerboth:() ->Unit){

        // with no splash id, the dashboard-id ad alone is asked for
        if (Splash.config.admob_all_native_On_OFF.value=="on" && Splash.config.admob_splash_native_id.value.isNotEmpty()) {
            val adLoader: AdLoader = AdLoader.Builder(activity, Splash.config.admob_splash_native_id.value).forNativeAd { nativeAd ->
                currentNativeAdid1?.destroy()
                currentNativeAdid1 = nativeAd
                Log.d("NativeAd", "loadAdNative: $nativeAd")
                // This listener runs inside forNativeAd, once the ad object exists, and not from
                // onAdLoaded, which here only sets the flag and logs.
                loadlistenerboth.invoke()

            }.withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(
                        VideoOptions.Builder()
                            .build()
                    )
                    .build()

            ).withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    if (clickAllowed){
                        clickAllowed = false
                        Handler().postDelayed({
                            clickAllowed = true
                        }, 2000)
                        Log.d("NativeAd", "onAdClicked_id1")
                        Splash.firebaseAnalytic?.sendEventAnalytic(
                            "admob_ntv_onadclik_" + activity + "_" + 14,
                            "request_id")
                        // The clicked splash ad is destroyed and cleared. New requests go out only
                        // when both fields are null. For example, clicking the splash ad while the
                        // dashboard ad is held leaves id1 null and id2 set, so nothing reloads;
                        // clicking the dashboard ad after that reloads both.
                        currentNativeAdid1?.destroy()
                        currentNativeAdid1 = null
                        if (currentNativeAdid1==null &&
                            currentNativeAdid2==null){
                            loadBothidAd(activity,loadlistenerboth,failedListenerboth)
                        }
                    }
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    currentNativeAdLoaded = true

                    Log.d("NativeAd", "onAdLoaded_id1")
                    Splash.firebaseAnalytic?.sendEventAnalytic(
                        "admob_ntv_onadload_" + activity + "_" + 14,
                        "request_id"
                    )
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Splash.firebaseAnalytic?.sendEventAnalytic("admob_ntv_impresion_" + activity + "_" + 14, "request_id")
                    Log.d("NativeAd", "onAdImpression_id1")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    val error = "domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}"
                    Splash.firebaseAnalytic?.sendEventAnalytic("admob_ntv_failed_" + activity + "_" + 14, "request_id")
                    // After a failure, the flag stays true if the other id's ad is still held.
                    currentNativeAdLoaded = adisLoaded() != null
                    Log.d("NativeAd", "failAdNative_id1: $error")
                    failedListenerboth.invoke()
                }
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
        else if (Splash.config.admob_all_native_On_OFF.value!="on"){
            failedListenerboth.invoke()
            return
        }

        // This runs right after the splash request is started, without waiting for it, so both
        // requests can be in progress at once.
        if (Splash.config.admob_all_native_On_OFF.value=="on") {
            // An empty dashboard id reports failure even if the splash request was already started
            // and may still succeed.
            if (Splash.config.admob_dashboard_native_id.value.isEmpty()){
                failedListenerboth.invoke()
                return
            }
            val adLoader: AdLoader = AdLoader.Builder(activity, Splash.config.admob_dashboard_native_id.value).forNativeAd { nativeAd ->
                currentNativeAdid2?.destroy()
                currentNativeAdid2 = nativeAd
                // Also sets currentNativeAd, so code that reads that field sees the dashboard-id
                // ad.
                currentNativeAd = nativeAd
                Log.e("NativeAd", "loadAdNative_id2: $nativeAd")
                loadlistenerboth.invoke()
            }.withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(
                        VideoOptions.Builder()
                            .build()
                    )
                    .build()

            ).withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    if (clickAllowed){
                        clickAllowed = false
                        Handler().postDelayed({
                            clickAllowed = true
                        }, 2000)
                        Log.e("NativeAd", "onAdClicked_id2")
                        Splash.firebaseAnalytic?.sendEventAnalytic(
                            "admob_ntv_onadclik_" + activity + "_" + 14,
                            "request_id")
                        // Only currentNativeAdid2 is cleared here, and currentNativeAd still
                        // refers to the clicked ad. As on the splash side, a new request needs
                        // both fields to be null.
                        currentNativeAdid2 = null
                        if (currentNativeAdid1==null &&
                            currentNativeAdid2==null){
                            loadBothidAd(activity,loadlistenerboth,failedListenerboth)
                        }
                    }
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    currentNativeAdLoaded = true

                    Log.e("NativeAd", "onAdLoaded_id2")
                    Splash.firebaseAnalytic?.sendEventAnalytic(
                        "admob_ntv_onadload_" + activity + "_" + 14,
                        "request_id"
                    )
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Splash.firebaseAnalytic?.sendEventAnalytic("admob_ntv_impresion_" + activity + "_" + 14, "request_id")
                    Log.e("NativeAd", "onAdImpression_id2")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    val error = "domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}"
                    Splash.firebaseAnalytic?.sendEventAnalytic("admob_ntv_failed_" + activity + "_" + 14, "request_id")
                    // Computed the same way as the splash-side failure, so one id failing does not
                    // hide an ad still held for the other id.
                    currentNativeAdLoaded = adisLoaded() != null
                    Log.e("NativeAd", "failAdNative_id2: $error")
                    failedListenerboth.invoke()
                }
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
        else{
            failedListenerboth.invoke()
        }
    }

    // Prefers the splash-id ad, falls back to the dashboard-id ad
    fun adisLoaded():NativeAd? {
        // Return order decides which ad a caller shows when both ids have loaded.
        if (currentNativeAdid1!=null)
            return currentNativeAdid1
        else if (currentNativeAdid2!=null)
            return currentNativeAdid2
        else
            return null

    }
}
