package com.brimeno.chargingunplug.broadcastreciever

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging

class FcmNotification(private val context: Context) {
    fun initializeFCM(topic: String) {
        // Subscribing is asynchronous, and the returned task's result is not observed here.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
    }
}
