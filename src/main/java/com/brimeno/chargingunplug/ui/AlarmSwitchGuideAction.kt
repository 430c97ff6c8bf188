/*
 * Opens the BackgroundGuide screen from the alarm switch when invoked as a no-argument callback.
 */
package com.brimeno.chargingunplug.ui

import android.content.Intent

internal class AlarmSwitchGuideAction(private val alarmSwitch: AlarmSwitch) : () -> Unit {
    override fun invoke() {
        alarmSwitch.startActivity(Intent(alarmSwitch, BackgroundGuide::class.java))
    }
}
