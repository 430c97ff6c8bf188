/*
 * Keeps the AgreementCheck status under one string key in the "Boolean_CheckBox" preferences
 * DataStore and exposes it as a CheckValueFlow over the store's data.
 */
package com.brimeno.chargingunplug.repository

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.brimeno.chargingunplug.model.AgreementCheck

import kotlinx.coroutines.flow.Flow

const val DataStore_NAME = "Boolean_CheckBox"

/**
 * The delegate keeps a single DataStore per process for this name. A second DataStore on the same
 * file fails at runtime.
 */
val Context.datastore: DataStore<Preferences> by preferencesDataStore(
    name = DataStore_NAME,
)

 class DataStoreRepo(private val context: Context) :DataStoreHelper
{
    override suspend fun saveCheckValue(get_check_value: AgreementCheck) {
        context.datastore.edit { preference ->
            preference[CHECKVALUE] = get_check_value.status ?: "false"
        }
    }

    override suspend fun getCheckValue(): Flow<AgreementCheck> {
       return CheckValueFlow(context.datastore.data)
    }

    companion object {
        val CHECKVALUE = stringPreferencesKey("Checkvalue")
    }
}
