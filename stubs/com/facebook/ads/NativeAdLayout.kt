// Stand-in for Facebook Audience Network's NativeAdLayout (not served by any registry): a plain FrameLayout.
package com.facebook.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAdLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
