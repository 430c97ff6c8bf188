// Stand-in for Google Mobile Ads' native MediaView (not served by any registry): an empty FrameLayout.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The content is ignored in this stub; the SDK's view shows it.
     */
    fun setMediaContent(mediaContent: MediaContent) {}
}
