package com.brimeno.chargingunplug.repository

import androidx.datastore.preferences.core.MutablePreferences

import com.brimeno.chargingunplug.model.OthersCheckModel

internal class OtherChecksRepoSaveOtherCheckValueClosure9(private val model: OthersCheckModel) :
    suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[OtherChecksRepo.BATTERY_LOW_ALARM] = model.BATTERY_LOW_ALARM ?: "15"
    }
}
