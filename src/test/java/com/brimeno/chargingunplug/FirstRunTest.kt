/*
 * Drives a fresh install from the splash screen through the terms screen to the dashboard under
 * Robolectric. Each screen is built by the test from the intent the screen before it started. The
 * paused main looper is advanced by hand so delayed posts run. Koin is stopped after each test so
 * the next one can start it again.
 */
package com.brimeno.chargingunplug

import android.app.Activity
import android.content.Intent
import android.view.View
import com.brimeno.chargingunplug.ui.AfterSplash
import com.brimeno.chargingunplug.ui.Dashboard
import com.brimeno.chargingunplug.ui.Splash
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Pops the oldest activity start recorded by the shadow application; if none was recorded, the
     * result is null and the non-null return type makes the call fail the test.
     */
    private fun next(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun freshInstallGoesThroughTermsToDashboard() {
        Robolectric.buildActivity(Splash::class.java).setup()
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS)
        val afterSplash = next()
        assertEquals(AfterSplash::class.java.name, afterSplash.component!!.className)

        val activity: Activity = Robolectric.buildActivity(AfterSplash::class.java, afterSplash).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.continuebtn).performClick()
        // The first continue click comes before the checkbox is ticked, so the screen must refuse
        // with this toast instead of starting anything.
        assertEquals("Please agree to our term and services", ShadowToast.getTextOfLatestToast())

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.checkbtn).performClick()
        activity.findViewById<View>(R.id.continuebtn).performClick()
        assertEquals(Dashboard::class.java.name, next().component!!.className)
    }
}
