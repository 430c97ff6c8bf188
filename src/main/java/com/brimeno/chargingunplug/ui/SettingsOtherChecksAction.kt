/*
 * Callback that copies alarm preferences from an OthersCheckModel onto Settings: the selected
 * full-charge and unplug tunes, alarm volume, vibrate and flash flags, and the full-charge flash
 * and alarm flags.
 */
package com.brimeno.chargingunplug.ui

import com.brimeno.chargingunplug.model.OthersCheckModel

internal class SettingsOtherChecksAction(private val settings: Settings) : (OthersCheckModel) -> Unit {
    override fun invoke(model: OthersCheckModel) {
        // The assignments have no conditions, so each call replaces all seven values.
        settings.chargeFullTune = model.charge_full_tune_select
        settings.chargeUnplugAlarmTune = model.charge_remover_tune_select
        settings.chargeAlarmVolume = model.charge_alarm_voulme
        settings.chargeAlarmVibrate = model.charge_alarm_vibrate
        settings.chargeAlarmFlash = model.charge_alarm_flash
        settings.chargeFullFlash = model.charge_full_flash
        settings.chargeFullAlarm = model.charge_full_alarm
    }
}
