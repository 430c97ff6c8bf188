// Stand-in for Firebase core (not served by any registry): one default app, nothing to connect to.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {
    companion object {
        private var default: FirebaseApp? = null

        fun initializeApp(context: Context): FirebaseApp? = default ?: FirebaseApp().also { default = it }
    }
}
