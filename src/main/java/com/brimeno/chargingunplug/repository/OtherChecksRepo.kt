/*
 * Persists two groups of alarm settings as string preferences in a Preferences DataStore and reads
 * them back as flows of model objects. The save methods write one key per edit call and put a
 * default in place of each null field. The get methods map every snapshot of the store into a
 * model and apply those same defaults to absent keys. Both groups share one store, so each flow
 * emits again whenever any key in it changes. All values, including flags and numbers, are kept as
 * strings.
 */
package com.brimeno.chargingunplug.repository

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.brimeno.chargingunplug.model.AlarmUnplugModel
import com.brimeno.chargingunplug.model.OthersCheckModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OtherChecksRepo(private val context: Context) : OtherCheckHelper {


    override suspend fun saveOtherCheckValue(getotherchecks: OthersCheckModel) {

        // Each value is written in its own edit
        context.datastore.edit { preferences ->
            preferences[CHARGE_FULL_TUNE] = getotherchecks.charge_full_tune_select ?: "Battery Charged"
        }

        // Every edit commits on its own, so a collector of the data flow can see a state where
        // only some of these keys are updated, and if a later edit fails, the earlier ones stay
        // written.
        context.datastore.edit {
            it[CHARGE_FULL_TUNE] =
                getotherchecks.charge_full_tune_select ?: "Battery Charged"
        }

        context.datastore.edit {
            it[CHARGE_REMOVE_TUNE] =
                getotherchecks.charge_remover_tune_select ?: "Security Alarm"
        }

        context.datastore.edit {
            it[CHARGE_ALARM_FLASH] =
                getotherchecks.charge_alarm_flash ?: "false"
        }

        context.datastore.edit {
            it[CHARGE_FULL_FLASH] =
                getotherchecks.charge_full_flash ?: "false"
        }

        context.datastore.edit {
            it[CHARGE_FULL_ALARM] =
                getotherchecks.charge_full_alarm ?: "false"
        }

        context.datastore.edit {
            it[VIBRATE_ON] =
                getotherchecks.charge_alarm_vibrate ?: "false"
        }

        // The defaults "0" here and "15" below match the read defaults in getOtherCheckValue, so a
        // null field and a never-saved key both come back as the same value.
        context.datastore.edit {
            it[VOULME] =
                getotherchecks.charge_alarm_voulme ?: "0"
        }

        context.datastore.edit {
            it[BATTERY_LOW_ALARM] =
                getotherchecks.BATTERY_LOW_ALARM ?: "15"
        }
    }

    override suspend fun getOtherCheckValue(): Flow<OthersCheckModel> {
        return context.datastore.data.map {
            // Arguments are positional, so their order must follow the model's constructor
            // parameters; the remove tune comes before the full tune here, unlike the order of the
            // writes.
            OthersCheckModel(
                it[CHARGE_REMOVE_TUNE] ?: "Security Alarm",
                it[CHARGE_FULL_TUNE] ?: "Battery Charged",
                it[CHARGE_FULL_FLASH] ?: "false",
                it[CHARGE_FULL_ALARM] ?: "false",
                it[CHARGE_ALARM_FLASH] ?: "false",
                it[VIBRATE_ON] ?: "false",
                it[VOULME] ?: "0",
                it[BATTERY_LOW_ALARM] ?: "15"
            )
        }
    }

    override suspend fun saveUnplugAlarmValue(get_alarm_check_value: AlarmUnplugModel) {
        context.datastore.edit {
            it[CHARGE_REMOVE_ALARM] = get_alarm_check_value.charge_remover_alarm ?: "false"
        }
    }

    override suspend fun getUnplugAlarmValue(): Flow<AlarmUnplugModel> {
        return context.datastore.data.map {
            AlarmUnplugModel(it[CHARGE_REMOVE_ALARM] ?: "false")
        }
    }

    companion object {
        /**
         * These strings are the names under which values are stored, so renaming one leaves
         * earlier saved values unread, and reads fall back to the defaults.
         */
        val CHARGE_REMOVE_ALARM = stringPreferencesKey("charge_remover_alarm_status")
        val CHARGE_FULL_TUNE = stringPreferencesKey("charge_full_tune")
        val CHARGE_REMOVE_TUNE = stringPreferencesKey("charge_remove_tune")
        val CHARGE_ALARM_FLASH = stringPreferencesKey("charge_alarm_flash")
        val VIBRATE_ON = stringPreferencesKey("vibrate_on")
        val CHARGE_FULL_FLASH = stringPreferencesKey("charge_full_flash")
        val CHARGE_FULL_ALARM = stringPreferencesKey("charge_full_alarm")
        val VOULME = stringPreferencesKey("voulme")
        val BATTERY_LOW_ALARM = stringPreferencesKey("battery_low_alarm")
    }
}
