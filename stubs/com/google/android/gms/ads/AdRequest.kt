// Stand-in for Google Mobile Ads' AdRequest (not served by any registry).
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
