/*
 * Robolectric tests that run the app's Splash, push-message service, battery health, notification
 * and premium screens against the ad and Firebase classes under stubs, where every ad load answers
 * "No fill" on the main looper and Remote Config reads a JSON file named by a system property.
 * Tests set the static state the screens read, build the component and idle the main looper so
 * posted callbacks run. They then check logs, views, notifications or started activities.
 * Splash.config and remoteGet are reset around every test, and Koin's global context is stopped
 * after each.
 */
package com.brimeno.chargingunplug

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.brimeno.chargingunplug.adsclasses.NativeAdmobClass
import com.brimeno.chargingunplug.model.PasswordModel
import com.brimeno.chargingunplug.model.RemoteModel
import com.brimeno.chargingunplug.remote.SharePrefences
import com.brimeno.chargingunplug.repository.PasswordRepo
import com.brimeno.chargingunplug.remote.RemoteDetailModel
import com.brimeno.chargingunplug.service.BackgroundService
import com.brimeno.chargingunplug.service.FireBaseNotificationService
import com.brimeno.chargingunplug.ui.BatteryHealth
import com.brimeno.chargingunplug.ui.Dashboard
import com.brimeno.chargingunplug.ui.InAppPurchase
import com.brimeno.chargingunplug.ui.NotificationClick
import com.brimeno.chargingunplug.ui.Splash
import com.google.firebase.messaging.RemoteMessage
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StandInJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Must equal FirebaseRemoteConfig.SOURCE_PROPERTY, the property the Remote Config class on
     * this classpath reads the file path from.
     */
    private val source = "firebase.remoteconfig.file"

    @Before
    fun setUp() {
        // Splash.config and remoteGet are static, so a value left by one test would otherwise be
        // seen by the next.
        Splash.config = RemoteModel()
        BackgroundService.remoteGet = false
    }

    @After
    fun tearDown() {
        // Cleared so that a later test with no file of its own gets a failed fetch, since
        // fetchAndActivate fails when the property is unset.
        System.clearProperty(source)
        Splash.config = RemoteModel()
        stopKoin()
    }

    /**
     * The property is set before setup() so any fetch made while the activity starts reads this
     * file; idling one second of main-looper time then runs the posted callbacks and short delays.
     */
    private fun splashWith(file: File) = Robolectric.buildActivity(Splash::class.java).also {
        System.setProperty(source, file.path)
        it.setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /**
     * The value of charging_unplug_alarmnew is itself a JSON string, which getString returns
     * unparsed as {"premium_screen_1_0":{"value":"1"}}; the test expects it to reach
     * Splash.config.premium_screen_1_0.value as "1".
     */
    private fun premiumScreenOne() = File.createTempFile("remote", ".json").apply {
        deleteOnExit()
        writeText("""{"charging_unplug_alarmnew": "{\"premium_screen_1_0\":{\"value\":\"1\"}}"}""")
    }

    @Test
    fun splashReadsRemoteConfigFileIntoConfig() {
        splashWith(premiumScreenOne())
        assertEquals("1", Splash.config.premium_screen_1_0.value)
        assertTrue(BackgroundService.remoteGet)
    }

    @Test
    fun absentRemoteConfigFileLeavesDefaults() {
        // A path that doesn't exist makes readText throw inside fetchAndActivate, which then
        // returns a failed task, so config must still equal a fresh RemoteModel and remoteGet
        // stays false.
        splashWith(File(app.cacheDir, "missing.json"))
        assertEquals(RemoteModel(), Splash.config)
        assertFalse(BackgroundService.remoteGet)
    }

    /**
     * Registers Picasso's provider, hands the data map to a freshly created service, idles the
     * looper for posted work and returns every notification the shadow NotificationManager holds.
     */
    private fun push(vararg data: Pair<String, String>): List<android.app.Notification> {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
        val service = Robolectric.buildService(FireBaseNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf(*data)))
        ShadowLooper.idleMainLooper()
        return shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    }

    private val payload = arrayOf(
        "title" to "New app", "short_desc" to "Try it",
        "app_url" to "https://play.google.com/store/apps/details?id=com.example.other"
    )

    @Test
    fun pushWithDataPostsNotificationWithTitle() {
        // The icon URL names a missing file, yet exactly one notification is expected; its title
        // is checked by applying the RemoteViews to a FrameLayout and reading tv_title.
        val posted = push("icon" to "file:///nonexistent.png", *payload)
        assertEquals(1, posted.size)
        val view = posted[0].contentView.apply(app, FrameLayout(app))
        assertEquals("New app", view.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun pushWithoutIconPostsNone() {
        // The same data without an icon key must post nothing.
        assertEquals(0, push(*payload).size)
    }

    @Test
    fun failedAdLoadsHideBatteryHealthAdFrameAndCloseTheLoadingDialog() {
        val on = RemoteDetailModel("on")
        // Native and interstitial ads for this screen are switched on with ids and the purchase
        // flag is the string "false", so the screen reaches the ad loaders, whose loads all fail
        // with "No fill".
        Splash.config = RemoteModel(
            admob_battery_health_native_ad = on, admob_all_native_On_OFF = on,
            admob_dashboard_native_id = RemoteDetailModel("native-id"),
            admob_battery_health_scr_inter_ad = on, admob_dashboard_inter_id = RemoteDetailModel("inter-id")
        )
        Splash.inAppPurchasedValue = "false"
        NativeAdmobClass.getInstance().dasboardNativeAdLoaded = false
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        val activity = Robolectric.buildActivity(BatteryHealth::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowLog.getLogsForTag("NativeAd").any { "No fill" in it.msg })
        val frame = activity.findViewById<View>(R.id.batteryhealthNativeAdFrameLayoutTop)
        assertEquals(View.GONE, frame.visibility)
        // The !! makes the test fail with an exception if adloadDialog is null.
        assertFalse(Splash.adloadDialog!!.isShowing)
    }

    @Test
    fun notificationScreenAsksForItsOwnFacebookAdAgainAfterANoFill() {
        Splash.config = RemoteModel(
            facebook_notification_dialog_native_ad = RemoteDetailModel("on"), facebook_notification_dialog_native_id = RemoteDetailModel("fb-id")
        )
        Splash.inAppPurchasedValue = "false"
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        val screen = Robolectric.buildActivity(NotificationClick::class.java).setup()
        ShadowLooper.idleMainLooper()
        // Pausing and resuming must trigger a second request: the Facebook NativeAd here fails
        // every load, so two "failed to load" logs mean one request at start and one after resume,
        // and the ad area stays hidden.
        screen.pause().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(2, ShadowLog.getLogsForTag("NativeAdFB").count { "failed to load" in it.msg })
        assertEquals(View.GONE, screen.get().findViewById<View>(R.id.dialougeAdBottom).visibility)
    }

    @Test
    fun premiumScreenFromSplashShowsOnceStaysUnpaidAndClosesIntoTheApp() {
        // A passcode is saved before Splash runs, and the premium screen is expected first because
        // premium_screen_1_0 is "1"; nextStartedActivity also removes that intent from the queue.
        runBlocking { PasswordRepo(app).savePassword(PasswordModel("passcode", "[1, 2, 3, 4]")) }
        val splash = splashWith(premiumScreenOne())
        val premium = shadowOf(app).nextStartedActivity
        assertEquals(InAppPurchase::class.java.name, premium.component!!.className)

        // Splash is paused while the premium screen runs in front of it and is resumed only after
        // that screen is closed.
        splash.pause()
        val inApp = Robolectric.buildActivity(InAppPurchase::class.java, premium).setup().get()
        // Five seconds pass with nothing else started, so the premium screen stays until it is
        // closed; closing it must finish it and leave the purchase flag at "false".
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertNull(shadowOf(app).nextStartedActivity)
        inApp.findViewById<View>(R.id.closeinapp).performClick()
        assertTrue(inApp.isFinishing)
        assertEquals("false", SharePrefences(app).getADPurchased())
        splash.resume()
        // Eleven seconds after Splash resumes, the next activity started must be Dashboard.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS)
        assertEquals(Dashboard::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
