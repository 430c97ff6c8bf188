/*
 * Exercises the password jobs of the lock screens. They cover setting a PIN or pattern with its
 * security answer and checking entries against the saved password. They also cover stopping a
 * ringing alarm and the change, remove and restore-defaults actions that sit behind the lock.
 * Screens are opened through open(), which keeps each controller for teardown and watches the
 * content frame so that every snackbar text lands in snacks. Saved values are read back from
 * PasswordRepo and compared with hashed(), which gives the stored form of a password or answer.
 */
package com.brimeno.chargingunplug

import android.app.Activity
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.*
import android.widget.*
import com.brimeno.chargingunplug.model.*
import com.brimeno.chargingunplug.remote.SharePrefences
import com.brimeno.chargingunplug.repository.*
import com.brimeno.chargingunplug.service.BackgroundService
import com.brimeno.chargingunplug.ui.*
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.*
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PasswordJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val snacks = ArrayList<String>()
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        // Clears the static player, so a player left over from an earlier test is not seen as a
        // ringing alarm.
        BackgroundService.mediaPlayer = null
        // a snackbar an earlier test left "current" (its timeout never ran) would swallow the next one shown
        Class.forName("com.google.android.material.snackbar.SnackbarManager").run {
            // Reaches the private SnackbarManager singleton by reflection and nulls both of its
            // slots.
            val m = getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
            listOf("currentSnackbar", "nextSnackbar").forEach { getDeclaredField(it).apply { isAccessible = true }.set(m, null) }
        }
    }

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() } // ends their DataStore collectors, which outlive the test
        stopKoin()
    }

    /**
     * Two rounds of a 300 ms real sleep and a run of the main-looper tasks already due; the looper
     * clock itself is not advanced.
     */
    private fun settle() = repeat(2) { Thread.sleep(300); ShadowLooper.idleMainLooper() }
    private fun save(type: String, pwd: String) = runBlocking { PasswordRepo(app).savePassword(PasswordModel(type, pwd)) }
    private fun saved() = runBlocking { PasswordRepo(app).getPassword().first() }
    /**
     * Drains the whole recorded-start queue and returns the first start of the class, or null;
     * every other start is discarded, so a later call sees only newer starts.
     */
    private fun next(c: Class<*>) = generateSequence { shadowOf(app).nextStartedActivity }.toList().firstOrNull { it.component!!.className == c.name }
    /**
     * Also drains the queue, counting the starts of the class instead of returning one.
     */
    private fun starts(c: Class<*>) = generateSequence { shadowOf(app).nextStartedActivity }.count { it.component!!.className == c.name }

    private fun <T : Activity> open(c: Class<T>, i: Intent = Intent(app, c), type: String? = null): T =
        Robolectric.buildActivity(c, if (type == null) i else i.putExtra("intent_type", type)).also { opened += it }.setup().get().also {
        it.findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(p: View, v: View) {
                // Each view added to the content frame is searched for the snackbar's text view,
                // and any text found is recorded.
                v.findViewById<TextView>(com.antitheft.chargingalarm.R.id.snackbar_text)?.let { t -> snacks += t.text.toString() }
            }
            override fun onChildViewRemoved(p: View, v: View) {}
        })
        settle()
    }

    // keypad: appCompatButton1..9, 11 is 0, 12 ('C') clears, 10 ('<') removes the last digit
    private fun pin(a: Activity, s: String) = s.forEach {
        // '0' maps to 11, 'C' to 12 and '<' to 10, and any other digit d maps to itself; for
        // example '7' - '0' = 7 gives appCompatButton7.
        val n = when (it) { '0' -> 11; 'C' -> 12; '<' -> 10; else -> it - '0' }
        // Looks up the id field by name on the generated R.id class and clicks that button; an
        // unknown name throws NoSuchFieldException.
        a.findViewById<View>(R.id::class.java.getField("appCompatButton$n").getInt(null)).performClick()
    }.also { settle() }

    private fun draw(v: View, vararg ids: Int) {
        val c = minOf(v.width, v.height) / 3f
        fun touch(action: Int, id: Int) = v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
            (v.width - 3 * c) / 2 + (id % 3 + .5f) * c, (v.height - 3 * c) / 2 + (id / 3 + .5f) * c, 0))
        // The first cell gets ACTION_DOWN and each later cell ACTION_MOVE, all with event time 0,
        // then ACTION_UP repeats the last cell.
        ids.forEachIndexed { i, id -> touch(if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, id) }
        touch(MotionEvent.ACTION_UP, ids.last())
        settle()
    }

    private fun answer(q: Activity, text: String, then: Class<*>): Intent? {
        q.findViewById<EditText>(R.id.edittextanswer).setText(text)
        q.findViewById<View>(R.id.donebtnsecurity).performClick()
        settle()
        // Null when the done click started no activity of the expected class.
        return next(then)
    }

    @Test
    fun pinSetFromAlarmSwitchPromptIsSavedWithItsQuestionAndOpensTheLock() {
        // The stored type is the placeholder "passwordtype", so activating the alarm leads to the
        // password prompt opened below.
        save("passwordtype", "null")
        AlarmSwitch.intentalarm = "Charging_Unplug"
        Dashboard.chargeRemoveAlarm = "false"
        ShadowSettings.setCanDrawOverlays(true)
        val sw = open(AlarmSwitch::class.java)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // singleClick
        sw.findViewById<View>(R.id.activationbutton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exitbutton).performClick()

        // "15C129<30" works out as: 1, 5, then C clears; 1, 2, 9, then < removes the 9; then 3, 0,
        // giving [1, 2, 3, 0].
        pin(open(SecurityActivity::class.java, next(SecurityActivity::class.java)!!), "15C129<30")
        assertEquals(PasswordModel("passcode", PasswordRepo.hashed("[1, 2, 3, 0]")), saved())
        assertFalse("1, 2, 3, 0" in saved().password_s) // the store keeps no plain PIN

        val q = open(SecurityQuestion::class.java, next(SecurityQuestion::class.java)!!)
        // Neither a two-letter answer nor an empty one moves on; only the empty one is checked for
        // its snackbar.
        assertNull(answer(q, "ab", AlarmSwitch::class.java))
        assertNull(answer(q, "", AlarmSwitch::class.java))
        assertTrue("Answer cannot be empty" in snacks)
        // Choosing t3 is saved as question number "2", as asserted below.
        q.findViewById<View>(R.id.t3).performClick()
        val back = answer(q, "rex", AlarmSwitch::class.java)!!
        assertEquals("unplugalarmActivation", back.getStringExtra("comingFrom"))
        assertEquals(SecurityQuestionModel("2", PasswordRepo.hashed("rex")), runBlocking { PasswordRepo(app).getAnswer().first() })

        // Cleared, so that the assertion after opening AlarmSwitch proves it reloads the type and
        // the stored status from the store.
        Splash.passwordtype = ""
        open(AlarmSwitch::class.java, back)
        assertEquals("passcode" to PasswordRepo.hashed("[1, 2, 3, 0]"), Splash.passwordtype to Splash.passwordstatus)
        pin(open(PinCode_Lock::class.java), "1230")
        // Advances the looper ten seconds so the delayed start of Splash runs after the right PIN.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertNotNull(next(Splash::class.java))
    }

    @Test
    fun pinLockRejectsWrongPinAndRightPinStopsTheAlarm() {
        save("passcode", "[1, 2, 3, 0]")
        // The fake media info lets MediaPlayer.create succeed under Robolectric; the static volume
        // 3 differs from the music stream's 10, so restoring the volume shows up in the assertion
        // below.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val player = MediaPlayer.create(app, R.raw.security_alarm_hazard).apply { start() }
        BackgroundService.mediaPlayer = player
        BackgroundService.currentVolume = 3
        val audio = app.getSystemService(AudioManager::class.java)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0)
        val lock = open(PinCode_Lock::class.java, Intent(app, PinCode_Lock::class.java).putExtra("alarmunlocking", "stopalarm"))

        // A wrong PIN must clear the entered digits and leave the alarm playing.
        pin(lock, "1231")
        assertTrue("The Pin you've entered is incorrect" in snacks)
        assertTrue(lock.arraylist.isEmpty())
        assertTrue(player.isPlaying)
        assertNull(next(Splash::class.java))

        // The right PIN stops the player, clears the static reference and puts the music stream
        // back to the stored 3.
        pin(lock, "1230")
        assertNull(BackgroundService.mediaPlayer)
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).state)
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertNotNull(next(Splash::class.java))
    }

    @Test
    fun patternLockRejectsWrongPatternAndOpensOnTheRightOne() {
        save("pattern", "[0, 1, 2, 5]")
        val view = open(PatternLock::class.java).findViewById<View>(R.id.patternLock)
        // 0, 1, 2 is only a prefix of the saved 0, 1, 2, 5 and must be refused.
        draw(view, 0, 1, 2)
        assertTrue("The pattern you've entered is incorrect" in snacks)
        assertNull(next(Splash::class.java))
        draw(view, 0, 1, 2, 5)
        assertEquals(1, starts(Splash::class.java))
        // Exactly one "incorrect" snackbar, so the right draw shows none.
        assertEquals(1, snacks.count { "incorrect" in it })
    }

    @Test
    fun changePasswordAsksTheOldPinThenSetsANewPattern() {
        save("passcode", "[1, 2, 3, 0]")
        val lock = open(PinCode_Lock::class.java, type = "change_password")
        // On the change path the old PIN is checked first; a wrong one opens nothing.
        pin(lock, "4444")
        assertTrue("The Pin you've entered is incorrect" in snacks)
        assertNull(next(SecurityActivity::class.java))
        pin(lock, "1230")
        val reset = next(SecurityActivity::class.java)!!
        assertEquals("resetpassword", reset.getStringExtra("passwordreset"))

        val sec = open(SecurityActivity::class.java, reset)
        // Switches the setup screen to pattern entry and waits a second before drawing on its
        // pattern view.
        sec.findViewById<View>(R.id.patternbtn).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        draw(sec.findViewById(R.id.patternLockView), 0, 1, 2, 5)
        assertEquals(PasswordModel("pattern", PasswordRepo.hashed("[0, 1, 2, 5]")), saved())
        val q = open(SecurityQuestion::class.java, next(SecurityQuestion::class.java)!!)
        assertEquals("changePassword", answer(q, "blue", Dashboard::class.java)!!.getStringExtra("comingFrom"))
    }

    @Test
    fun restoreDefaultsAndRemovePasswordEachBehindTheLock() {
        // Every setting is moved off its default first, so the reset below is visible.
        val prefs = SharePrefences(app).apply { chargingfull("true"); chargingunpluug("true"); intruderSelfieValue("true") }
        val repo = OtherChecksRepo(app)
        runBlocking { repo.saveOtherCheckValue(OthersCheckModel("Police", "Ever", "true", "true", "true", "true", "80", "30")); repo.saveUnplugAlarmValue(AlarmUnplugModel("true")) }
        save("pattern", "[0, 1, 2, 5]")
        draw(open(PatternLock::class.java, type = "restore_defaults").findViewById(R.id.patternLock), 0, 1, 2, 5)
        assertEquals(1, starts(Dashboard::class.java))
        runBlocking {
            assertEquals(OthersCheckModel("Security Alarm", "Power Up", "false", "false", "false", "false", "", "15"), repo.getOtherCheckValue().first())
            assertEquals("false", repo.getUnplugAlarmValue().first().charge_remover_alarm)
        }
        assertEquals(listOf("false", "false", "false"), listOf(prefs.getchargingfull(), prefs.getchargingunpluug(), prefs.getintruderSelfieValue()))

        save("passcode", "[1, 2, 3, 0]")
        prefs.intruderSelfieValue("true")
        // On the remove path a right PIN must open Settings, reset the stored type to the
        // placeholder and turn intruder selfies off.
        pin(open(PinCode_Lock::class.java, type = "removepassword"), "1230")
        assertEquals(1, starts(Settings::class.java))
        assertFalse(snacks.any { "incorrect" in it })
        assertEquals("passwordtype" to "false", saved().password_type to prefs.getintruderSelfieValue())
    }
}
