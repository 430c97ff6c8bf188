/*
 * Checks that the view models save values to the DataStore and read them back under the same
 * fields. A further test checks that the dashboard starts BackgroundService once the saved unplug
 * flag is true. readBack waits on the LiveData because the saves and reads finish on other
 * threads.
 */
package com.brimeno.chargingunplug

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LiveData
import com.brimeno.chargingunplug.model.AlarmUnplugModel
import com.brimeno.chargingunplug.model.OthersCheckModel
import com.brimeno.chargingunplug.model.PasswordModel
import com.brimeno.chargingunplug.model.SecurityQuestionModel
import com.brimeno.chargingunplug.repository.PasswordRepo
import com.brimeno.chargingunplug.repository.datastore
import com.brimeno.chargingunplug.service.BackgroundService
import com.brimeno.chargingunplug.ui.Dashboard
import com.brimeno.chargingunplug.viewmodel.OtherCheckViewModel
import com.brimeno.chargingunplug.viewmodel.SecurityViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

// What is saved under each name comes back under the same name. The DataStore is one per process:
// it is emptied before and after each test so that no value crosses to another test.
@RunWith(RobolectricTestRunner::class)
class RoundTripTest {

    /**
     * Removes every key from the application's DataStore, blocking until the edit completes.
     */
    private fun clear() = runBlocking { RuntimeEnvironment.getApplication().datastore.edit { it.clear() } }

    @Before
    fun setUp() {
        clear()
    }

    @After
    fun tearDown() {
        clear()
        stopKoin()
    }

    // The saves and reads run on Dispatchers.IO and post to the main looper: wait until the expected value is read.
    private fun <T> readBack(expected: T, data: LiveData<T>, read: () -> Unit): T? {
        // Gives the asynchronous save time to finish before the read is asked for, so the read
        // does not return the old value.
        Thread.sleep(300)
        read()
        // Polls for about two seconds, 100 rounds of idling and 20 ms sleeps; on a timeout it
        // returns whatever is there, so assertEquals shows the actual value.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (data.value == expected) return data.value
            Thread.sleep(20)
        }
        return data.value
    }

    @Test
    fun settingsAndUnplugFlagComeBackUnderTheirNames() {
        val model = OtherCheckViewModel()
        model.saveothercheck("Power Up", "Car Alarm", "full-flash", "full-alarm", "alarm-flash", "vibrate", "70", "25")
        model.saveAlarmUnplugCheck("true")
        // Named fields pin the mapping: the first save argument must land in
        // charge_full_tune_select and the second in charge_remover_tune_select.
        val expected = OthersCheckModel(
            charge_remover_tune_select = "Car Alarm", charge_full_tune_select = "Power Up",
            charge_full_flash = "full-flash", charge_full_alarm = "full-alarm", charge_alarm_flash = "alarm-flash",
            charge_alarm_vibrate = "vibrate", charge_alarm_voulme = "70", BATTERY_LOW_ALARM = "25"
        )
        assertEquals(expected, readBack(expected, model.other_check) { model.getotherchecks() })
        val flag = AlarmUnplugModel("true")
        assertEquals(flag, readBack(flag, model.alarm_unplug_check) { model.getUnplugAlarmcheck() })
    }

    @Test
    fun passwordAndSecurityAnswerComeBack() {
        val model = SecurityViewModel()
        model.savepasswordandtype("pattern", "0148")
        model.savesecurityquestion("2", "Rex")
        // The password comes back in its hashed form, not as the plain "0148".
        val password = PasswordModel(password_type = "pattern", password_s = PasswordRepo.hashed("0148"))
        assertEquals(password, readBack(password, model.passwordandtype) { model.retrievepasswordandtype() })
        val answer = SecurityQuestionModel(questionnumber = "2", answer = PasswordRepo.hashed("Rex"))
        assertEquals(answer, readBack(answer, model.questionandanswer) { model.retrievesecurityquestion() })
    }

    @Test
    fun dashboardStartsTheAlarmEngineWhenTheSavedUnplugFlagIsOn() {
        val model = OtherCheckViewModel()
        model.saveAlarmUnplugCheck("true")
        readBack(AlarmUnplugModel("true"), model.alarm_unplug_check) { model.getUnplugAlarmcheck() }
        Robolectric.buildActivity(Dashboard::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Polls up to 100 times, 20 ms apart, for the first service start made by the dashboard.
        var started = app.nextStartedService
        repeat(100) {
            if (started != null) return@repeat
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            started = app.nextStartedService
        }
        assertEquals(BackgroundService::class.java.name, started?.component?.className)
    }
}
