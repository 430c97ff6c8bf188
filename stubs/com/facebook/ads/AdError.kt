// Stand-in for Facebook Audience Network's AdError (not served by any registry).
package com.facebook.ads

class AdError(val errorCode: Int, val errorMessage: String) {
    companion object {
        @JvmField
        val NO_FILL = AdError(1001, "No Fill")
    }
}
