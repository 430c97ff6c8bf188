/*
 * Saves and reads back one agreement status string through the injected DataStoreRepo, running
 * both calls on the IO dispatcher in viewModelScope and publishing what is read to observers of
 * agreementchk.
 */
package com.brimeno.chargingunplug.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimeno.chargingunplug.model.AgreementCheck
import com.brimeno.chargingunplug.repository.DataStoreRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AsplashViewmodel : ViewModel(), KoinComponent {
    val prefRepo: DataStoreRepo by inject()
    var agreementchk: MutableLiveData<AgreementCheck> = MutableLiveData()
    fun saveData(
        status: String
    ) {
        // The write runs off the main thread and is cancelled if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            prefRepo.saveCheckValue(
                AgreementCheck(
                    status
                )
            )
        }
    }

    fun retrieveDate() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each value the flow emits is posted, and every call to retrieveDate starts another
            // collector.
            prefRepo.getCheckValue().collect {
                // postValue is used because this coroutine runs off the main thread.
                agreementchk.postValue(it)
            }
        }
    }
}
