/*
 * Runs BackgroundService and the alarm, low-battery and charger screens under Robolectric by
 * sending real power and battery broadcasts. Each test then reads the outcome from shadows: the
 * started-activity queue, the static media player's resource and play state, stream volume,
 * vibrator and torch. Settings and the password type are written to DataStore through the
 * repositories with runBlocking before the service acts. setUp and tearDown return DataStore,
 * static flags and Koin to a fresh state, because all of them outlive a single test. Helpers idle
 * the main looper after each broadcast, so receivers have run before any assertion.
 */
package com.brimeno.chargingunplug

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.Intent.*
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.media.AudioManager.STREAM_MUSIC
import android.media.MediaPlayer
import android.os.BatteryManager.*
import android.os.Vibrator
import android.widget.TextView
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.brimeno.chargingunplug.adsclasses.AppOpenClass
import com.brimeno.chargingunplug.adsclasses.InterAdsClass
import com.brimeno.chargingunplug.extension.mLastClickTime
import com.brimeno.chargingunplug.model.*
import com.brimeno.chargingunplug.remote.SharePrefences
import com.brimeno.chargingunplug.repository.*
import com.brimeno.chargingunplug.service.*
import com.brimeno.chargingunplug.ui.*
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.util.UUID
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AlarmEngineTest {
    /**
     * These are getters rather than stored values, so every access asks for the application
     * Robolectric set up for the running test, and prefs builds a new SharePrefences each time.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val audio get() = app.getSystemService(AudioManager::class.java)
    private val prefs get() = SharePrefences(app)

    @Before
    fun setUp() {
        // Every data source reports a 1000 ms duration and no preparation delay, so players built
        // from any resource can prepare and start in the shadow.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowSettings.setCanDrawOverlays(true)
        // These statics outlive a test; clearing them keeps one test's player, alarm intent, ad
        // flag or last click time from reaching the next.
        BackgroundService.mediaPlayer = null
        AlarmSwitch.intentalarm = ""
        InterAdsClass.isInterstitialShown = false
        mLastClickTime = 0
        resetStore()
    }

    @After
    fun tearDown() {
        resetStore()
        // Clears the global Koin context, which is not tied to the test's application.
        stopKoin()
    }

    /**
     * Writes all other-check values as one model; runBlocking waits for the save, so the service
     * sees the new values on its next broadcast. Arguments not named here are always written as
     * shown.
     */
    private fun settings(unplug: String = "Security Alarm", full: String = "Battery Charged", vibrate: String = "false", low: String = "15", flash: String = "false") =
        runBlocking { OtherChecksRepo(app).saveOtherCheckValue(OthersCheckModel(unplug, full, "false", "false", flash, vibrate, "0", low)) }

    /**
     * Only the type varies; resetStore's "passwordtype" is the value the tests treat as no
     * password, which sends an unplug to AlarmSwitch.
     */
    private fun password(type: String) = runBlocking { PasswordRepo(app).savePassword(PasswordModel(type, "null")) }

    // DataStore is one per process: leave it as a fresh install has it
    private fun resetStore() = settings().also { password("passwordtype") }

    /**
     * Only create runs, not onStartCommand; the notification test reads the foreground
     * notification from the returned service.
     */
    private fun startService() = Robolectric.buildService(BackgroundService::class.java).create().get()

    private fun send(action: String) {
        app.sendBroadcast(Intent(action))
        // Runs the receivers now; without this the broadcast would still be queued when the
        // assertions read state.
        ShadowLooper.idleMainLooper()
    }

    private fun battery(level: Int, status: Int) {
        // Sticky, so a receiver registered later still gets it. Temperature is in tenths of a
        // degree and voltage in millivolts: 312 and 4200 show on screen as 31.2°C and 4.2V.
        app.sendStickyBroadcast(Intent(ACTION_BATTERY_CHANGED).putExtra(EXTRA_LEVEL, level).putExtra(EXTRA_STATUS, status)
            .putExtra(EXTRA_TEMPERATURE, 312).putExtra(EXTRA_VOLTAGE, 4200))
        ShadowLooper.idleMainLooper()
    }

    /**
     * Pops one entry per call from the started-activity queue and returns null once it is empty,
     * so each check sees only launches since the previous call.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Resource id of the shared player, but only while it plays; null when there is no player or
     * it has stopped.
     */
    private fun ringing(): Int? = BackgroundService.mediaPlayer?.takeIf { it.isPlaying }?.let { shadowOf(it).sourceResId }

    @Test
    fun unplugRingsChosenTuneAtFullVolumeUntilStopped() {
        prefs.chargingunpluug("true")
        settings(unplug = "Police Siren", vibrate = "true", flash = "true")
        // A volume below maximum, so the test can see the alarm raise it and the stop put 3 back.
        audio.setStreamVolume(STREAM_MUSIC, 3, 0)
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        // A camera that reports a flash unit, so the torch has something to switch.
        shadowOf(flash).set(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        val camera = app.getSystemService(CameraManager::class.java)
        shadowOf(camera).addCamera("0", flash)
        startService()
        send(ACTION_POWER_DISCONNECTED)

        assertEquals(R.raw.police_siren, ringing())
        assertEquals(audio.getStreamMaxVolume(STREAM_MUSIC), audio.getStreamVolume(STREAM_MUSIC))
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        assertTrue(shadowOf(camera).getTorchMode("0"))
        val lock = next()!!
        assertEquals(AlarmSwitch::class.java.name, lock.component!!.className)

        // no password: STOP ALARM stops it at once, no "Disconnected" dialog
        val stop = Robolectric.buildActivity(AlarmSwitch::class.java, lock).setup().get()
        // Two seconds of looper time pass before the click, so delayed setup on the screen has run
        // first.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        stop.findViewById<TextView>(R.id.activationbutton).performClick()
        assertNull(BackgroundService.mediaPlayer)
        assertEquals(3, audio.getStreamVolume(STREAM_MUSIC))
        // The torch is read only after another second of looper time, so work posted by the stop
        // has run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(shadowOf(camera).getTorchMode("0"))
        assertEquals(Splash::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun unplugOpensLockOfPasswordTypeAndRingsNothingWhenOff() {
        prefs.chargingunpluug("true")
        startService()
        // One running service handles each disconnect in turn, and the default tune from
        // resetStore rings for both lock types.
        for ((type, screen) in listOf("pattern" to PatternLock::class.java, "passcode" to PinCode_Lock::class.java)) {
            password(type)
            send(ACTION_POWER_DISCONNECTED)
            val lock = next()!!
            assertEquals(screen.name, lock.component!!.className)
            assertEquals("stopalarm", lock.getStringExtra("alarmunlocking"))
            assertEquals(R.raw.security_alarm_hazard, ringing())
        }

        BackgroundService.mediaPlayer = null
        prefs.chargingunpluug("false")
        send(ACTION_POWER_DISCONNECTED)
        // The elvis expression is null only when nothing rings and no screen opened.
        assertNull(ringing() ?: next())
    }

    @Test
    fun fullBatteryRingsUntilDisconnectConfirmedAndNotWhenOff() {
        prefs.chargingfull("true")
        settings(full = "Charge Complete")
        password("pattern")
        startService()
        // 99% is not treated as full; the alarm starts at 100%, whether the status is charging or
        // full.
        battery(99, BATTERY_STATUS_CHARGING)
        assertNull(ringing())
        battery(100, BATTERY_STATUS_CHARGING)
        assertEquals(R.raw.charging_complete, ringing())
        assertEquals("charge", BackgroundService.chargingstatuscomp)
        assertEquals("true", next()!!.getStringExtra("alarmunlocking"))

        // "Disconnected" confirmed: silent until plugged in again
        BackgroundService.mediaPlayer = null
        // commit writes synchronously, standing in for a confirmed "Disconnected" dialog before
        // the next battery broadcast.
        app.getSharedPreferences("DIALOUGE_STATUS", Context.MODE_PRIVATE).edit().putString("disconnectvalue", "true").commit()
        battery(100, BATTERY_STATUS_FULL)
        assertNull(ringing())
        // Plugging in again clears the confirmation, so the same full broadcast rings once more.
        send(ACTION_POWER_CONNECTED)
        battery(100, BATTERY_STATUS_FULL)
        assertEquals(R.raw.charging_complete, ringing())

        BackgroundService.mediaPlayer = null
        prefs.chargingfull("false")
        battery(100, BATTERY_STATUS_FULL)
        assertNull(ringing())
    }

    @Test
    fun lowBatteryAlertsOncePerLevelAtOrUnderChosenLevelWhileDischarging() {
        settings(low = "20")
        startService()
        // The threshold is 20. At 21% the level is above it, and 15% while charging is not
        // discharging, so neither broadcast opens a screen.
        battery(21, BATTERY_STATUS_DISCHARGING)
        battery(15, BATTERY_STATUS_CHARGING)
        assertNull(next())

        battery(15, BATTERY_STATUS_DISCHARGING)
        assertEquals(BatteryLowActivity::class.java.name, next()!!.component!!.className)
        assertEquals(R.raw.lowbatterynotification, ringing())
        // The same level again brings no second alert, while 20% is a new level at the threshold
        // itself and alerts again.
        battery(15, BATTERY_STATUS_DISCHARGING)
        assertNull(next())
        battery(20, BATTERY_STATUS_DISCHARGING)
        assertNotNull(next())
    }

    @Test
    fun lowBatteryAlertLeftWithBackStopsItsSoundAsItsButtonsDo() {
        // A playing low-battery sound placed directly on the service's static player, as an alert
        // would leave it.
        BackgroundService.mediaPlayer = MediaPlayer.create(app, R.raw.lowbatterynotification).apply { start() }
        Robolectric.buildActivity(BatteryLowActivity::class.java).setup().get().onBackPressed()
        assertNull(ringing())
    }

    @Test
    fun chargerConnectedShowsBatteryValuesUnlessInterstitialShown() {
        startService()
        send(ACTION_POWER_CONNECTED)
        // The dialog is set up before the battery broadcast, so its receiver gets the 55% values.
        val dialog = Robolectric.buildActivity(PowerConnectDialog::class.java, next()).setup().get()
        battery(55, BATTERY_STATUS_CHARGING)
        val text = { id: Int -> dialog.findViewById<TextView>(id).text.toString() }
        assertEquals(listOf("55%", "31.2°C", "4.2V"), listOf(text(R.id.chargingpercentagedialouge), text(R.id.temperaturedialouge), text(R.id.bvoltagedialouge)))

        // With an interstitial marked as shown, connecting the charger opens no dialog.
        InterAdsClass.isInterstitialShown = true
        send(ACTION_POWER_CONNECTED)
        assertNull(next())
    }

    @Test
    fun notificationOpensNotificationClickAndWorkerStartsService() {
        // The foreground notification's content PendingIntent is unwrapped through its shadow to
        // the intent it would send.
        val tap = shadowOf(shadowOf(startService()).lastForegroundNotification.contentIntent).savedIntent
        assertEquals(NotificationClick::class.java.name, tap.component!!.className)

        // the device's part: the service is running, and Android 8+ refuses a plain start from the background
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, BackgroundService::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        // Every startService through this context throws, as the platform does for background
        // starts; other calls pass to the application, where Robolectric records them.
        ApplicationClass.contextt = object : ContextWrapper(app) {
            override fun startService(service: Intent?): ComponentName = throw IllegalStateException("Not allowed to start service $service")
        }
        // WorkerParameters is built reflectively through its first declared constructor, with a
        // random id, empty input and the rest empty, zero or null, so doWork can be called
        // directly.
        val params = WorkerParameters::class.java.constructors[0].newInstance(UUID.randomUUID(), Data.EMPTY, emptyList<String>(),
            WorkerParameters.RuntimeExtras(), 0, 0, null, null, null, null, null) as WorkerParameters
        WorkManagerService(app, params).doWork()
        // The start is recorded on the application, so it did not come through the throwing
        // startService, and no stop may be recorded with it.
        assertEquals(BackgroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertNull(shadowOf(app).nextStoppedService)
    }

    @Test
    fun movingBetweenScreensKeepsTheAppVisibleAndTheServiceCheckIsScheduledOnce() {
        val first = Robolectric.buildActivity(TermandCondition::class.java).setup()
        // The first screen pauses before the second resumes and is destroyed only afterwards, as
        // when moving between screens; visibility must stay true across that overlap.
        first.pause()
        val second = Robolectric.buildActivity(TermandCondition::class.java).setup()
        first.stop().destroy()
        assertTrue(BackgroundService.appvisible)
        second.pause().stop()
        assertFalse(BackgroundService.appvisible)

        AppOpenClass(app).onActivityDestroyed(second.get()) // as the next process start would
        // WorkRequest builders tag each request with the worker class name, so this counts
        // WorkManagerService requests: two lifecycle passes must leave one.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(WorkManagerService::class.java.name).get().size)
    }
}
