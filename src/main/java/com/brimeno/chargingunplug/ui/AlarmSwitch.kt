/*
 * Shows a screen that arms or disarms the charger-unplug alarm or the full-charge alarm, or stops
 * a ringing alarm, depending on the companion string intentalarm. It also runs the intruder-selfie
 * switch. onCreate builds two view models, reads the "comingFrom" extra and hides or shows
 * controls. onResume calls settingCheck to paint the activation button from the flag strings in
 * Dashboard, then handles ads. The internal methods chargingUnplugSettings, chargingFullSettings
 * and chargingDissconectAlert can be called from outside this class. State is shared through
 * static fields of Splash, Dashboard, BackgroundService and this class's companion.
 */
package com.brimeno.chargingunplug.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.ads.nativead.NativeAdView
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.adsclasses.AdmobBanner
import com.brimeno.chargingunplug.adsclasses.InterAdsClass
import com.brimeno.chargingunplug.adsclasses.NativeAdmobClass
import com.brimeno.chargingunplug.databinding.ActivityAlarmSwitchBinding
import com.brimeno.chargingunplug.extension.adLoadingDialog
import com.brimeno.chargingunplug.extension.isNetworkAvailable
import com.brimeno.chargingunplug.extension.showToast
import com.brimeno.chargingunplug.extension.singleClick
import com.brimeno.chargingunplug.extension.verifyInstallerId
import com.brimeno.chargingunplug.remote.SharePrefences
import com.brimeno.chargingunplug.service.BackgroundService
import com.brimeno.chargingunplug.viewmodel.OtherCheckFactory
import com.brimeno.chargingunplug.viewmodel.OtherCheckViewModel
import com.brimeno.chargingunplug.viewmodel.PasswordFactory
import com.brimeno.chargingunplug.viewmodel.SecurityViewModel

import com.brimeno.chargingunplug.extension.StrobeLight

/**
 * Two strings choose the behaviour: the companion intentalarm picks which alarm screen is shown,
 * and the per-launch comingFrom extra picks which confirmation dialog opens first.
 */
class AlarmSwitch : AppCompatActivity() {

    private lateinit var binding: ActivityAlarmSwitchBinding
    lateinit var sharePreference: SharePrefences
    /**
     * Assigned only inside chargingDissconectAlert's button handler, to the "DIALOUGE_STATUS"
     * preferences file, so it stays null until that button is tapped.
     */
    var sharedPreference: SharedPreferences? = null
    private lateinit var otherCheckViewModel: OtherCheckViewModel
    private lateinit var securityViewModel: SecurityViewModel
    /**
     * Set true in onCreate and onResume and false in onPause. showinterad shows an interstitial
     * only while this is true, so an ad that finishes loading while the screen is paused is not
     * shown at that moment.
     */
    private var isActivityRunning = false
    /**
     * Passed to requestPermissions in storagePermissions and matched again in
     * onRequestPermissionsResult.
     */
    val PERMISSION_REQUEST_CODE = 0
    /**
     * Initialized and stopped only on API level M or above, and every call here is guarded by the
     * same check.
     */
    val strobeLight = StrobeLight()

    /**
     * Set to "yes" by loadInterAd's loaded callback, and showinterad compares for exact equality
     * with "yes". Nothing in this class resets it.
     */
    var adisready = ""
    /**
     * These seven fields hold the latest other_check values so saveStatesToogleChargeFullAlarm can
     * send them to the view model together with the new full-alarm flag.
     */
    var chargeFullTune = ""
    var chargeUnplugAlarmTune = ""
    var chargeAlarmVolume = ""
    var batteryLowAlarm = ""
    var chargeAlarmVibrate = ""
    var chargeAlarmFlash = ""
    var chargeFullFlash = ""
    /**
     * Holds the "comingFrom" extra as text. A missing extra becomes the four-letter string "null",
     * which matches none of the activation markers.
     */
    var intruderintent = ""

    companion object {
        /**
         * The mode string is shared by every instance and tested with contains for
         * "Charging_Unplug", "Charging_Full" or "stop_Alarm". This class only reads it and never
         * assigns it.
         */
        var intentalarm = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmSwitchBinding.inflate(layoutInflater)
        // Both view models are scoped to this activity through their factories, so they survive
        // configuration changes along with it.
        otherCheckViewModel = ViewModelProvider(this, OtherCheckFactory()).get(OtherCheckViewModel::class.java)
        securityViewModel = ViewModelProvider(this, PasswordFactory()).get(SecurityViewModel::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            strobeLight.initialize(this)
        }
        // Starts observing the stored password and type, with this activity as the lifecycle
        // owner.
        checkPinorPassword()

        // Both loads run once per creation, before any toggle can save through the same view
        // model.
        otherCheckViewModel.getUnplugAlarmcheck()
        otherCheckViewModel.getotherchecks()


        // Must be created before the intruder-selfie reads below, which use !! and would throw if
        // getintruderSelfieValue returned null.
        sharePreference = SharePrefences(this)
        setContentView(binding.root)
        // This class sets appvisible to true but never sets it back to false.
        BackgroundService.appvisible = true
        isActivityRunning = true
        // Example: launched with no extra, the value is "null" and no dialog opens. Launched with
        // "intruderActivation", the intruder dialog opens and the intruder ad flag is checked.
        intruderintent = (intent.getStringExtra("comingFrom") as String?).toString()
        if (intruderintent.contains("intruderActivation")) {

            passwordConfirmationDialogIntruder("intruderPass", "Intruder Selfie Activated")
        } else if (intruderintent.contains("fullalarmActivation") || intruderintent.contains("unplugalarmActivation")) {

            // Both alarm-activation launches get the same confirmation dialog, which closes itself
            // after 3000 ms.
            passwordConfirmationDialog()
        }
        // An alarm screen loads an interstitial only when its remote flag is "on" and the screen
        // was not opened from any of the three activation paths. For example, "Charging_Full" with
        // comingFrom "fullalarmActivation" loads no ad.
        if ((intentalarm.contains("Charging_Full") || intentalarm.contains("Charging_Unplug")) && Splash.config.admob_charging_plug_unplug_scr_inter_ad.value == "on" && !intruderintent.contains("intruderActivation") && !intruderintent.contains("fullalarmActivation") && !intruderintent.contains("unplugalarmActivation")) {
            loadInterAd()
        }
        // The return from intruder activation is controlled by its own remote ad flag, separate
        // from the alarm-screen flag.
        if (intruderintent.contains("intruderActivation") && Splash.config.admob_intruder_security_return_inter_ad.value == "on") {

            loadInterAd()
        }
        // Stop mode removes the native ad, settings, back, guide and intruder controls, leaving
        // only the activation button and its texts.
        if (intentalarm.contains("stop_Alarm")) {

            binding.alarmswitchNativeAdFrameLayoutBottom.visibility = View.GONE
            binding.settingbtnalsw.visibility = View.GONE
            binding.featureback.visibility = View.GONE
            binding.imageView14.visibility = View.GONE
            binding.textView18.visibility = View.GONE
            binding.intrudertitle.visibility = View.GONE
            binding.swOnOffintruder.visibility = View.GONE
            binding.guidebtn.visibility = View.GONE


        } else {
            // This branch re-shows only three views. The intruder views keep whatever visibility
            // the layout gives them.
            binding.settingbtnalsw.visibility = View.VISIBLE
            binding.featureback.visibility = View.VISIBLE
            binding.guidebtn.visibility = View.VISIBLE
        }
        // The intruder-selfie state is stored as a string, and contains("true") decides whether it
        // is on.
        val intruderselfie = sharePreference.getintruderSelfieValue()!!
        if (intruderselfie.contains("true")) {
            // Once the feature is on, the switch is hidden and the row becomes a way to view saved
            // selfies.
            binding.swOnOffintruder.visibility = View.GONE
            binding.intrudertitle.text = getString(R.string.view_intruder)
        } else {
            binding.intrudertitle.text = getString(R.string.captr)
            binding.textView18.text = getString(R.string.save_selfies)
        }
        binding.imageView14.setOnClickListener {
            // The preference is read again on every tap, so changes the switch made after onCreate
            // are seen here. The lock screen opens only when the feature is on.
            val intruderselfie = sharePreference.getintruderSelfieValue()!!
            if (intruderselfie.contains("true")) {
                verifyPassword("acess_selfies")
            }
        }
        // Turning the switch on requires both camera and write-storage permission. Without them,
        // an explanation dialog leads to storagePermissions. Turning it off only stores "false".
        binding.swOnOffintruder.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {

                val cameraPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                val storagePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

                if (cameraPermission == PackageManager.PERMISSION_GRANTED && storagePermission == PackageManager.PERMISSION_GRANTED) {
                    // When passwordtype contains "passwordtype" or "null", the user is sent to
                    // SecurityActivity to set a password and this screen finishes. The selfie flag
                    // is not written on this path.
                    if (Splash.passwordtype.contains("passwordtype") || Splash.passwordtype.contains("null")) {
                        val intent = Intent(this, SecurityActivity::class.java)
                        intent.putExtra("setpasswordintruder", "intrudersetting")
                        startActivity(intent)
                        finish()
                    } else {
                        sharePreference.intruderSelfieValue("true")
                    }

                } else {
                    passwordConfirmationDialog2("intruder", "")
                }

            } else {
                sharePreference.intruderSelfieValue("false")
            }
        }

        binding.featureback.setOnClickListener {

            finish()
        }

        binding.settingbtnalsw.setOnClickListener {
            // The settings, guide and activation taps are routed through singleClick with action
            // objects built from this activity.
            singleClick(AlarmSwitchSettingsAction(this))
        }


        binding.guidebtn.setOnClickListener {
            singleClick(AlarmSwitchGuideAction(this))
        }

        binding.activationbutton.setOnClickListener {
            singleClick(AlarmSwitchActivationAction(this))

        }

    }

    /**
     * Shows a dialog that cannot be cancelled. Its button stores "disconnectvalue" = "true", stops
     * and drops the shared media player, restores the audio mode and music volume saved in
     * BackgroundService, then restarts the app at Splash.
     */
    internal fun chargingDissconectAlert() {
        var builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.CustomAlertDialogRating)
        val customView = layoutInflater.inflate(R.layout.disconnect_dialog, null)
        builder.setView(customView)

        val dialog = builder.create()

        dialog.show()
        dialog.setCancelable(false)
        val disconnectedbtn = customView.findViewById<View>(R.id.disconnected)

        disconnectedbtn.setOnClickListener {
            sharedPreference = getSharedPreferences("DIALOUGE_STATUS", Context.MODE_PRIVATE)
            val editor = sharedPreference?.edit()
            editor?.putString("disconnectvalue", "true")
            editor?.apply()
            dialog.dismiss()
            // The null check comes before stop(). The field is then cleared so that later checks
            // in any class see no active player.
            if (BackgroundService.mediaPlayer != null) {
                BackgroundService.mediaPlayer!!.stop()
            }
            BackgroundService.mediaPlayer = null
            val aManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Puts back the audio mode and music-stream volume held in BackgroundService. A flags
            // value of 0 changes the volume without showing the system volume UI.
            aManager.mode = BackgroundService.currentAudioMode
            aManager.setStreamVolume(AudioManager.STREAM_MUSIC, BackgroundService.currentVolume, 0)

            // Splash is started before finishAffinity, so closing every activity in this task
            // still leaves the app reopened at Splash.
            startActivity(Intent(this, Splash::class.java))
            finishAffinity()

        }
    }

    /**
     * Runs on every onResume, so the button reflects flag changes made while this screen was
     * paused. The first matching branch wins, so a mode string containing both markers is treated
     * as the unplug alarm.
     */
    private fun settingCheck() {
        if (intentalarm.contains("Charging_Unplug")) {
            binding.headertext.text = getString(R.string.charging_unplug_alarm)
            binding.activateslogan.text = "Stay safe and secure\n by activating the alarm."
            chargingUnplugSettingCheck()
        } else if (intentalarm.contains("Charging_Full")) {
            binding.headertext.text = getString(R.string.charging_full_alarmtext)
            binding.activateslogan.text = "Get notified when your battery is full\n with the Battery Full Alarm"
            chargingFullSettingCheck()
        } else if (intentalarm.contains("stop_Alarm")) {
            binding.headertext.text = getString(R.string.stopalarm)
            binding.activationbutton.text = getString(R.string.stopalarmcapital)
            binding.activatetitle.text = getString(R.string.taptostop)
            val solidcolors = ContextCompat.getColor(this, R.color.red)
            binding.activationbutton.backgroundTintList = ColorStateList.valueOf(solidcolors)
        }
    }

    /**
     * Paints the button red with the stop text when Dashboard.chargerFullAlarm contains "true",
     * and blue with the start text for any other value, including an empty one.
     */
    private fun chargingFullSettingCheck() {
        if (Dashboard.chargerFullAlarm.contains("true")) {
            binding.activationbutton.text = getString(R.string.stopalarmcapital)
            binding.activatetitle.text = getString(R.string.taptostop)
            val solidcolors = ContextCompat.getColor(this, R.color.red)
            binding.activationbutton.backgroundTintList = ColorStateList.valueOf(solidcolors)
        } else {
            binding.activationbutton.text = getString(R.string.startalarmcapi)
            binding.activatetitle.text = getString(R.string.taptostart)
            val solidcolors = ContextCompat.getColor(this, R.color.headerblue)
            binding.activationbutton.backgroundTintList = ColorStateList.valueOf(solidcolors)
        }
    }

    /**
     * Toggles the full-charge alarm. Disarming stops the sound and strobe, writes "false",
     * repaints the button and shows the deactivation dialog. Arming needs overlay permission
     * first; without it, only the permission dialog is offered and nothing is armed.
     */
    internal fun chargingFullSettings() {
        if (Dashboard.chargerFullAlarm.contains("true")) {
            if (BackgroundService.mediaPlayer != null) {
                BackgroundService.mediaPlayer!!.stop()
            }
            BackgroundService.mediaPlayer = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                strobeLight.stopStrobe()
            }
            // settingCheck reads the Dashboard copy on resume. The SharePrefences copy and the
            // view-model copy are written alongside it.
            Dashboard.chargerFullAlarm = "false"
            sharePreference.chargingfull("false")
            saveStatesToogleChargeFullAlarm("false")
            binding.activationbutton.text = getString(R.string.startalarmcapi)
            binding.activatetitle.text = getString(R.string.taptostart)
            val solidcolors = ContextCompat.getColor(this, R.color.headerblue)
            binding.activationbutton.backgroundTintList = ColorStateList.valueOf(solidcolors)
            alarmDactivateDialog()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    // With a passcode or pattern already set, the alarm arms right away. Otherwise
                    // setPinorPattern lets the user either arm without a password or go set one.
                    if (Splash.passwordtype.contains("passcode") || Splash.passwordtype.contains("pattern")) {
                        Dashboard.chargerFullAlarm = "true"
                        sharePreference.chargingfull("true")
                        saveStatesToogleChargeFullAlarm("true")
                        binding.activationbutton.text = getString(R.string.stopalarmcapital)
                        binding.activatetitle.text = getString(R.string.taptostop)
                        val solidcolors = ContextCompat.getColor(this, R.color.red)
                        binding.activationbutton.backgroundTintList = ColorStateList.valueOf(solidcolors)
                        alarmConfirmationDialogfull()
                    } else {
                        setPinorPattern("chargefull")
                    }
                } else {
                    checkDrawOverlayPermission()
                }
            } else {
                TODO("VERSION.SDK_INT < M")
            }
        }
    }

    /**
     * Same painting rule as chargingFullSettingCheck, but it reads Dashboard.chargeRemoveAlarm.
     */
    private fun chargingUnplugSettingCheck() {
        if (Dashboard.chargeRemoveAlarm.contains("true")) {
            binding.activationbutton.text = getString(R.string.stopalarmcapital)
            binding.activatetitle.text = getString(R.string.taptostop)
            val solidcolors = ContextCompat.getColor(this, R.color.red)
            binding.activationbutton.backgroundTintList = ColorStateList.valueOf(solidcolors)
        } else {
            binding.activationbutton.text = getString(R.string.startalarmcapi)
            binding.activatetitle.text = getString(R.string.taptostart)
            val solidcolors = ContextCompat.getColor(this, R.color.headerblue)
            binding.activationbutton.backgroundTintList = ColorStateList.valueOf(solidcolors)
        }
    }

    /**
     * Unlike the full-charge toggle, the arming branch runs only when the flag contains "false",
     * so any other value, such as an empty string, does nothing. The flag is persisted with
     * saveAlarmUnplugCheck rather than saveothercheck.
     */
    internal fun chargingUnplugSettings() {
        if (Dashboard.chargeRemoveAlarm.contains("true")) {
            if (BackgroundService.mediaPlayer != null) {
                BackgroundService.mediaPlayer!!.stop()
            }
            BackgroundService.mediaPlayer = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                strobeLight.stopStrobe()
            }
            Dashboard.chargeRemoveAlarm = "false"
            sharePreference.chargingunpluug("false")
            otherCheckViewModel.saveAlarmUnplugCheck("false")
            binding.activationbutton.text = getString(R.string.startalarmcapi)
            binding.activatetitle.text = getString(R.string.taptostart)
            val solidcolors = ContextCompat.getColor(this, R.color.headerblue)
            binding.activationbutton.backgroundTintList = ColorStateList.valueOf(solidcolors)
            alarmDactivateDialog()
        } else if (Dashboard.chargeRemoveAlarm.contains("false")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    if (Splash.passwordtype.contains("passcode") || Splash.passwordtype.contains("pattern")) {
                        Dashboard.chargeRemoveAlarm = "true"
                        sharePreference.chargingunpluug("true")
                        otherCheckViewModel.saveAlarmUnplugCheck("true")
                        binding.activationbutton.text = getString(R.string.stopalarmcapital)
                        binding.activatetitle.text = getString(R.string.taptostop)
                        val solidcolors = ContextCompat.getColor(this, R.color.red)
                        binding.activationbutton.backgroundTintList = ColorStateList.valueOf(solidcolors)
                        alarmConfirmationDialog()
                    } else {
                        setPinorPattern("chargeunplug")
                    }
                } else {
                    checkDrawOverlayPermission()
                }
            } else {
                TODO("VERSION.SDK_INT < M")
            }
        }
    }

    /**
     * Registers an observer that copies the other_check fields into this activity. It then saves
     * the new full-alarm flag together with the tune, volume, vibrate, flash and low-battery
     * values those fields hold when saveothercheck is called.
     */
    private fun saveStatesToogleChargeFullAlarm(chargeFullAlaarm: String) {
        otherCheckViewModel.other_check.observe(this, Observer { list ->
            chargeFullTune = list.charge_full_tune_select
            chargeUnplugAlarmTune = list.charge_remover_tune_select
            chargeAlarmVolume = list.charge_alarm_voulme
            chargeAlarmVibrate = list.charge_alarm_vibrate
            chargeAlarmFlash = list.charge_alarm_flash
            chargeFullFlash = list.charge_full_flash
            batteryLowAlarm = list.BATTERY_LOW_ALARM
        })
        otherCheckViewModel.saveothercheck(chargeFullTune, chargeUnplugAlarmTune, chargeFullFlash, chargeFullAlaarm, chargeAlarmFlash, chargeAlarmVibrate, chargeAlarmVolume, batteryLowAlarm)
    }

    /**
     * The dialog's OK button is hidden and the dialog cannot be cancelled, so the 2500 ms
     * main-looper timer is the only way it closes. It is shown only if the activity is not
     * finishing.
     */
    private fun alarmConfirmationDialog() {
        var builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.CustomAlertDialogRating)
        val customView = layoutInflater.inflate(R.layout.passwordconfirmationdialog, null)
        builder.setView(customView)
        val dialog = builder.create()
        customView.findViewById<TextView>(R.id.okaybtnpass).visibility = View.GONE
        dialog.setCancelable(false)
        if (!this.isFinishing) {
            dialog.show()
        }
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
        }, 2500)
    }

    /**
     * Same layout with the full-charge text and a 3000 ms timer. This version has no isFinishing
     * check before show.
     */
    private fun alarmConfirmationDialogfull() {
        var builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.CustomAlertDialogRating)
        val customView = layoutInflater.inflate(R.layout.passwordconfirmationdialog, null)
        builder.setView(customView)
        val dialog = builder.create()
        customView.findViewById<TextView>(R.id.okaybtnpass).visibility = View.GONE
        customView.findViewById<TextView>(R.id.textView29).text = getString(R.string.this_will_be_charge_full)
        dialog.setCancelable(false)
        dialog.show()
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
        }, 3000)
    }

    /**
     * Reuses the confirmation layout but swaps in the deactivated image, title and text, then
     * closes itself after 2500 ms.
     */
    private fun alarmDactivateDialog() {
        var builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.CustomAlertDialogRating)
        val customView = layoutInflater.inflate(R.layout.passwordconfirmationdialog, null)
        builder.setView(customView)
        val dialog = builder.create()
        val alarmimage2 = customView.findViewById<ImageView>(R.id.imageView13)
        customView.findViewById<TextView>(R.id.okaybtnpass).visibility = View.GONE
        alarmimage2.setBackgroundResource(R.drawable.alarmdeactivated)
        customView.findViewById<TextView>(R.id.title).text = getString(R.string.alarm_deactivated)
        customView.findViewById<TextView>(R.id.textView29).text = getString(R.string.alarm_has_deactivated)
        dialog.setCancelable(false)
        dialog.show()
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
        }, 2500)
    }

    /**
     * Offered when arming without a passcode or pattern. The return button arms the chosen alarm
     * with no password. Only the unplug branch also saves the pair ("passwordtype", "nopassword").
     * The close button opens SecurityActivity with an extra naming the alarm and finishes this
     * screen without arming.
     */
    private fun setPinorPattern(alarmtype: String) {
        var builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.CustomAlertDialogRating)
        val customView = layoutInflater.inflate(R.layout.setpassworddialog, null)
        builder.setView(customView)

        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        val close = customView.findViewById<View>(R.id.exitbutton)
        val retur = customView.findViewById<View>(R.id.returbtn)
        retur.setOnClickListener {
            dialog.dismiss()
            if (alarmtype.contains("chargeunplug")) {
                Dashboard.chargeRemoveAlarm = "true"
                sharePreference.chargingunpluug("true")
                otherCheckViewModel.saveAlarmUnplugCheck("true")
                binding.activationbutton.text = getString(R.string.stopalarmcapital)
                binding.activatetitle.text = getString(R.string.taptostop)
                val solidcolors = ContextCompat.getColor(this, R.color.red)
                binding.activationbutton.backgroundTintList = ColorStateList.valueOf(solidcolors)
                savePassword("passwordtype", "nopassword")
                alarmConfirmationDialog()
            } else {
                Dashboard.chargerFullAlarm = "true"
                sharePreference.chargingfull("true")
                saveStatesToogleChargeFullAlarm("true")
                binding.activationbutton.text = getString(R.string.stopalarmcapital)
                binding.activatetitle.text = getString(R.string.taptostop)
                val solidcolors = ContextCompat.getColor(this, R.color.red)
                binding.activationbutton.backgroundTintList = ColorStateList.valueOf(solidcolors)
                alarmConfirmationDialogfull()
            }
        }

        close.setOnClickListener {
            dialog.dismiss()
            if (alarmtype.contains("chargeunplug")) {
                val intent = Intent(this, SecurityActivity::class.java)
                intent.putExtra("setfirstpassword", "setpassword_unplug")
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, SecurityActivity::class.java)
                intent.putExtra("setfirstpassword", "setpassword_fullcharge")
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()

    }

    /**
     * A thin pass-through to the security view model, keeping the argument order type first, then
     * code.
     */
    private fun savePassword(passwordtype: String, passcode: String) {
        securityViewModel.savepasswordandtype(passwordtype, passcode)
    }

    override fun onPause() {
        super.onPause()
        isActivityRunning = false
    }

    /**
     * settingCheck runs before any ad work. In stop mode only the banner text is hidden and no ads
     * are shown. Otherwise this shows an interstitial that has already loaded, then the native ad,
     * then the banner.
     */
    override fun onResume() {
        super.onResume()

        settingCheck()
        isActivityRunning = true
        if (intentalarm.contains("stop_Alarm")) {
            binding.baneradviewtext.visibility = View.GONE
        } else {
            showinterad(NoOpCallback)
            // The native ad needs all of these: a network connection, the installer check, not
            // purchased ("false"), the screen flag "on", a non-empty native id and the global
            // native flag "on". If any is missing, the frame is hidden.
            if (isNetworkAvailable(this) && verifyInstallerId()
                && Splash.inAppPurchasedValue.contains("false") && verifyInstallerId()
                && Splash.config.admob_alarm_switch_scr_native_ad.value == "on"
                && Splash.config.admob_dashboard_native_id.value.isNotEmpty() && Splash.config.admob_all_native_On_OFF.value == "on"
            ) {

                binding.alarmswitchNativeAdFrameLayoutBottom.visibility = View.VISIBLE

                loadDashNativeAd()
            } else {

                binding.alarmswitchNativeAdFrameLayoutBottom.visibility = View.GONE
            }
            onlyShowBannerad()
        }
    }

    private fun onlyShowBannerad() {
        // Needs a non-empty banner id and the banner flag "on". Otherwise only the card is hidden,
        // and the banner text keeps its layout visibility.
        if (Splash.config.admob_all_banner_id.value.isNotEmpty() && Splash.config.admob_all_banner_ad.value == "on") {
            binding.baneradviewtext.visibility = View.VISIBLE
            AdmobBanner.getInstance().showAdmobBanner(this, binding.adview, binding.adviewCard, binding.baneradviewtext)
        } else {
            binding.adviewCard.visibility = View.GONE
        }
    }

    private fun loadDashNativeAd() {
        // A fresh template is inflated on each call. An ad already loaded by the NativeAdmobClass
        // singleton is reused. Otherwise a load is started that shows the ad on success and hides
        // the frame on failure.
        val adview_dashboard_native = layoutInflater.inflate(R.layout.gnt_medium_template_without_media_view, null) as NativeAdView
        if (NativeAdmobClass.getInstance().dasboardNativeAdLoaded) {
            showNativead(adview_dashboard_native)
        } else {
            NativeAdmobClass.getInstance().loadDashboardNativeAdmob(this, Splash.config.admob_dashboard_native_id.value, { showNativead(adview_dashboard_native) }, {
                binding.alarmswitchNativeAdFrameLayoutBottom.visibility = View.GONE
            })
        }
    }

    private fun showNativead(adView: NativeAdView) {
        // Checks the loaded flag again. If the ad object is null, the view is not populated, but
        // the empty template is still placed in the frame and made visible.
        if (NativeAdmobClass.getInstance().dasboardNativeAdLoaded) {
            val dasboardNativeAd = NativeAdmobClass.getInstance().dasboardNativeAd
            if (dasboardNativeAd != null) {
                NativeAdmobClass.getInstance().populateUnifiedNativeAdView(dasboardNativeAd, adView, false, NoOpCallback)
            }
            binding.alarmswitchNativeAdFrameLayoutBottom.removeAllViews()
            binding.alarmswitchNativeAdFrameLayoutBottom.addView(adView)
            binding.alarmswitchNativeAdFrameLayoutBottom.visibility = View.VISIBLE
        }
    }

    private fun loadInterAd() {
        // Loads only with a network connection, a non-empty interstitial id, a passing installer
        // check and purchase state "false". isInterstitialShown is set and the loading dialog
        // shown before the request starts.
        if (isNetworkAvailable(this) && Splash.config.admob_dashboard_inter_id.value.isNotEmpty() && verifyInstallerId()) {
            if (Splash.inAppPurchasedValue.contains("false")) {
                InterAdsClass.isInterstitialShown = true
                adLoadingDialog(layoutInflater, this)
                InterAdsClass.getInstance().loadInterAds(
                    this,
                    Splash.config.admob_dashboard_inter_id.value,
                    {
                        // Marks the ad ready and tries to show it. If the screen is paused at that
                        // moment, onResume's showinterad call can show it later.
                        adisready = "yes"
                        showinterad(NoOpCallback)
                    },
                    DismissAdLoadDialog
                )
            }
        }
    }

    private fun showinterad(showcaseview: () -> Unit) {
        // Shows an interstitial only when both the running flag and the ready flag are set.
        // Otherwise the call does nothing.
        if (isActivityRunning && adisready == "yes") {
            InterAdsClass.getInstance().showInterAd(
                this,
                DismissAdLoadDialog,
                NoOpCallback,
                NoOpCallback
            )
        }
    }

    /**
     * The enable button opens the system overlay-permission screen with request code 2, which
     * onActivityResult handles. The close button only dismisses the dialog.
     */
    private fun showOverlayPermissionDialogue() {
        var builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.CustomPAlertDialog)
        val customView = layoutInflater.inflate(R.layout.overlay_dialog, null)
        builder.setView(customView)
        val dialog = builder.create()

        val closebtn = customView.findViewById<TextView>(R.id.close)
        closebtn.setOnClickListener {
            dialog.dismiss()


        }
        val enabletbtn = customView.findViewById<TextView>(R.id.enable)
        enabletbtn.setOnClickListener {
            dialog.dismiss()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:com.antitheft.chargingalarm")), 2)
            } else {
                TODO("VERSION.SDK_INT < M")
            }

        }
        dialog.setCancelable(false)
        dialog.show()

    }

    /**
     * The dialog is offered only when overlay permission is missing. Below API level M this method
     * does nothing.
     */
    private fun checkDrawOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /* check if we already  have permission to draw over other apps */
            if (!Settings.canDrawOverlays(this)) {
                showOverlayPermissionDialogue()
            }
        }
    }

    /**
     * The OK button is the only way out, because the dialog cannot be cancelled and has no timer.
     * The title comes from msg.
     */
    private fun passwordConfirmationDialogIntruder(intentString: String, msg: String) {
        var builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.CustomPAlertDialog)
        val customView = layoutInflater.inflate(R.layout.passwordconfirmationdialog, null)
        builder.setView(customView)

        val dialog = builder.create()

        val okbutton = customView.findViewById<TextView>(R.id.okaybtnpass)
        okbutton.visibility = View.VISIBLE
        okbutton.setOnClickListener {
            dialog.dismiss()


        }

        customView.findViewById<TextView>(R.id.title).text = msg
        customView.findViewById<TextView>(R.id.textView29).text = getString(R.string.alarmactivatiodialogtext2)

        dialog.setCancelable(false)
        dialog.show()

    }

    /**
     * If camera and storage permission are both granted, this follows the switch's path, except
     * that it sends the extra value "intruder" instead of "intrudersetting". Otherwise it requests
     * both permissions, and the outcome arrives in onRequestPermissionsResult.
     */
    private fun storagePermissions() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            if (Splash.passwordtype.contains("passwordtype") || Splash.passwordtype.contains("null")) {
                val intent = Intent(this, SecurityActivity::class.java)
                intent.putExtra("setpasswordintruder", "intruder")
                startActivity(intent)
                finish()

            } else {
                sharePreference.intruderSelfieValue("true")

            }

        } else {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_CODE)

        }
    }

    /**
     * The OK button is the only way to close this dialog. It dismisses the dialog and then calls
     * storagePermissions.
     */
    private fun passwordConfirmationDialog2(intentString: String, msg: String) {
        var builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.CustomPAlertDialog)
        val customView = layoutInflater.inflate(R.layout.basicpermiissiondialog, null)
        builder.setView(customView)

        val dialog = builder.create()

        val okbutton = customView.findViewById<TextView>(R.id.okaybtnpass)
        val alarmimage = customView.findViewById<ImageView>(R.id.imageView13)
        okbutton.visibility = View.VISIBLE
        okbutton.setOnClickListener {
            dialog.dismiss()
            storagePermissions()

        }
        customView.findViewById<TextView>(R.id.title).text = getString(R.string.action_required)
        customView.findViewById<TextView>(R.id.textView29).text = getString(R.string.actionrequireds)
        customView.findViewById<TextView>(R.id.textView30).text = getString(R.string.actionrequireds2)
        dialog.setCancelable(false)
        dialog.show()

    }

    /**
     * Pattern is checked before passcode, so a type string containing both opens PatternLock. The
     * caller's tag is forwarded as "intent_type".
     */
    private fun verifyPassword(intentType: String) {

        if (Splash.passwordtype.contains("pattern")) {
            val intent = Intent(this, PatternLock::class.java)
            intent.putExtra("intent_type", intentType)
            startActivity(intent)
        } else if (Splash.passwordtype.contains("passcode")) {
            val intent = Intent(this, PinCode_Lock::class.java)
            intent.putExtra("intent_type", intentType)
            startActivity(intent)
        } else {
            showToast(this, "Set Password First...")
        }
    }

    /**
     * Cannot be cancelled. Its OK button has an empty listener, so the 3000 ms timer is what
     * closes it.
     */
    private fun passwordConfirmationDialog() {
        var builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.CustomPAlertDialog)
        val customView = layoutInflater.inflate(R.layout.passwordconfirmationdialog, null)
        builder.setView(customView)

        val dialog = builder.create()

        val okbutton = customView.findViewById<TextView>(R.id.okaybtnpass)
        okbutton.setOnClickListener {
        }
        customView.findViewById<TextView>(R.id.textView29).text = getString(R.string.alarmactivatiodialogtext)

        dialog.setCancelable(false)
        dialog.show()
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
        }, 3000)
    }

    /**
     * Only grantResults[0], which is the camera result because CAMERA comes first in the request
     * array, decides the outcome.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Here the "null" test reads Splash.passwordstatus, while the "passwordtype" test
                // reads Splash.passwordtype.
                if (Splash.passwordstatus.contains("null") || Splash.passwordtype.contains("passwordtype")) {
                    val intent = Intent(this, SecurityActivity::class.java)
                    intent.putExtra("setpasswordintruder", "intruder")
                    startActivity(intent)
                    finish()

                } else {
                    sharePreference.intruderSelfieValue("true")
                }


            } else {
                // If the switch was checked, unchecking it here fires its change listener, which
                // stores "false" for the intruder selfie.
                binding.swOnOffintruder.isChecked = false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 2 comes from showOverlayPermissionDialogue. The auto-start prompt follows only if
        // overlay permission is now granted.
        if (requestCode == 2) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    enableAutoStart()

                }
            } else {
                enableAutoStart()
            }
        }
    }

    /**
     * Walks a fixed list of device-specific startup-manager screens. The first one that resolves
     * gets a dialog whose ALLOW button opens it, and the loop then breaks, so at most one dialog
     * appears. If none resolves, nothing is shown.
     */
    private fun enableAutoStart() {

        val intents = arrayOf<Intent?>(
            Intent().setComponent(ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")), Intent().setComponent(ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")), Intent().setComponent(ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")), Intent().setComponent(ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")), Intent().setComponent(ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity")), Intent().setComponent(ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")),
            Intent().setComponent(ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity")),
            Intent().setComponent(ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity")), Intent().setComponent(ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")), Intent().setComponent(ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")), Intent().setComponent(ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")),
            Intent().setComponent(ComponentName("com.samsung.android.lool", "com.samsung.android.sm.battery.ui.BatteryActivity")), Intent().setComponent(
                ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity")
            ), Intent().setComponent(ComponentName("com.htc.pitroad", "com.htc.pitroad.landingpage.activity.LandingPageActivity")), Intent().setComponent(ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity")), Intent().setComponent(
                ComponentName("com.transsion.phonemanager", "com.itel.autobootmanager.activity.AutoBootMgrActivity")
            )
        )
        for (intent in intents) {
            if (packageManager.resolveActivity(
                    intent!!, PackageManager.MATCH_DEFAULT_ONLY
                ) != null
            ) {
                AlertDialog.Builder(this).setTitle("Enable AutoStart")
                    .setMessage("Please allow Anti Theft Alarm to always run in the background, else you might not be notified about charger unplugs and full charging.")
                    .setPositiveButton("ALLOW") { dialog, which ->
                        try {
                            // Any exception from starting the screen is caught and printed, so a
                            // screen that fails to open does not crash this activity.
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    .setNegativeButton("CANCEL", null).show()
                break
            }
        }
    }

    /**
     * Asks the security view model for the stored password and type, and passes each emitted value
     * to AlarmSwitchSavedPasswordAction for as long as this activity's lifecycle lasts.
     */
    private fun checkPinorPassword() {
        securityViewModel.retrievepasswordandtype()
        securityViewModel.passwordandtype.observe(this, Observer {
            AlarmSwitchSavedPasswordAction(it)
        })
    }
}
