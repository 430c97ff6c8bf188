package com.brimeno.chargingunplug.repository

import androidx.datastore.preferences.core.MutablePreferences

import com.brimeno.chargingunplug.model.OthersCheckModel

internal class OtherChecksRepoSaveOtherCheckValueClosure3(private val model: OthersCheckModel) :
    suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[OtherChecksRepo.CHARGE_REMOVE_TUNE] = model.charge_remover_tune_select ?: "Security Alarm"
    }
}
