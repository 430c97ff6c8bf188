// Stand-in for Google Mobile Ads' native AdLoader (not served by any registry): every load answers
// "no fill" to its AdListener, posted to the main Looper.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(private val listener: AdListener?) {
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            listener?.onAdFailedToLoad(LoadAdError(3, "No fill", "com.google.android.gms.ads"))
        }
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null

        /**
         * The callback is ignored here, unlike the real builder, which calls it with each loaded
         * ad.
         */
        fun forNativeAd(onNativeAdLoaded: (NativeAd) -> Unit): Builder = this

        fun withNativeAdOptions(options: NativeAdOptions): Builder = this

        fun withAdListener(listener: AdListener): Builder = apply { this.listener = listener }

        fun build() = AdLoader(listener)
    }
}
