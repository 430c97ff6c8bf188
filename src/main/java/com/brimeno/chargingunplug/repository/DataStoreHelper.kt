/*
 * Contract for saving the AgreementCheck status and observing it as a Flow.
 */
package com.brimeno.chargingunplug.repository

import com.brimeno.chargingunplug.model.AgreementCheck

import kotlinx.coroutines.flow.Flow

interface DataStoreHelper {
    suspend fun saveCheckValue(get_check_value: AgreementCheck)
    suspend fun getCheckValue():  Flow<AgreementCheck>
}
