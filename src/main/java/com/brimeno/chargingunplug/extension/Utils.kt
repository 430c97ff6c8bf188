/*
 * Holds app-wide helpers: device checks (front camera, network, install source), service start-up,
 * toast and snackbar display, a click debounce, a one-shot LiveData observer and an ad-loading
 * dialog. The toast, snackbar, click timestamp and ad dialog sit in top-level or companion
 * variables, so every caller shares them, and each new call replaces the previous value. The
 * @JvmName wrappers let Java callers pass the Context as an argument instead of using extension
 * syntax.
 */
package com.brimeno.chargingunplug.extension

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.service.BackgroundService
import com.brimeno.chargingunplug.ui.Splash
import java.util.Locale

val LOG_TAG = "GetBack"
val PREFERENCE_PHOTO_PATH = "pref_photo_path"
val PREFERENCE_IS_PHOTO_CAPTURED = "Pref_Is_Photo_Captured"

val ISCAPTUREPHOTO="ISCAPTUREPHOTO"

val DEBUG_FLAG = false

/**
 * Returns true at the first camera index whose facing is front. Returns false when the device
 * lacks the camera feature or when no index in 0 until getNumberOfCameras() faces front.
 */
fun  isFrontCameraPresent(context: Context):Boolean {
    if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY))

        {
        for (i in 0 until Camera.getNumberOfCameras()) {
            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing ==  Camera.CameraInfo.CAMERA_FACING_FRONT) {

                return true
            }
        }
    }
    return false
}
/**
 * Shared by every caller: showToast cancels the toast held here before replacing it, so a new
 * message cuts the old one short.
 */
var toast: Toast? = null
var snack:Snackbar?=null
/**
 * Compares fully qualified class names against each running service reported by ActivityManager;
 * Int.MAX_VALUE puts no cap on how many are listed.
 */
fun  Context.isMyServiceisRunning(serviceClass:Class<*>):Boolean
{
   var manager=getSystemService(Context.ACTIVITY_SERVICE)  as ActivityManager

    // this will check if there is any service
    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
        if (serviceClass.getName().equals(service.service.className)) {
            Log.i("Service already", "running")

            return true
        }
    }
    Log.i("Service not", "running")

    return false
}

@JvmName("runBroadcastserviceOf") fun runBroadcastservice(context: Context) = context.runBroadcastservice()
fun Context.runBroadcastservice()
{


   // Calling startService on a service that is already running delivers the intent to the existing
   // instance rather than creating a second one.
   if(!isMyServiceisRunning(BackgroundService::class.java)) {

       startService(Intent(this, BackgroundService::class.java))

   }else
   {
       startService(Intent(this, BackgroundService::class.java))

   }


}
@JvmName("showToastOf") fun showToast(context: Context, msg: String) = context.showToast(msg)
fun Context.showToast(msg : String){
    toast?.cancel()
    toast = Toast.makeText(this,msg, Toast.LENGTH_SHORT)
    toast?.show()
}
@JvmName("showsnakbarOf") fun showsnakbar(context: Context, view: View, msg: String) = context.showsnakbar(view, msg)
fun Context.showsnakbar(view: View, msg:String){
    snack=Snackbar.make(view,msg,Snackbar.LENGTH_LONG)
    snack?.view?.setBackground(getDrawable(R.drawable.troastback))

    snack?.setAnchorView(view)


    // Reaches the Snackbar's message TextView to restyle it as white, centred, 16sp text.
    val snackText = snack?.getView()?.findViewById<View>(com.antitheft.chargingalarm.R.id.snackbar_text) as TextView
    snackText.setTextColor(
        ContextCompat.getColor(
            this,
            R.color.white
        ))
    snackText.setTextAlignment(
        View.TEXT_ALIGNMENT_CENTER)
    snackText.setTextSize(16f)


    snack?.setAnchorView(view)

    // Replaces the LENGTH_LONG set in make() with 1200 ms.
    snack?.duration=1200
    snack?.show()
}
/**
 * Stores elapsedRealtime milliseconds. Starting at 0 lets the first click through once the device
 * has been up for more than 1200 ms.
 */
var mLastClickTime: Long = 0

fun singleClick(listener:()->Unit)
{
    // Preventing multiple clicks, using threshold of 1.2 seconds
    if (SystemClock.elapsedRealtime() - mLastClickTime < 1200) {
        return
    }
    // Example: a click at 10000 stores 10000. A click at 10900 is 900 ms later and is dropped
    // without touching the stamp. A click at 11300 passes and stores 11300.
    mLastClickTime = SystemClock.elapsedRealtime()

    Log.e("singleclick","one time Click")


    listener.invoke()
}
@SuppressLint("NewApi")
fun isNetworkAvailable(context: Context?): Boolean {
    if (context == null) return false
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From Q onward, the active network counts only if it has cellular, Wi-Fi or Ethernet
    // transport. Earlier versions rely on NetworkInfo.isConnected. A missing active network falls
    // through to false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.apply {
                // This return leaves isNetworkAvailable itself, because apply takes an inline
                // lambda.
                if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return true
                if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return true
                if (hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return true
            }
    } else {
        connectivityManager.activeNetworkInfo?.run {
            if (isConnected) return true
        }
    }
    return false
}

// the listener takes the first value only: a later write of the same DataStore does not run it again
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, listener: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            // Removing the observer before calling the listener means a value the listener sets is
            // not delivered back to it.
            removeObserver(this)
            listener(value)
        }
    })
}

/**
 * Keeping the dialog in Splash.adloadDialog lets other code dismiss it later. It is
 * non-cancelable, so the back key cannot close it.
 */
fun adLoadingDialog(layoutInflater:LayoutInflater,context:Context){
    Splash.adloadDialog = Dialog(context, R.style.CustomAlertDialogRating)
    val view = layoutInflater.inflate(R.layout.adloadindialog, null)
    Splash.adloadDialog?.setContentView(view)
    Splash.adloadDialog?.show()
    Splash.adloadDialog?.setCancelable(false)

}

fun addAutoStartup() {

    val manufacturer = Build.MANUFACTURER
    // Lowercasing with Locale.ROOT keeps the match independent of the device language.
    if ("xiaomi" ==manufacturer.lowercase(Locale.ROOT)) {
        // The intent is built but never launched
        Intent("miui.intent.action.APP_PERM_EDITOR")
            .setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
    }
}


@JvmName("verifyInstallerIdOf") fun verifyInstallerId(context: Context) = context.verifyInstallerId()

/**
 * A null installer fails the first check, so contains is only asked about a real package name.
 */
fun Context.verifyInstallerId(): Boolean {
    // A list with valid installers package name
    val validInstallers: List<String> = listOf("com.android.vending", "com.google.android.feedback")

    // true if your app has been downloaded from Play Store
    return getInstallerPackageName() != null && validInstallers.contains(getInstallerPackageName())
}

fun Context.getInstallerPackageName(): String? {
    // On R and later, getInstallSourceInfo is used, which can throw for an unknown package; older
    // versions use the deprecated PackageManager call. Any Throwable becomes null.
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            packageManager
                .getInstallSourceInfo(packageName)
                .installingPackageName
        }
        else {
            packageManager
                .getInstallerPackageName(packageName)
        }
    } catch (error: Throwable) {
        null
    }
}
