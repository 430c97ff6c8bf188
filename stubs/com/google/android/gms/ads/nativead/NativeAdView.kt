// Stand-in for Google Mobile Ads' NativeAdView (not served by any registry): a FrameLayout that holds
// the asset views the app assigns.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var mediaView: MediaView? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var starRatingView: View? = null

    /**
     * Does nothing in this stub; the SDK binds the ad to these views.
     */
    fun setNativeAd(nativeAd: NativeAd) {}
}
