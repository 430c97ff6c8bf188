/*
 * Reacts to a loaded PasswordModel by comparing the hash of the entered passcode with the stored
 * value, then branches on the activity's unlockInintent and intentType strings. On a match it does
 * one of these: silences the alarm and restarts at Splash, calls the activity's disconnect alert,
 * resets settings, removes the password, or restores audio and returns to Splash, possibly after a
 * timed ad wait. On a mismatch it clears the entered digits, counts the failure and may start
 * CameraService. All the state it reads and writes lives on the PinCode_Lock activity and in
 * fields reached through BackgroundService.
 */
package com.brimeno.chargingunplug.ui

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.view.View
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.adsclasses.NativeAdmobClass
import com.brimeno.chargingunplug.extension.isNetworkAvailable
import com.brimeno.chargingunplug.extension.showsnakbar
import com.brimeno.chargingunplug.model.PasswordModel
import com.brimeno.chargingunplug.repository.PasswordRepo
import com.brimeno.chargingunplug.service.BackgroundService
import com.brimeno.chargingunplug.service.CameraService

/** Handles passcode validation and post-unlock navigation/actions. */
internal class PasscodeSubmitListener(
    private val passcode: String,
    private val activity: PinCode_Lock,
) : (PasswordModel) -> Unit {

    override fun invoke(model: PasswordModel) {
        // Only the hashed form is compared, so password_s must hold a value produced by
        // PasswordRepo.hashed; a plain-text stored value would never match.
        if (PasswordRepo.hashed(passcode) == model.password_s) {
            // correct password
            if (activity.unlockInintent.contains("stopalarm")) {
                // Stopping and then nulling the shared player ends the alarm sound, and the ?.
                // call skips it on any later run.
                BackgroundService.mediaPlayer?.stop()
                BackgroundService.mediaPlayer = null
                val audioManager = activity.getSystemService(
                    Context.AUDIO_SERVICE,
                ) as AudioManager
                // Restores the audio mode and music volume saved in BackgroundService; the flag
                // value 0 means no volume UI is shown.
                audioManager.mode = BackgroundService.currentAudioMode
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    BackgroundService.currentVolume,
                    0,
                )
                // The strobe is stopped only in this branch; the other unlock paths leave
                // strobeLight untouched.
                activity.strobeLight.stopStrobe()
                val intent = Intent(
                    activity,
                    Splash::class.java,
                )
                // CLEAR_TASK together with NEW_TASK wipes the existing task so Splash starts as
                // its only activity, and finishAffinity then finishes this activity and those
                // below it with the same affinity.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK,
                )
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK,
                )
                activity.startActivity(
                    intent,
                )
                activity.finishAffinity()
            } else {
                // This branch and the next both open the disconnect alert when the intent string
                // contains "true", covering chargingstatuscomp being "charge" or empty; any other
                // value falls through to the intentType checks.
                if (activity.unlockInintent.contains("true") && BackgroundService.chargingstatuscomp == "charge") {
                    activity.chargingDissconectAlert()
                } else if (activity.unlockInintent.contains(
                        "true",
                    ) && BackgroundService.chargingstatuscomp == "") {
                    activity.chargingDissconectAlert()
                } else if (activity.intentType.contains("restore_defaults")) {
                    // Restore-defaults writes fixed values: the unplug-alarm check is set to
                    // "false", the other-check record gets its eight arguments, and the
                    // charging-full, unplug and intruder-selfie preferences are all set to "false"
                    // before Dashboard opens.
                    activity.otherCheckViewModel.saveAlarmUnplugCheck(
                        "false",
                    )
                    activity.otherCheckViewModel.saveothercheck(
                        "Power Up",
                        "Security Alarm",
                        "false",
                        "false",
                        "false",
                        "false",
                        "",
                        "15",
                    )
                    activity.sharePreference.chargingfull(
                        "false",
                    )
                    activity.sharePreference.chargingunpluug(
                        "false",
                    )
                    activity.sharePreference.intruderSelfieValue(
                        "false",
                    )
                    activity.startActivity(
                        Intent(
                            activity,
                            Dashboard::class.java,
                        ),
                    )
                    activity.finish()
                } else if (activity.intentType.contains("removepassword")) {
                    // Removing the password stores "nulls" under "passwordtype" and also turns the
                    // intruder-selfie preference off before moving to Settings.
                    activity.savePassword(
                        "passwordtype",
                        "nulls",
                    )
                    activity.sharePreference.intruderSelfieValue(
                        "false",
                    )
                    activity.startActivity(
                        Intent(
                            activity,
                            Settings::class.java,
                        ),
                    )
                    activity.finish()
                } else {
                    // Default path: the same audio restoration as the alarm branch, but without
                    // stopping the strobe.
                    BackgroundService.mediaPlayer?.stop()
                    BackgroundService.mediaPlayer = null
                    val am = activity.getSystemService(
                        Context.AUDIO_SERVICE,
                    ) as AudioManager
                    am.mode = BackgroundService.currentAudioMode
                    am.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        BackgroundService.currentVolume,
                        0,
                    )
                    // Waits only when the dashboard native ad has not loaded yet, the network is
                    // up and an ad unit id is configured; otherwise it goes straight to Splash.
                    if (!NativeAdmobClass.getInstance().dasboardNativeAdLoaded && isNetworkAvailable(
                            activity,
                        ) && Splash.config.admob_dashboard_native_id.value.length > 0) {
                        // Hides the keypad and forgot-passcode views and shows the loading
                        // animation while the ad gets time to load.
                        activity.patterdrawed = true
                        activity.pincodebinding.constraintLayout3.visibility = View.GONE
                        activity.pincodebinding.forgotpasscode.visibility = View.GONE
                        activity.pincodebinding.loadinglotties.visibility = View.VISIBLE
                        // After 7000 ms the tick animation is shown, and 1000 ms later (8 s after
                        // unlock) the activity sets timesup and goes to Splash, unless
                        // listenerinvoked became true in the meantime.
                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                            activity.pincodebinding.authenticatinglottie.setAnimation(
                                R.raw.loading_tick,
                            )
                            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                                if (!activity.listenerinvoked) {
                                    activity.timesup = true
                                    val intent = Intent(
                                        activity,
                                        Splash::class.java,
                                    )
                                    intent.addFlags(
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK,
                                    )
                                    intent.addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK,
                                    )
                                    activity.startActivity(
                                        intent,
                                    )
                                    activity.finishAffinity()
                                }
                            },
                                1000,
                            )
                        },
                            7000,
                        )
                    } else {
                        val intent = Intent(
                            activity,
                            Splash::class.java,
                        )
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK,
                        )
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK,
                        )
                        activity.startActivity(
                            intent,
                        )
                        activity.finishAffinity()
                    }
                }
            }
        } else if (PasswordRepo.hashed(passcode) != model.password_s) {
            // A wrong passcode empties the entered digits and passes the emptied list to
            // passnumbers before the failure is counted.
            activity.arraylist.clear()
            activity.passnumbers(activity.arraylist)
            activity.counter++
            showsnakbar(
                activity,
                activity.findViewById(R.id.pincodeNativeAdFrameLayoutbottom),
                "The Pin you've entered is incorrect",
            )
            activity.animatePass()
            val isenable: String = activity.sharePreference.getintruderSelfieValue().toString()
            // Second wrong attempt with intruder selfie enabled triggers the camera service
            if (activity.counter == 2 && isenable.contains("true")) {
                val startIntent = Intent(
                    activity,
                    CameraService::class.java,
                )
                activity.startService(
                    startIntent,
                )
                // Resetting to 0 means CameraService starts on every second failure while the
                // setting stays on; for example, failures 2, 4 and 6 each start it.
                activity.counter = 0
            }
        }
    }
}
