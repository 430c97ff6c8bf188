/*
 * Keeps one shared Facebook native ad per process behind a lazily created singleton. loadNativeAd
 * fills it and showNativeAd draws it. showNativeAd only renders when nativeAd is non-null and
 * loaded, so a load must succeed first. The nativeAd field is the shared state: a failed load or a
 * handled click clears it, a click then starts a fresh load, and a load call that finds an ad
 * already held just reports success. Showing inflates a layout, binds the ad's text, button and
 * media into it through inflateAd, and swaps it into the given NativeAdLayout.
 */
package com.lanlevio.video.downloader.ads

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.ui.Splash

class NativeAdsClassFacebook {

    var nativeAd: NativeAd? = null
    private val tag: String = "NativeAdFB"
    /**
     * Set false on a handled click and back to true two seconds later, so further clicks in that
     * window neither clear nor reload the ad.
     */
    var clickAllowed: Boolean = true

    companion object {
        @Volatile
        private var instance: NativeAdsClassFacebook? = null

        fun getInstance(): NativeAdsClassFacebook {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = NativeAdsClassFacebook()
                    }
                }
            }
            return instance!!
        }
    }

    private fun inflateAd(
        activity: Activity,
        nativeAd: NativeAd,
        nativeAdLayout: NativeAdLayout,
        adView: ConstraintLayout,
        ctrbtn: String
    ) {
        // Create a AdOptionsView and add it to the ad choices container
        val adOptionsView = AdOptionsView(activity, nativeAd, nativeAdLayout)
        // Clearing first keeps only the new options view in the container when the same layout is
        // bound again.
        adView.findViewById<ConstraintLayout>(R.id.ad_choices_container).apply {
            removeAllViews()
            addView(adOptionsView, 0)
        }
        // Create native UI using the ad metadata.
        val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
        val nativeAdBody: TextView = adView.findViewById(R.id.native_ad_body)
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText

        // A single line with marquee ellipsis, a repeat limit of -1 (repeat forever) and the
        // selected state, which marquee needs before it scrolls, makes a long body text scroll
        // instead of wrapping.
        nativeAdBody.apply {
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isSingleLine = true
            marqueeRepeatLimit = -1
            isSelected = true
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout when there is no call
        // to action.
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction

        nativeAdCallToAction.backgroundTintList = getCallActionBtnColor(ctrbtn)

        // Register the Title and CTA button to listen for clicks.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)
    }

    private fun getCallActionBtnColor(calltoaction: String): ColorStateList {
        // Color.parseColor reads a string such as "#FF0000", and valueOf applies that one color to
        // every button state.
        return ColorStateList.valueOf(Color.parseColor(calltoaction))
    }

    //Load Ads Listener
    fun loadNativeAd(
        activity: Activity,
        adID: String,
        loadListener: () -> Unit,
        failListener: () -> Unit,
        finishlistener : () -> Unit
    ) {
        // An empty ID reports failure at once, without creating or requesting an ad.
        if (adID.isEmpty()) {
            failListener()
            return
        }

        // A new request starts only when no ad is held; otherwise the else branch reports success
        // straight away.
        if (nativeAd == null) {
            nativeAd = NativeAd(activity, adID)

            // Create a listeners implementation for the NativeAd, and include it in the load config
            val nativeAdListener: NativeAdListener = object : NativeAdListener {
                override fun onMediaDownloaded(ad: Ad) {
                    Log.e(tag, "Native ad finished downloading all assets.")
                }

                override fun onError(ad: Ad, adError: AdError) {
                    Splash.firebaseAnalytic?.sendEventAnalytic("fb_native_failed_${activity}_14", "request_id")
                    Log.e(tag, "Native ad failed to load: ${adError.errorMessage}")
                    // Clearing the field lets the next loadNativeAd call build a fresh request
                    // instead of reusing the failed ad.
                    nativeAd = null
                    failListener()
                }

                override fun onAdLoaded(ad: Ad) {
                    Splash.firebaseAnalytic?.sendEventAnalytic("fb_native_onadloaded_${activity}_14", "request_id")


                    Log.d(tag, "Native ad is loaded and ready to be displayed!")
                    loadListener()
                }

                override fun onAdClicked(ad: Ad) {
                    // This runs on every click, including clicks ignored while clickAllowed is
                    // false.
                    finishlistener()
                    if (clickAllowed) {
                        // The field must be null before the reload below, or that call would take
                        // the else branch and reuse the clicked ad.
                        nativeAd = null

                        clickAllowed = false
                        Handler().postDelayed({ clickAllowed = true }, 2000)
                        Log.d(tag, "Native ad clicked!")
                        Splash.firebaseAnalytic?.sendEventAnalytic("fb_native_onadclicked_${activity}_14", "request_id")
                        loadNativeAd(activity,adID,loadListener,failListener,finishlistener)
                    }
                }

                override fun onLoggingImpression(ad: Ad) {
                    // Native ad impression
                    Log.d(tag, "Native ad impression logged!")
                }
            }

            // Request an ad
            nativeAd!!.loadAd(
                nativeAd!!.buildLoadAdConfig()
                    .withAdListener(nativeAdListener)
                    .build()
            )

        } else {
            loadListener()
        }
    }

    fun showNativeAd(
        activity: Activity,
        nativeAdLayout: NativeAdLayout,
        ctrbtncolor: String,
        showlistener: () -> Unit,
        failedlistener: () -> Unit
    ) {
        // Check if the nativeAd is null or not loaded yet
        if (nativeAd == null || !nativeAd!!.isAdLoaded) {
            failedlistener()
            return
        }

        // Check if the nativeAd is already expired or invalidated
        if (nativeAd!!.isAdInvalidated) {
            Log.d(tag, "already expired or invalidated")
            failedlistener()
            return
        }

        // Pre-Clean up old nativeAd
        nativeAd!!.unregisterView()

        // Inflate the ad view

        val adView = LayoutInflater.from(activity)
            .inflate(R.layout.admob_native_ad_dialog_layout, nativeAdLayout, false)

        val nativeAdLin = adView as ConstraintLayout
        inflateAd(activity, nativeAd!!, nativeAdLayout,nativeAdLin,ctrbtncolor)


        showlistener()

        // Removing old children leaves this ad view as the layout's only child.
        nativeAdLayout.removeAllViews()
        nativeAdLayout.addView(nativeAdLin)
    }

}
