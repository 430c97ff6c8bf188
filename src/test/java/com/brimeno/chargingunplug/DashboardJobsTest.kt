/*
 * Runs the dashboard, battery health, charge-full alarm, widget, in-app purchase and terms screens
 * under Robolectric. It checks what they show, which screens they open, and that they release
 * their battery receiver. One battery intent serves both as the broadcast and as the lookup key
 * for registered receivers. setUp gives BatteryManager a charge counter and capacity, so the
 * derived battery size is known. Static Splash state and the click time are reset before each
 * test, and Koin is stopped after it.
 */
package com.brimeno.chargingunplug

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.BatteryManager
import android.view.View
import android.widget.TextView
import com.brimeno.chargingunplug.extension.mLastClickTime
import com.brimeno.chargingunplug.model.RemoteModel
import com.brimeno.chargingunplug.remote.RemoteDetailModel
import com.brimeno.chargingunplug.remote.SharePrefences
import com.brimeno.chargingunplug.ui.AlarmSwitch
import com.brimeno.chargingunplug.ui.BatteryHealth
import com.brimeno.chargingunplug.ui.Dashboard
import com.brimeno.chargingunplug.ui.InAppPurchase
import com.brimeno.chargingunplug.ui.Settings
import com.brimeno.chargingunplug.ui.Splash
import com.brimeno.chargingunplug.ui.TermandCondition
import com.brimeno.chargingunplug.ui.dialogs.ChargerConnectDialog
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Voltage is in millivolts and temperature in tenths of a degree: 4200 and 305 read back as
     * 4.2 V and 30.5°C.
     */
    private val battery = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, 75).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200).putExtra(BatteryManager.EXTRA_TEMPERATURE, 305)
        .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)

    @Before
    fun setUp() {
        // Static fields outlive a test; they are reset to an unpaid user and an empty remote
        // config.
        Splash.inAppPurchasedValue = "false"
        Splash.config = RemoteModel()
        mLastClickTime = 0
        // charge counter 3,000,000 µAh at 75 %: 4000 mAh full
        val manager = shadowOf(app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_000_000)
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 75)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    // The broadcast goes to the receiver the activity registered, with the activity as its context, as a
    // device delivers it (Robolectric would hand it its ContextImpl, which the receiver cannot cast).
    private fun deliverBattery(activity: Activity) {
        val receivers = shadowOf(app).getReceiversForIntent(battery)
        // Exactly one receiver is expected: none means the screen never registered, and two means
        // an earlier one was not released.
        assertEquals(1, receivers.size)
        receivers.forEach { it.onReceive(activity, battery) }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Class name of the next queued launch, consuming it; null when nothing was started.
     */
    private fun next(): String? = shadowOf(app).nextStartedActivity?.component?.className

    private fun click(activity: Activity, id: Int) {
        // Advances the main looper clock two seconds first, so delayed setup has run and the click
        // falls later than any earlier one.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        activity.findViewById<View>(id).performClick()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun dashboardTakesBatteryBroadcastAndOpensItsScreens() {
        val dashboard = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        deliverBattery(dashboard)
        // Back shows an exit dialog instead of finishing; Return must close it and leave the
        // dashboard running.
        dashboard.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Do you want to exit?", "Exit", "Return"),
            listOf(R.id.textView29, R.id.exitbutton, R.id.returbtn).map { text(exit.window!!.decorView, it) })
        exit.findViewById<View>(R.id.returbtn).performClick()
        // This is false only when the dialog is gone and the dashboard is not finishing.
        assertFalse(exit.isShowing || dashboard.isFinishing)
        click(dashboard, R.id.chargingunplugconstraint)
        assertEquals(AlarmSwitch::class.java.name, next())
        click(dashboard, R.id.batteryhealtconstrain)
        assertEquals(BatteryHealth::class.java.name, next())
        click(dashboard, R.id.settingBtn)
        assertEquals(Settings::class.java.name, next())
    }

    @Test
    fun batteryScreensLetGoOfTheirReceiverWhenLeft() {
        val dashboard = Robolectric.buildActivity(Dashboard::class.java).setup()
        dashboard.pause()
        // While paused the dashboard holds no battery receiver; resuming registers exactly one
        // again.
        assertTrue(shadowOf(app).getReceiversForIntent(battery).isEmpty())
        dashboard.resume()
        deliverBattery(dashboard.get())
        // The charger dialog is shown and dismissed over the dashboard, so the final check also
        // covers any receiver it registered.
        ChargerConnectDialog(dashboard.get()).apply { show(); dismiss() }
        dashboard.pause()
        Robolectric.buildActivity(BatteryHealth::class.java).setup().pause().stop().destroy()
        assertTrue(shadowOf(app).getReceiversForIntent(battery).isEmpty())
    }

    @Test
    fun chargeFullScreenFollowsItsOwnAdSwitchAndKeepsSettingsWithoutAds() {
        // Even with an interstitial id configured and a Play Store install source, this screen
        // must log nothing under interAd.
        Splash.config = RemoteModel(admob_dashboard_inter_id = RemoteDetailModel("inter-id"))
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        AlarmSwitch.intentalarm = "Charging_Full"
        // A camera is present, but its characteristics set no flash availability.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val screen = Robolectric.buildActivity(AlarmSwitch::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowLog.getLogsForTag("interAd").isEmpty())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.settingbtnalsw).visibility)
    }

    @Test
    fun batteryHealthShowsTheBroadcastValues() {
        val health = Robolectric.buildActivity(BatteryHealth::class.java).setup().get()
        deliverBattery(health)
        val root = health.window.decorView
        // Here the voltage has a space before V, unlike the widget and the connect dialog.
        assertEquals("75%", text(root, R.id.chargingpercentage))
        assertEquals("4.2 V", text(root, R.id.bvoltage))
        assertEquals("30.5°C", text(root, R.id.temperature))
        assertEquals("4000 mAh", text(root, R.id.bcapacity))
    }

    @Test
    fun widgetSetsItsTextsFromTheBatteryState() {
        // Sticky, so the battery state stays available after the send for the widget's update to
        // read.
        app.sendStickyBroadcast(battery)
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val id = manager.createWidget(ChargingAlarmWidget::class.java, R.layout.charging_alarm_widget)
        // Called directly with an update intent that carries no widget ids; the shadow manager
        // holds the view the update applied.
        ChargingAlarmWidget().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
        val view = manager.getViewFor(id)
        assertEquals("75%", text(view, R.id.batterypercent))
        // The widget uses the single ℃ sign after a line break, unlike the activities' °C, and its
        // capacity text starts with a space.
        assertEquals("Temp\n30.5℃", text(view, R.id.temtext))
        assertEquals("Voltage\n4.2V", text(view, R.id.volttext))
        assertEquals(" 4000mAh", text(view, R.id.capText))
    }

    // On a short screen the terms text overflows: OK arms only once the end is scrolled into view.
    @Test
    @Config(qualifiers = "h200dp")
    fun inAppPurchaseStaysUnpaidAndContinuesWithAdsThroughTermsToDashboard() {
        val prefs = SharePrefences(app)
        prefs.setADPurchased("false")
        val inApp = Robolectric.buildActivity(InAppPurchase::class.java).setup().get()
        // Five seconds of looper time pass before the click's own two, so the screen's delayed
        // work has run.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        click(inApp, R.id.continuewithadsbtn)
        assertEquals("false", prefs.getADPurchased())
        val terms = shadowOf(app).nextStartedActivity
        assertEquals(TermandCondition::class.java.name, terms.component!!.className)

        // Built from the intent the purchase screen started, so it gets whatever extras that
        // screen passed.
        val termsActivity = Robolectric.buildActivity(TermandCondition::class.java, terms).setup().get()
        val ok = termsActivity.findViewById<View>(R.id.oktermandcond)
        ShadowLooper.idleMainLooper()
        assertFalse(ok.isEnabled)
        val scroll = termsActivity.findViewById<View>(R.id.scroolview)
        // Scrolls far past the content, so the end is in view whatever the text height on this
        // 200dp screen.
        scroll.scrollTo(0, 100_000)
        // A hidden platform method, reached through reflection, that runs the scroll-changed
        // listeners.
        ReflectionHelpers.callInstanceMethod<Unit>(scroll.viewTreeObserver, "dispatchOnScrollChanged") // the next frame
        assertTrue(ok.isEnabled)
        ok.performClick()
        assertEquals(Dashboard::class.java.name, next())
    }

    @Test
    fun termsThatFitTheScreenCanBeAcceptedWithoutAScroll() {
        // At the default screen height the terms fit, so OK works without a scroll.
        val terms = Robolectric.buildActivity(TermandCondition::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        terms.findViewById<View>(R.id.oktermandcond).performClick()
        assertEquals(Dashboard::class.java.name, next())
    }

    @Test
    fun inAppPurchaseFromDashboardJustCloses() {
        // When opened from the dashboard, continuing only finishes the screen and starts nothing.
        val intent = Intent(app, InAppPurchase::class.java).putExtra("forgot_intent", "dashboard")
        val inApp = Robolectric.buildActivity(InAppPurchase::class.java, intent).setup().get()
        click(inApp, R.id.continuewithadsbtn)
        assertTrue(inApp.isFinishing)
        assertNull(next())
    }
}
