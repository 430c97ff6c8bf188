/*
 * Contract with paired save and observe operations for OthersCheckModel and AlarmUnplugModel. Each
 * getter returns a Flow rather than a single read.
 */
package com.brimeno.chargingunplug.repository

import com.brimeno.chargingunplug.model.AlarmUnplugModel
import com.brimeno.chargingunplug.model.OthersCheckModel

import kotlinx.coroutines.flow.Flow

interface OtherCheckHelper {
    suspend fun saveOtherCheckValue(get_other_check_value: OthersCheckModel)
    suspend fun getOtherCheckValue(): Flow<OthersCheckModel>
    suspend fun saveUnplugAlarmValue(get_alarm_check_value: AlarmUnplugModel)
    suspend fun getUnplugAlarmValue(): Flow<AlarmUnplugModel>
}
