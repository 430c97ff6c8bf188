// Stand-in for Google Mobile Ads' VideoOptions (not served by any registry).
package com.google.android.gms.ads

class VideoOptions private constructor() {
    class Builder {
        fun build() = VideoOptions()
    }
}
