/*
 * Cold Flow mapping DataStore preferences to AgreementCheck. Each collect subscribes to upstream
 * anew through a fresh CheckValueCollector wrapping the caller's collector.
 */
package com.brimeno.chargingunplug.repository

import androidx.datastore.preferences.core.Preferences

import com.brimeno.chargingunplug.model.AgreementCheck

import kotlinx.coroutines.flow.Flow

class CheckValueFlow(private val upstream:Flow<Preferences>) : Flow<AgreementCheck>{
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<AgreementCheck>) {
        upstream.collect((CheckValueCollector<AgreementCheck>(collector)))
    }

}
