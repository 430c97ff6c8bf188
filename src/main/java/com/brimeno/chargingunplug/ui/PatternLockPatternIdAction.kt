/*
 * Callback that checks a drawn pattern against the stored PasswordModel and, on a match, picks one
 * unlock outcome from PatternLock's intent strings. The branches are tried in order: stop the
 * alarm, raise the charging-disconnect alert, restore default settings, remove the password, or
 * restore audio and restart from Splash. That last case may wait for a dashboard native ad: it
 * sets patterdrawed and races a timer against the ad-show actions. Both sides share
 * listenerinvoked and timesup on PatternLock, so whichever runs first opens Splash. A mismatch
 * only clears passComplete.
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
import com.brimeno.chargingunplug.extension.verifyInstallerId
import com.brimeno.chargingunplug.model.PasswordModel
import com.brimeno.chargingunplug.repository.PasswordRepo
import com.brimeno.chargingunplug.service.BackgroundService
import kotlin.jvm.internal.Ref

class PatternLockPatternIdAction(private val ids: String, private val patternLock: PatternLock, private val passComplete: Ref.BooleanRef) :
    (PasswordModel) -> Unit {
    override fun invoke(model: PasswordModel) {
        if (PasswordRepo.hashed(ids) == model.password_s) {
            // unlockInintent is checked before intentType, so "stopalarm" wins over any restore or
            // remove request.
            if (patternLock.unlockInintent.contains("stopalarm")) {
                // The player is stopped and dropped, then the audio mode and music volume are
                // reset from BackgroundService.currentAudioMode and currentVolume.
                BackgroundService.mediaPlayer?.stop()
                BackgroundService.mediaPlayer = null
                var audioManager = patternLock.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audioManager.mode = BackgroundService.currentAudioMode
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, BackgroundService.currentVolume, 0);
                patternLock.strobeLight.stopStrobe()
                val intent = Intent(patternLock, Splash::class.java)
                // CLEAR_TASK with NEW_TASK starts Splash in a fresh task, and finishAffinity
                // closes this task's activities, so Back cannot return to the lock screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                patternLock.startActivity(intent)
                patternLock.finishAffinity()
            } else if (patternLock.unlockInintent.contains("true") && BackgroundService.chargingstatuscomp=="charge") {
                patternLock.chargingDissconectAlert()
            } else if (patternLock.unlockInintent.contains("true") && BackgroundService.chargingstatuscomp=="") {
                patternLock.chargingDissconectAlert()
            } else if (patternLock.intentType.contains("restore_defaults")) {
                patternLock.otherCheckViewModel.saveAlarmUnplugCheck("false")
                patternLock.otherCheckViewModel.saveothercheck(
                    "Power Up", "Security Alarm", "false", "false",
                    "false", "false", "", "15"
                )
                patternLock.sharePreference.chargingfull("false")
                patternLock.sharePreference.chargingunpluug("false")
                patternLock.sharePreference.intruderSelfieValue("false")
                patternLock.startActivity(Intent(patternLock, Dashboard::class.java))
                patternLock.finish()
            } else if (patternLock.intentType.contains("removepassword")) {
                patternLock.savePassword("passwordtype", "nulls")
                patternLock.sharePreference.intruderSelfieValue("false")
                patternLock.startActivity(Intent(patternLock, Settings::class.java))
                patternLock.finish()
            } else {
                BackgroundService.mediaPlayer?.stop()
                BackgroundService.mediaPlayer = null
                var audioManager = patternLock.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audioManager.mode = BackgroundService.currentAudioMode
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, BackgroundService.currentVolume, 0);
                // The code waits for the ad only when all of these hold: the dashboard ad is not
                // loaded, the network is up, the installer check passes, no purchase is recorded,
                // and an ad id is set. Otherwise Splash opens at once.
                if (!NativeAdmobClass.getInstance().dasboardNativeAdLoaded && isNetworkAvailable(patternLock) && patternLock.verifyInstallerId() && Splash.inAppPurchasedValue.contains("false") && Splash.config.admob_dashboard_native_id.value.length > 0
                ) {
                    // Without patterdrawed the ad-show actions ignore their callbacks.
                    patternLock.patterdrawed = true
                    patternLock.patternbinding.constraintLayout2.visibility = View.GONE
                    patternLock.patternbinding.forgotpattern.visibility = View.GONE
                    patternLock.patternbinding.loadinglotties.visibility = View.VISIBLE
                    // The tick appears after 2000 ms. At 3000 ms Splash opens unless an ad-show
                    // action has already set listenerinvoked.
                    Handler(Looper.getMainLooper()).postDelayed({
                        patternLock.patternbinding.authenticatinglottie.setAnimation(
                            R.raw.loading_tick
                        )
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (!patternLock.listenerinvoked) {
                                val intent = Intent(patternLock, Splash::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                patternLock.startActivity(intent)
                                patternLock.finishAffinity()
                                // timesup stops a later ad-show callback from starting Splash a
                                // second time.
                                patternLock.timesup = true
                            }
                        }, 1000)
                    }, 2000)
                } else {
                    val intent = Intent(patternLock, Splash::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    patternLock.startActivity(intent)
                    patternLock.finishAffinity()
                }

            }
        } else {
            passComplete.element = false
        }

    }

}
