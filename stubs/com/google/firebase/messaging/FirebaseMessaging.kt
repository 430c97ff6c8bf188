// Stand-in for Firebase Cloud Messaging (not served by any registry): topic subscriptions are logged and succeed.
package com.google.firebase.messaging

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {
    fun subscribeToTopic(topic: String): Task<Void> {
        Log.i("FirebaseMessaging", "subscribed to $topic")
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        fun getInstance(): FirebaseMessaging = instance
    }
}
