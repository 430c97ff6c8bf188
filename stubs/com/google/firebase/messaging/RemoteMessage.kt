// Stand-in for Firebase Cloud Messaging's message (not served by any registry): a map of data.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(val data: Map<String, String>) {
    constructor(bundle: Bundle) : this(bundle.keySet().associateWith { bundle.getString(it) ?: "" })
}
