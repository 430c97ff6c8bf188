/*
 * Bundles an image path, a Bitmap thumbnail, and date and time strings.
 */
package com.brimeno.chargingunplug.model

import android.graphics.Bitmap

data class SelfiesModel(val path: String, val thumbnail: Bitmap, val date: String, val time: String)
