/*
 * Turns DataStore preference snapshots into AgreementCheck values: each emitted Preferences is
 * read for CHECKVALUE and forwarded downstream, with "false" when the key was never written.
 */
package com.brimeno.chargingunplug.repository

import androidx.datastore.preferences.core.Preferences

import com.brimeno.chargingunplug.model.AgreementCheck

import kotlinx.coroutines.flow.FlowCollector

class CheckValueCollector<T>(private val downstream : kotlinx.coroutines.flow.FlowCollector<AgreementCheck>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val agreementCheck = AgreementCheck(
            value[DataStoreRepo.CHECKVALUE]?:"false"
        )
        downstream.emit(agreementCheck)
    }
}
