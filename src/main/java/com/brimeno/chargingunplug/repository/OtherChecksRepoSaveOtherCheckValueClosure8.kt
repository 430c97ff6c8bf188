package com.brimeno.chargingunplug.repository

import androidx.datastore.preferences.core.MutablePreferences

import com.brimeno.chargingunplug.model.OthersCheckModel

internal class OtherChecksRepoSaveOtherCheckValueClosure8(private val model: OthersCheckModel) :
    suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[OtherChecksRepo.VOULME] = model.charge_alarm_voulme ?: "0"
    }
}
