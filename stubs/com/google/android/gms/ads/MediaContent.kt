// Stand-in for Google Mobile Ads' MediaContent (not served by any registry): a native ad's media.
package com.google.android.gms.ads

interface MediaContent
