/*
 * Checks the intruder-selfie path from end to end. Wrong PIN or pattern entries start
 * CameraService, and each run of that service writes a picture into the app's external files
 * folder. The dashboard then raises an alert that leads through the PIN screen to the gallery,
 * where the full-screen viewer opens, deletes and shares those files. Helpers fake a camera, save
 * the password through PasswordRepo, run queued service starts by hand and count the files. Each
 * test sets the static BackgroundService and Splash fields it relies on before it uses them.
 */
package com.brimeno.chargingunplug

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brimeno.chargingunplug.model.PasswordModel
import com.brimeno.chargingunplug.remote.SharePrefences
import com.brimeno.chargingunplug.repository.PasswordRepo
import com.brimeno.chargingunplug.service.BackgroundService
import com.brimeno.chargingunplug.service.CameraService
import com.brimeno.chargingunplug.ui.*
import com.itsxtt.patternlock.PatternLockView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IntruderSelfieTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the folder is looked up on every use; the !! fails the test if the app has no
     * external files folder.
     */
    private val dir get() = app.getExternalFilesDir("")!!

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun next(): Intent = shadowOf(app).nextStartedActivity
    /**
     * Five rounds of a 100 ms real sleep followed by a two-second advance of the main looper, so
     * work on other threads can post back and delayed main-thread work can run: 0.5 s of real time
     * and 10 s of looper time in all.
     */
    private fun settle() = repeat(5) { Thread.sleep(100); ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) }
    /**
     * Writes the type and value through the repository, blocking until the write completes, so the
     * lock screen built next reads it.
     */
    private fun password(type: String, value: String) = runBlocking { PasswordRepo(app).savePassword(PasswordModel(type, value)) }

    // the device's part: a camera facing this way
    private fun camera(facing: Int) {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        // Old camera info is cleared first, so the legacy Camera API reports only camera 0 with
        // the given facing; the camera2 manager also gets a camera "0" with default
        // characteristics.
        ShadowCamera.clearCameraInfo()
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().also { it.facing = facing })
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
    }

    // runs the CameraService starts the app asked for; returns the pictures in the folder
    private fun captures(): Int {
        // Drains the started-service queue: each CameraService start is built and run once with
        // start id 1 and must stop itself, while starts of other services are dropped.
        while (true) {
            val i = shadowOf(app).nextStartedService ?: break
            if (i.component!!.className == CameraService::class.java.name) {
                val s = Robolectric.buildService(CameraService::class.java, i).create().startCommand(0, 1).get()
                assertTrue(shadowOf(s).isStoppedBySelf)
            }
        }
        // Counts every file in the folder, not just those made in this call, so within a test the
        // asserted numbers are running totals.
        return dir.listFiles()!!.size
    }

    private fun draw(v: PatternLockView, ids: List<Int>) {
        // Assumes the 3×3 grid is a square centred in the view with side three times c, where c is
        // a third of the shorter edge; cell id sits at column id % 3 and row id / 3. For a 300×600
        // view, c = 100 and cell 7 is touched at x = 0 + 1.5*100 = 150 and y = 150 + 2.5*100 =
        // 400.
        val c = minOf(v.width, v.height) / 3f
        fun ev(a: Int, id: Int) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), a,
            (v.width - 3 * c) / 2 + (id % 3 + 0.5f) * c, (v.height - 3 * c) / 2 + (id / 3 + 0.5f) * c, 0)
        // One gesture: a down on the first cell, a move through each later cell and an up on the
        // last cell.
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, ids[0]))
        ids.drop(1).forEach { v.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, it)) }
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, ids.last()))
        settle()
    }

    @Test
    fun secondWrongPinOrPatternTakesOneSelfieOnlyWhenSelfieIsOn() {
        camera(Camera.CameraInfo.CAMERA_FACING_FRONT)
        // The saved PIN is 1, 2, 3, 4, so four presses of button 5 are a wrong entry; each lock
        // screen below gets two wrong entries.
        password("passcode", "[1, 2, 3, 4]")
        // Selfie off first, then on, on fresh PinCode_Lock screens: the off round must leave the
        // total at 0, and the on round raises it to 1, one picture for two wrong entries.
        for ((on, pictures) in listOf("false" to 0, "true" to 1)) {
            SharePrefences(app).intruderSelfieValue(on)
            val lock = Robolectric.buildActivity(PinCode_Lock::class.java).setup().get()
            settle()
            repeat(2) {
                repeat(4) { lock.findViewById<View>(R.id.appCompatButton5).performClick() }
                settle()
            }
            assertEquals(pictures, captures())
        }
        // Selfie is still on from the loop; drawing 6, 7, 8 twice against the saved 0, 1, 2 takes
        // the running total from 1 to 2.
        password("pattern", "[0, 1, 2]")
        val pattern = Robolectric.buildActivity(PatternLock::class.java).setup().get()
        settle()
        repeat(2) { draw(pattern.findViewById(R.id.patternLock), listOf(6, 7, 8)) }
        assertEquals(2, captures())
    }

    @Test
    fun captureRaisesDashboardAlertWhoseButtonOpensSelfiesAfterThePin() {
        camera(Camera.CameraInfo.CAMERA_FACING_FRONT)
        BackgroundService.intruderAlert = false
        // Earlier starts are cleared so that captures() runs only the start made on the next line.
        shadowOf(app).clearStartedServices()
        app.startService(Intent(app, CameraService::class.java))
        assertEquals(1, captures())
        SharePrefences(app).intruderSelfieValue("true")
        // Set directly, without going through Splash; the lock screen that the alert button opens
        // is asserted below to be the PIN one.
        Splash.passwordtype = "passcode"
        password("passcode", "[1, 2, 3, 4]")
        Robolectric.buildActivity(Dashboard::class.java).setup()
        // Drops every start the dashboard made while opening, so next() below returns the one made
        // by the alert button.
        while (shadowOf(app).nextStartedActivity != null) Unit
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.disconnected).performClick()
        assertFalse(BackgroundService.intruderAlert)
        val check = next()
        assertEquals(PinCode_Lock::class.java.name, check.component!!.className)
        assertEquals("acess_selfies", check.getStringExtra("intent_type"))
        val lock = Robolectric.buildActivity(PinCode_Lock::class.java, check).setup().get()
        // Enters 1, 2, 3, 4, the saved PIN; only a right entry opens the gallery.
        for (b in listOf(R.id.appCompatButton1, R.id.appCompatButton2, R.id.appCompatButton3, R.id.appCompatButton4))
            lock.findViewById<View>(b).performClick()
        settle()
        assertEquals(IntrudersSelfies::class.java.name, next().component!!.className)
    }

    @Test
    fun noFrontCameraMeansNoPictureAndNoAlert() {
        // Only a back-facing camera is present, so the service must write nothing and leave the
        // alert flag false.
        camera(Camera.CameraInfo.CAMERA_FACING_BACK)
        BackgroundService.intruderAlert = false
        app.startService(Intent(app, CameraService::class.java))
        assertEquals(0, captures())
        assertFalse(BackgroundService.intruderAlert)
    }

    /**
     * Writes a real 4×4 JPEG and sets its modification time; the newest-first order asserted below
     * follows these times. The returned File is kept to check which files survive a delete.
     */
    private fun jpeg(name: String, time: Long) = File(dir, name).apply {
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        setLastModified(time)
    }

    private fun shown(vp: ViewPager2, id: Int): String {
        // Runs pending layout first; the first child of a ViewPager2 is its internal RecyclerView,
        // whose holder at the current item is the page on screen.
        ShadowLooper.idleMainLooper()
        val holder = (vp.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(vp.currentItem)!!
        return holder.itemView.findViewById<TextView>(id).text.toString()
    }

    private fun menu(a: FullmageActivity, item: Int) {
        // Advances the looper two seconds before the click, then calls the popup's item listener
        // directly with the chosen item, since the shadow popup is never tapped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        a.findViewById<View>(R.id.settingbtnselfie).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    @Test
    fun galleryListsNewestFirstOpensAndDeletesAndSharesThePictureOnScreen() {
        val empty = Robolectric.buildActivity(IntrudersSelfies::class.java).setup().get()
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.noimage).visibility)
        // With no picture and no position in its intent, the viewer goes back to the list.
        Robolectric.buildActivity(FullmageActivity::class.java).setup() // no picture, no position: back to the list
        assertEquals(IntrudersSelfies::class.java.name, next().component!!.className)

        val old = jpeg("Intruder_0905-1.jpg", 1_600_000_000_000)
        val mid = jpeg("Intruder_1230-2.jpg", 1_650_000_000_000)
        val new = jpeg("Intruder_2145-3.jpg", 1_700_000_000_000)
        val list = Robolectric.buildActivity(IntrudersSelfies::class.java).setup().get()
        assertEquals(View.GONE, list.findViewById<View>(R.id.noimage).visibility)
        // substring(9, 13) takes the four characters after the nine-character "Intruder_" prefix,
        // e.g. "2145" from "Intruder_2145-3.jpg"; the expected order is newest file time first.
        assertEquals(listOf("2145", "1230", "0905"), IntrudersSelfies.getImages().map { File(it.path).name.substring(9, 13) })
        ShadowLooper.idleMainLooper()
        // Position 1 is the middle picture, so the viewer must open on it.
        list.findViewById<RecyclerView>(R.id.selfierecycle).findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val full = Robolectric.buildActivity(FullmageActivity::class.java, next()).setup().get()
        val vp = full.findViewById<ViewPager2>(R.id.view_pager)
        // The time shown matches the 1230 in the file name, while the date is checked against the
        // file's modification time in the yyyy-mm-dd form of java.sql.Date.
        assertEquals("12:30", shown(vp, R.id.timeselfiesfulllview))
        assertEquals(java.sql.Date(mid.lastModified()).toString(), shown(vp, R.id.dateselfiesfulllview))

        vp.setCurrentItem(0, false) // a swipe back to the newest
        // Deleting at position 0 must remove only the newest file; the pager then shows the former
        // second page, the 12:30 picture.
        menu(full, R.id.delete_image)
        assertEquals(listOf(false, true, true), listOf(new.exists(), mid.exists(), old.exists()))
        assertEquals("Delete Sucess", ShadowToast.getTextOfLatestToast())
        assertEquals("12:30", shown(vp, R.id.timeselfiesfulllview))
        // After the delete, position 1 holds the oldest file, which the share below must send.
        vp.setCurrentItem(1, false)

        menu(full, R.id.share_image)
        // The share goes through a chooser whose EXTRA_INTENT is the ACTION_SEND carrying the
        // file's content URI from the app's file provider.
        val send = next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.antitheft.chargingalarm.fileprovider", uri.authority)
        assertEquals(old.name, uri.lastPathSegment)
    }
}
