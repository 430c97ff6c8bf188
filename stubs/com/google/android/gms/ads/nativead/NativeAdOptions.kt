// Stand-in for Google Mobile Ads' NativeAdOptions (not served by any registry).
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.VideoOptions

class NativeAdOptions private constructor() {
    class Builder {
        /**
         * The options are ignored in this stub.
         */
        fun setVideoOptions(videoOptions: VideoOptions): Builder = this

        fun build() = NativeAdOptions()
    }
}
