// Stand-in for Google Mobile Ads' LoadAdError (not served by any registry).
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)
