// Stand-in for Facebook Audience Network's AdOptionsView (not served by any registry): an empty FrameLayout.
package com.facebook.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdOptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    constructor(context: Context, nativeAd: NativeAd, nativeAdLayout: NativeAdLayout?) : this(context)
}
