package com.brimeno.chargingunplug.repository

import androidx.datastore.preferences.core.MutablePreferences

import com.brimeno.chargingunplug.model.OthersCheckModel

internal class OtherChecksRepoSaveOtherCheckValueClosure5(private val model: OthersCheckModel) :
    suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[OtherChecksRepo.CHARGE_FULL_FLASH] = model.charge_full_flash ?: "false"
    }
}
