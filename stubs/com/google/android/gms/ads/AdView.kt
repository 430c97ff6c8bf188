// Stand-in for Google Mobile Ads' banner AdView (not served by any registry): an empty view;
// every load answers "no fill" to its listener, posted to the main Looper.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adUnitId: String = ""
    var adListener: AdListener? = null

    fun setAdSize(adSize: AdSize) {}

    /**
     * Always no fill here; the real AdView requests an ad.
     */
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            adListener?.onAdFailedToLoad(LoadAdError(3, "No fill", "com.google.android.gms.ads"))
        }
    }

    fun destroy() {}
}
