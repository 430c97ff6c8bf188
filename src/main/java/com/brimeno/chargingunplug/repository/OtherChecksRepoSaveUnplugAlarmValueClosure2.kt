package com.brimeno.chargingunplug.repository

import androidx.datastore.preferences.core.MutablePreferences

import com.brimeno.chargingunplug.model.AlarmUnplugModel

internal class OtherChecksRepoSaveUnplugAlarmValueClosure2(private val model: AlarmUnplugModel) :
    suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[OtherChecksRepo.CHARGE_REMOVE_ALARM] = model.charge_remover_alarm ?: "false"
    }
}
