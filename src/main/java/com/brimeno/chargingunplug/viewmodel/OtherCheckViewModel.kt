/*
 * Stores and reads back charging-alert settings through an injected OtherChecksRepo, running every
 * repository call in viewModelScope on Dispatchers.IO. Save methods wrap their string arguments in
 * OthersCheckModel or AlarmUnplugModel and hand them to the repository. Get methods collect the
 * repository's streams and post each emitted value into LiveData fields that the UI can observe.
 */
package com.brimeno.chargingunplug.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimeno.chargingunplug.model.AlarmUnplugModel
import com.brimeno.chargingunplug.model.OthersCheckModel
import com.brimeno.chargingunplug.repository.OtherChecksRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OtherCheckViewModel : ViewModel(), KoinComponent {

    /**
     * Resolved lazily from Koin on first access, so a missing binding fails only when a method
     * first uses it.
     */
    val other_repo: OtherChecksRepo by inject()

    var other_check = MutableLiveData<OthersCheckModel>()
    var alarm_unplug_check = MutableLiveData<AlarmUnplugModel>()
    fun saveothercheck(
        chargefulltune: String,
        chargeremovetune: String,
        charge_full_flash: String,
        charge_full_alarm: String,
        charge_alarm_flash: String,
        charge_alarm_vibrate: String,
        charge_alarm_voulme: String,
        batterylow: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            val othermodel = OthersCheckModel(
                chargeremovetune,
                chargefulltune,
                charge_full_flash = charge_full_flash,
                charge_full_alarm = charge_full_alarm,
                charge_alarm_flash = charge_alarm_flash,
                charge_alarm_vibrate = charge_alarm_vibrate,
                charge_alarm_voulme = charge_alarm_voulme,
                BATTERY_LOW_ALARM = batterylow
            )
            other_repo.saveOtherCheckValue(othermodel)

        }
    }

    fun getotherchecks() {
        viewModelScope.launch(Dispatchers.IO) {


        // Collection stays active until viewModelScope is cancelled, so each call to this method
        // adds another collector. postValue is used because this runs off the main thread.
        other_repo.getOtherCheckValue().collect{

            other_check.postValue(it)

        }



        }
    }
    fun saveAlarmUnplugCheck(charge_unplug_alarm_check: String) {

        viewModelScope.launch(Dispatchers.IO) {
            val alarm_model =  AlarmUnplugModel(charge_unplug_alarm_check)
            other_repo.saveUnplugAlarmValue(alarm_model)


        }

    }


    fun getUnplugAlarmcheck() {
        viewModelScope.launch(Dispatchers.IO) {
            other_repo.getUnplugAlarmValue().collect{
                alarm_unplug_check.postValue(it)

            }

        }
    }
}
