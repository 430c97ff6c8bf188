/*
 * Loads and shows a Google Mobile Ads banner and keeps the last AdView it built in the companion's
 * bannerad, so another screen can attach it again. loadadmobbanner builds a new BANNER-sized
 * AdView and requests an ad. When the ad loads, it shows the card, hides the text view and puts
 * the banner in the frame. If loading fails, the card is hidden. showAdmobBanner reuses the stored
 * view, taking it out of any earlier parent first.
 */
package com.brimeno.chargingunplug.adsclasses

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdmobBanner {

    companion object {
        var bannerad: AdView? = null

        @Volatile
        private var instance: AdmobBanner? = null

        fun getInstance() = instance ?: synchronized(this) {
            instance ?: AdmobBanner().also { instance = it }
        }
    }
    fun showAdmobBanner(activity: Activity, frameLayout: FrameLayout, adviewCard: CardView, bannerAdViewText: TextView) {

        // A View can have only one parent, and addView throws IllegalStateException if it already
        // has one, so the banner is detached from its old container first.
        if (bannerad?.parent != null) {
            (bannerad!!.parent as ViewGroup).removeView(bannerad)
        }
        adviewCard.visibility = View.VISIBLE
        bannerAdViewText.visibility = View.GONE
        frameLayout.removeAllViews()
        // If no banner is stored, the card is still made visible but the frame stays empty.
        bannerad?.let { frameLayout.addView(it) }
    }
    fun loadadmobbanner(
        activity: Activity,
        frameLayout: FrameLayout,
        adUnitIdd: String,
        adviewCard: CardView,
        baneradviewtext: TextView
    ) {
        // Each call replaces bannerad, so showAdmobBanner then uses the newest AdView, loaded or
        // not.
        bannerad = AdView(activity).apply { setAdSize(AdSize.BANNER) }
        bannerad?.adUnitId = adUnitIdd
        val adRequest = AdRequest.Builder().build()
        bannerad?.loadAd(adRequest)
        bannerad?.adListener = object : AdListener() {

            override fun onAdClicked() {
                // After a click, the stored reference is cleared and a new banner is requested for
                // the same frame, card and text view.
                bannerad = null
                loadadmobbanner(activity, frameLayout, adUnitIdd, adviewCard, baneradviewtext)
                Log.e("BannerAdLoad", "onAdClicked: ")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {

                Log.e("BannerAdLoad", "onAdFailedToLoad: ")
                adviewCard.visibility = View.GONE
            }

            override fun onAdImpression() {

                Log.e("BannerAdLoad", "onAdImpression: ")
            }

            override fun onAdLoaded() {
                adviewCard.visibility = View.VISIBLE
                baneradviewtext.visibility = View.GONE
                frameLayout.removeAllViews()
                frameLayout.addView(bannerad)
                Log.e("BannerAdLoad", "onAdLoaded: ")

            }
        }

    }
}
