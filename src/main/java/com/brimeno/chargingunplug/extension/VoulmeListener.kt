/*
 * Acts as a ContentObserver that resets volume. On each change notification it forces the music
 * stream back to maximum, but only while BackgroundService holds a media player and its alarm type
 * contains "chargeremove". The AudioManager is fetched once, at construction.
 */
package com.brimeno.chargingunplug.extension

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import com.brimeno.chargingunplug.service.BackgroundService

internal class VoulmeListener(context: Context, handler: Handler? ) :
    ContentObserver(handler) {
    private val audioManager: AudioManager

    /**
     * Returning false means changes this observer triggers itself are not reported back to it.
     */
    override fun deliverSelfNotifications(): Boolean {
        return false
    }
    override fun onChange(selfChange: Boolean) {

        if( BackgroundService.mediaPlayer!=null && BackgroundService.alarmtype.contains("chargeremove")) {
            // Flag 0 sets the volume without showing the system volume UI or playing a sound.
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                0
            )
        }
    }

    init {

        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    }
}
