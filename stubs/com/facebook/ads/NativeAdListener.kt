// Stand-in for Facebook Audience Network's NativeAdListener (not served by any registry).
package com.facebook.ads

interface NativeAdListener {
    fun onMediaDownloaded(ad: Ad)
    fun onError(ad: Ad, adError: AdError)
    fun onAdLoaded(ad: Ad)
    fun onAdClicked(ad: Ad)
    fun onLoggingImpression(ad: Ad)
}
