/*
 * Supplies AsplashViewmodel to a ViewModelProvider: each create call builds a new instance and
 * casts it to whatever type T was requested.
 */
package com.brimeno.chargingunplug.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brimeno.chargingunplug.repository.DataStoreRepo

class Factory(private val dataStoreRepo: DataStoreRepo) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AsplashViewmodel() as T
    }
}
