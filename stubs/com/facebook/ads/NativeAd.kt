// Stand-in for Facebook Audience Network's NativeAd (not served by any registry): every load answers
// "no fill" (onError with AdError.NO_FILL), posted to the main Looper; it never holds an ad.
package com.facebook.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

class NativeAd(context: Context, placementId: String) : Ad {
    val isAdLoaded: Boolean get() = false
    val isAdInvalidated: Boolean get() = false
    val advertiserName: String? get() = null
    val adBodyText: String? get() = null
    val adCallToAction: String? get() = null

    fun hasCallToAction() = false

    fun buildLoadAdConfig() = NativeAdLoadConfigBuilder()

    fun loadAd(config: NativeLoadAdConfig) {
        // Always reports no fill here; the real NativeAd can load an ad.
        Handler(Looper.getMainLooper()).post { config.listener?.onError(this, AdError.NO_FILL) }
    }

    fun registerViewForInteraction(view: View, mediaView: MediaView?, adIconView: MediaView?, clickableViews: List<View>?) {}

    fun unregisterView() {}

    class NativeLoadAdConfig(val listener: NativeAdListener?)

    class NativeAdLoadConfigBuilder {
        private var listener: NativeAdListener? = null

        fun withAdListener(listener: NativeAdListener) = apply { this.listener = listener }

        fun build() = NativeLoadAdConfig(listener)
    }
}
