/*
 * Decides what activating the alarm switch does by testing the shared AlarmSwitch.intentalarm
 * string for Charging_Unplug, Charging_Full and stop_Alarm in that order, then calls back into the
 * host activity.
 */
package com.brimeno.chargingunplug.ui

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build

import com.brimeno.chargingunplug.service.BackgroundService

internal class AlarmSwitchActivationAction(private val alarmSwitch: AlarmSwitch) : () -> Unit {
    override fun invoke() {
        when {
            // The when takes only the first branch whose substring matches, so a value holding
            // both Charging_Unplug and stop_Alarm runs only chargingUnplugSettings.
            AlarmSwitch.intentalarm.contains("Charging_Unplug") -> {
                alarmSwitch.chargingUnplugSettings()
            }

            AlarmSwitch.intentalarm.contains("Charging_Full") -> {
                alarmSwitch.chargingFullSettings()
            }

            AlarmSwitch.intentalarm.contains("stop_Alarm") -> {
                // When the service's charging status is "charge" or empty, chargingDissconectAlert
                // runs; any other status stops the alarm instead.
                if (AlarmSwitch.intentalarm.contains("stop_Alarm") && BackgroundService.chargingstatuscomp == "charge") {
                    alarmSwitch.chargingDissconectAlert()
                } else if (AlarmSwitch.intentalarm.contains("stop_Alarm") && BackgroundService.chargingstatuscomp == "") {
                    alarmSwitch.chargingDissconectAlert()
                } else {
                    // The player is stopped and cleared before the audio mode and music volume
                    // saved in BackgroundService are restored.
                    BackgroundService.mediaPlayer?.stop()
                    BackgroundService.mediaPlayer = null
                    val audioManager =
                        alarmSwitch.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    audioManager.mode = BackgroundService.currentAudioMode
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, BackgroundService.currentVolume, 0)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        alarmSwitch.strobeLight.stopStrobe()
                    }
                    // Splash is started before finishAffinity closes this task's current
                    // activities.
                    alarmSwitch.startActivity(Intent(alarmSwitch, Splash::class.java))
                    alarmSwitch.finishAffinity()
                }
            }
        }
    }
}
