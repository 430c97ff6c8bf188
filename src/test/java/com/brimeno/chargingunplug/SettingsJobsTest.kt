/*
 * Drives the Settings screen and the screens it opens: tune dialogs, volume slider, switches and
 * battery-low counter. It then reads them back from a second Settings instance and from
 * OtherChecksRepo, where the service reads its settings. Password rows must open the lock screen
 * of the saved type, or refuse when no password is stored. Share, rate and background-guide rows
 * must start the expected intents. tap() resets the shared last-click time before each click,
 * while click() and dialogClick() settle the looper after theirs.
 */
package com.brimeno.chargingunplug

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import com.brimeno.chargingunplug.extension.mLastClickTime
import com.brimeno.chargingunplug.model.PasswordModel
import com.brimeno.chargingunplug.repository.OtherChecksRepo
import com.brimeno.chargingunplug.repository.PasswordRepo
import com.brimeno.chargingunplug.ui.BackgroundGuide
import com.brimeno.chargingunplug.ui.PatternLock
import com.brimeno.chargingunplug.ui.PinCode_Lock
import com.brimeno.chargingunplug.ui.SecurityActivity
import com.brimeno.chargingunplug.ui.Settings
import com.brimeno.chargingunplug.ui.Share_Screen
import com.brimeno.chargingunplug.ui.Splash
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun next(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * One 300 ms real sleep, then a run of the main-looper tasks already due.
     */
    private fun settle() = Thread.sleep(300).also { ShadowLooper.idleMainLooper() }

    private fun open(): Activity = Robolectric.buildActivity(Settings::class.java).setup().get().also { settle() }

    // singleClick's last-click time outlives each test's clock
    private fun Activity.tap(id: Int) {
        // Puts the shared last-click time 1200 ms in the past before clicking; tap does not
        // settle, so the dialogClick that follows does it.
        mLastClickTime = SystemClock.elapsedRealtime() - 1200
        findViewById<View>(id).performClick()
    }

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    private fun dialogClick(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        settle()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.on(id: Int) = findViewById<CompoundButton>(id).isChecked
    private fun Activity.bar() = findViewById<SeekBar>(R.id.voulmeslider)
    /**
     * Saved directly through the repository, blocking until written; the value defaults to the
     * list form [1, 2, 3, 4].
     */
    private fun password(type: String, value: String = "[1, 2, 3, 4]") =
        runBlocking { PasswordRepo(RuntimeEnvironment.getApplication()).savePassword(PasswordModel(type, value)) }

    // a finger moved along the slider a percent at a time and lifted, the screen running as it goes
    private fun SeekBar.drag(from: Int, to: Int): Int {
        // Maps a percent to an x inside the track between the paddings; with width 200 and padding
        // 10 on each side, 70 gives 10 + 0.7*180 = 136.
        val x = { p: Int -> paddingLeft + p / 100f * (width - paddingLeft - paddingRight) }
        dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x(from), height / 2f, 0))
        // Every point from start to target gets an event, one percent apart, and any event at the
        // target point is sent as ACTION_UP.
        for (p in (if (from < to) from..to else from downTo to) + to) {
            dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), if (p == to) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE, x(p), height / 2f, 0))
            ShadowLooper.idleMainLooper()
        }
        // 200 short sleep-and-idle rounds let the save started by the lift finish; the saved
        // volume is then parsed with toInt, which throws if it is not a number.
        repeat(200) { Thread.sleep(2); ShadowLooper.idleMainLooper() }
        return runBlocking { OtherChecksRepo(context).getOtherCheckValue().first() }.charge_alarm_voulme.toInt()
    }

    @Test
    fun chosenSettingsAreShownAgainAndAreWhatTheServiceReads() {
        val s = open()
        s.tap(R.id.constraintLayout5)
        dialogClick(R.id.car_alarm)
        dialogClick(R.id.okaybtn)
        s.tap(R.id.charginfullAlarm)
        dialogClick(R.id.power_up)
        dialogClick(R.id.okaybtn)
        assertEquals(70, s.bar().drag(0, 70))
        val volume = 50
        assertEquals(volume, s.bar().drag(70, volume))
        // The expected switch states are the opposites of the current ones, read before each
        // click.
        val vibrate = !s.on(R.id.swOnOffvibrate)
        s.click(R.id.swOnOffvibrate)
        val flash = !s.on(R.id.swOnOffflashAlarm)
        s.click(R.id.swOnOffflashAlarm)
        // 42 decremented once must be stored and shown as 41.
        s.findViewById<TextView>(R.id.item_quantity_edit_text).text = "42"
        settle()
        s.click(R.id.btn_decrement)

        // A second Settings instance must show what the first one saved.
        val again = open()
        assertEquals(listOf("Car Alarm", "Power Up", volume, vibrate, flash, "41"),
            listOf(again.text(R.id.chargerremoverOutText), again.text(R.id.chargefullOutText), again.bar().progress,
                again.on(R.id.swOnOffvibrate), again.on(R.id.swOnOffflashAlarm), again.text(R.id.item_quantity_edit_text)))
        val read = runBlocking { OtherChecksRepo(again).getOtherCheckValue().first() }
        assertEquals(listOf("Car Alarm", "Power Up", "$volume", "$vibrate", "$flash", "41"),
            listOf(read.charge_remover_tune_select, read.charge_full_tune_select, read.charge_alarm_voulme,
                read.charge_alarm_vibrate, read.charge_alarm_flash, read.BATTERY_LOW_ALARM))
    }

    @Test
    fun closingATuneDialogKeepsTheTuneAndBatteryLowStaysWithin1To99() {
        val s = open()
        val tune = s.text(R.id.chargerremoverOutText)
        s.tap(R.id.constraintLayout5)
        // Picks a tune other than the shown one, so a kept value proves that closing the dialog
        // discarded the choice.
        dialogClick(if (tune == "Honk") R.id.police_siren else R.id.honk)
        dialogClick(R.id.full_close_btn)
        assertEquals(tune, s.text(R.id.chargerremoverOutText))

        val low = s.findViewById<TextView>(R.id.item_quantity_edit_text)
        // The counter stops at both ends: 99 does not go up and 1 does not go down.
        low.text = "99"
        s.click(R.id.btn_increment)
        assertEquals("99", low.text.toString())
        low.text = "1"
        s.click(R.id.btn_decrement)
        assertEquals("1", low.text.toString())
    }

    @Test
    fun passwordActionsOpenTheLockScreenOfThePasswordType() {
        password("passcode")
        var s = open()
        s.tap(R.id.changePasswordLayout)
        var lock = next()!!
        assertEquals(PinCode_Lock::class.java.name, lock.component!!.className)
        assertEquals("change_password", lock.getStringExtra("intent_type"))
        // Settings finishes itself after starting the lock screen.
        assertTrue(s.isFinishing)

        password("pattern")
        // Both rows ask for confirmation first; with a pattern saved, each must open PatternLock
        // with its own intent type.
        for ((row, type) in listOf(R.id.removePasswordLayout to "removepassword", R.id.restoredefault to "restore_defaults")) {
            s = open()
            s.tap(row)
            dialogClick(R.id.okaybtn)
            lock = next()!!
            assertEquals(PatternLock::class.java.name, lock.component!!.className)
            assertEquals(type, lock.getStringExtra("intent_type"))
        }
    }

    @Test
    fun withoutPasswordOrWithTheDialogClosedNoLockScreenOpens() {
        password("passcode")
        var s = open()
        s.tap(R.id.removePasswordLayout)
        // Closing the confirmation dialog opens no lock and keeps Settings open.
        dialogClick(R.id.close)
        assertNull(next())
        assertFalse(s.isFinishing)

        // the password removed since Splash read it at start
        Splash.passwordtype = "passcode"
        // The store now holds a non-password type while Splash still says "passcode"; the screen
        // must follow the store and ask for a password first.
        password("passwordtype", "nulls")
        s = open()
        s.tap(R.id.changePasswordLayout)
        assertEquals("Set Password First...", ShadowToast.getTextOfLatestToast())
        // With no password, turning on intruder selfies opens the password setup screen.
        s.click(R.id.swOnOffintruder)
        assertEquals(SecurityActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun shareRateAndBackgroundGuide() {
        val s = open()
        s.tap(R.id.shareconstraint)
        val shareIntent = next()!!
        assertEquals(Share_Screen::class.java.name, shareIntent.component!!.className)
        val share = Robolectric.buildActivity(Share_Screen::class.java, shareIntent).setup().get()
        share.click(R.id.other_btn)
        val chooser = next()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must end with the store link for this app's package.
        assertTrue(text.endsWith("details?id=" + share.packageName))

        s.tap(R.id.constraintLayout12)
        dialogClick(R.id.rateNow)
        assertEquals("https://play.google.com/store/apps/details?id=" + s.packageName, next()!!.data.toString())

        s.click(R.id.xiaomipermission)
        val guideIntent = next()!!
        assertEquals(BackgroundGuide::class.java.name, guideIntent.component!!.className)
        val guide = Robolectric.buildActivity(BackgroundGuide::class.java, guideIntent).setup().get()
        guide.tap(R.id.settingBtn)
        assertEquals(Settings::class.java.name, next()!!.component!!.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun skypeAbsentShowsItsToastAndTheStorePage() {
        val share = Robolectric.buildActivity(Share_Screen::class.java).setup().get()
        val store = Uri.parse("market://details?id=com.skype.raider")
        // With activity checking on, a start fails unless its intent resolves; only the store
        // intent for the button's target app is registered to resolve, so the screen falls back to
        // the toast and the store page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        shadowOf(share.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, store),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })
        share.click(R.id.skypebtn)
        assertEquals("Skype is not installed in your Mobile", ShadowToast.getTextOfLatestToast())
        assertEquals(store, next()!!.data)
    }
}
