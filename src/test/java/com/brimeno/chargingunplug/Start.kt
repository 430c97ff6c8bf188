package com.brimeno.chargingunplug

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brimeno.chargingunplug.ui.AfterSplash
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

// The app's start here, with Robolectric as its host (README: mvn -q test -Dtest=Start).
// It does the device's part and no more: the ApplicationClass comes from the manifest, the launcher
// activity is launched as a tap on the icon would, the clock runs, and each screen reached is printed
// (activity and visible texts) and saved as target/screens/<activity>.png. On AfterSplash the user
// ticks the box and taps Continue.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var next = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // 120 rounds of 1 s each, about 2 minutes of clock. A round with no new activity only
        // advances time.
        repeat(120) {
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next!!.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, next).setup().get()
                ShadowLooper.idleMainLooper()
                show(activity)
                if (activity is AfterSplash) {
                    activity.findViewById<View>(R.id.checkbtn).performClick()
                    activity.findViewById<View>(R.id.continuebtn).performClick()
                }
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            next = shadowOf(app).nextStartedActivity
        }
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // Only visible views with non-blank text are printed.
            if (view is TextView && view.isShown && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        println("== ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
        val metrics = activity.resources.displayMetrics
        // Measured and laid out at the display size before drawing, so the image covers the whole
        // screen.
        root.measure(exactly(metrics.widthPixels), exactly(metrics.heightPixels))
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        // NATIVE graphics mode makes the canvas really draw; the legacy mode gives an empty image.
        root.draw(Canvas(bitmap))
        val file = File("target/screens/${activity.javaClass.simpleName}.png")
        // Creates target/screens on first use. A later screen of the same activity overwrites its
        // file.
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
}
