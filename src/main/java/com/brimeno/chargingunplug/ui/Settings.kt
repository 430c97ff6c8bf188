package com.brimeno.chargingunplug.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.SeekBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.ads.nativead.NativeAdView
import com.brimeno.chargingunplug.BuildConfig
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.adsclasses.AdmobBanner
import com.brimeno.chargingunplug.adsclasses.NativeAdmobClass
import com.brimeno.chargingunplug.databinding.ActivitySettingsBinding
import com.brimeno.chargingunplug.databinding.ChargefulltuneselectBinding
import com.brimeno.chargingunplug.databinding.CustomratingdialogBinding
import com.brimeno.chargingunplug.databinding.CustomtuneselectBinding
import com.brimeno.chargingunplug.extension.isNetworkAvailable
import com.brimeno.chargingunplug.extension.observeOnce
import com.brimeno.chargingunplug.extension.showToast
import com.brimeno.chargingunplug.extension.singleClick
import com.brimeno.chargingunplug.extension.verifyInstallerId
import com.brimeno.chargingunplug.remote.SharePrefences
import com.brimeno.chargingunplug.viewmodel.OtherCheckFactory
import com.brimeno.chargingunplug.viewmodel.OtherCheckViewModel
import com.brimeno.chargingunplug.viewmodel.PasswordFactory
import com.brimeno.chargingunplug.viewmodel.SecurityViewModel

/**
 * Every change rewrites all eight alarm values together through saveSettings. Each field must hold
 * its stored value before any save, or the empty defaults get written.
 */
class Settings : AppCompatActivity() {

    private lateinit var binding: ActivitySettingsBinding
    lateinit var sharePreference: SharePrefences
    private lateinit var otherCheckViewModel: OtherCheckViewModel

    /**
     * Values are kept as text: "true"/"false" for switches, numbers as digits.
     */
    var chargeFullTune = ""
    var chargeUnplugAlarmTune = ""
    var chargeAlarmVolume = ""
    var batteryLowAlarm = ""
    var chargeAlarmVibrate = ""
    var chargeAlarmFlash = ""
    var chargeFullFlash = ""
    var chargeFullAlarm = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharePreference = SharePrefences(this)
        otherCheckViewModel = ViewModelProvider(this, OtherCheckFactory()).get(OtherCheckViewModel::class.java)
        otherCheckViewModel.getotherchecks()
        // the stored settings fill the screen once: after that the screen's own values are saved
        otherCheckViewModel.other_check.observeOnce(this) {
            // Must run before the switches are set below. Setting them fires their listeners,
            // which save every field.
            SettingsOtherChecksAction(this).invoke(it)
            batteryLowAlarm = it.BATTERY_LOW_ALARM
            binding.chargerremoverOutText.text = chargeUnplugAlarmTune
            binding.chargefullOutText.text = chargeFullTune
            binding.swOnOffvibrate.isChecked = chargeAlarmVibrate.contains("true")
            binding.swOnOffflashAlarm.isChecked = chargeAlarmFlash.contains("true")
            binding.swOnOffFullFlash.isChecked = chargeFullFlash.contains("true")
            binding.swOnOffFullAlarm.isChecked = chargeFullAlarm.contains("true")
            // A volume that is not a number shows as 0.
            binding.voulmeslider.progress = chargeAlarmVolume.toIntOrNull() ?: 0
            // setText triggers the watcher's save, so it is skipped when the text already matches.
            if (binding.itemQuantityEditText.text.toString() != batteryLowAlarm) {
                binding.itemQuantityEditText.setText(batteryLowAlarm)
            }
        }
        val securityViewModel = ViewModelProvider(this, PasswordFactory())[SecurityViewModel::class.java]
        securityViewModel.retrievepasswordandtype()
        securityViewModel.passwordandtype.observe(this, PasswordTypeAction)
        binding.versio.text = BuildConfig.VERSION_NAME

        binding.settingBack.setOnClickListener {
            onBackPressed()
        }
        binding.shareconstraint.setOnClickListener {
            singleClick(SettingsShareAction(this))
        }
        binding.constraintLayout5.setOnClickListener {
            singleClick(SettingsChargeRemoveTuneAction(this))
        }
        binding.charginfullAlarm.setOnClickListener {
            singleClick(SettingsChargeFullTuneAction(this))
        }
        binding.changePasswordLayout.setOnClickListener {
            singleClick(SettingsChangePasswordAction(this))
        }
        binding.removePasswordLayout.setOnClickListener {
            singleClick(SettingsRemovePasswordAction(this))
        }
        binding.restoredefault.setOnClickListener {
            singleClick(SettingsRestoreAction(this))
        }
        binding.constraintLayout12.setOnClickListener {
            singleClick(SettingsRatingAction(this))
        }
        binding.xiaomipermission.setOnClickListener {
            startActivity(Intent(this, BackgroundGuide::class.java))
        }
        binding.privacypolicy.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/privacy")))
        }

        // These also fire when code changes isChecked, so programmatic changes save too.
        binding.swOnOffvibrate.setOnCheckedChangeListener { _, isChecked ->
            chargeAlarmVibrate = isChecked.toString()
            saveSettings()
        }
        binding.swOnOffflashAlarm.setOnCheckedChangeListener { _, isChecked ->
            chargeAlarmFlash = isChecked.toString()
            saveSettings()
        }
        binding.swOnOffFullFlash.setOnCheckedChangeListener { _, isChecked ->
            chargeFullFlash = isChecked.toString()
            saveSettings()
        }
        binding.swOnOffFullAlarm.setOnCheckedChangeListener { _, isChecked ->
            chargeFullAlarm = isChecked.toString()
            // The full-charge switch is also written to SharePrefences, where the service's
            // full-battery alarm checks it.
            sharePreference.chargingfull(chargeFullAlarm)
            saveSettings()
        }
        binding.voulmeslider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                chargeAlarmVolume = progress.toString()
                // a drag is saved once, where the user leaves the slider
                if (seekBar?.isPressed != true) saveSettings()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // A drag is saved here with its final value.
            override fun onStopTrackingTouch(seekBar: SeekBar?) = saveSettings()
        })
        binding.itemQuantityEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit is saved as typed, including empty or out-of-range text. Only the
                // buttons clamp.
                batteryLowAlarm = s.toString()
                saveSettings()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.btnDecrement.setOnClickListener {
            // Non-numeric text counts as 15, and the result is kept in 1..99. For example "" gives
            // 14, and 99 stays 99 on increment.
            binding.itemQuantityEditText.setText(((batteryLowAlarm.toIntOrNull() ?: 15) - 1).coerceIn(1, 99).toString())
        }
        binding.btnIncrement.setOnClickListener {
            binding.itemQuantityEditText.setText(((batteryLowAlarm.toIntOrNull() ?: 15) + 1).coerceIn(1, 99).toString())
        }

        binding.swOnOffintruder.isChecked = sharePreference.getintruderSelfieValue()!!.contains("true")
        binding.swOnOffintruder.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !Splash.passwordtype.contains("passcode") && !Splash.passwordtype.contains("pattern")) {
                val intent = Intent(this, SecurityActivity::class.java)
                intent.putExtra("setpasswordintruder", "intrudersetting")
                startActivity(intent)
                finish()
            } else {
                // Camera permission is asked only when enabling. The value is saved whatever the
                // answer.
                if (isChecked && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
                }
                sharePreference.intruderSelfieValue(isChecked.toString())
            }
        }
    }

    private fun saveSettings() {
        // All arguments are positional Strings, so a swapped order still compiles and stores
        // values in the wrong fields.
        otherCheckViewModel.saveothercheck(chargeFullTune, chargeUnplugAlarmTune, chargeFullFlash, chargeFullAlarm, chargeAlarmFlash, chargeAlarmVibrate, chargeAlarmVolume, batteryLowAlarm)
    }

    internal fun buildDialogChargeRemoveTune() {
        val tuneBinding = CustomtuneselectBinding.inflate(layoutInflater)
        // Each radio button maps to the tune name that is stored and displayed.
        tuneDialog(tuneBinding.root, tuneBinding.fullCloseBtn, tuneBinding.okaybtn, chargeUnplugAlarmTune, mapOf(tuneBinding.security to "Security Alarm", tuneBinding.policeSiren to "Police Siren", tuneBinding.carAlarm to "Car Alarm", tuneBinding.honk to "Honk", tuneBinding.emergencyAlarm to "Emergency Alarm")) {
            chargeUnplugAlarmTune = it
            binding.chargerremoverOutText.text = it
        }
    }

    internal fun buildDialogChargeFullTune() {
        val tuneBinding = ChargefulltuneselectBinding.inflate(layoutInflater)
        tuneDialog(tuneBinding.root, tuneBinding.closeBtn, tuneBinding.okaybtn, chargeFullTune, mapOf(tuneBinding.batteryCharged to "Battery Charged", tuneBinding.chargeComplete to "Charge Complete", tuneBinding.everCharge to "Ever Charge", tuneBinding.powerUp to "Power Up", tuneBinding.emergencyAlarm to "Emergency Alarm")) {
            chargeFullTune = it
            binding.chargefullOutText.text = it
        }
    }

    /**
     * Pre-checks the button whose name equals selected; nothing is checked if no name matches.
     * Close dismisses without saving.
     */
    private fun tuneDialog(view: View, close: View, okay: View, selected: String, tunes: Map<RadioButton, String>, choose: (String) -> Unit) {
        val dialog = AlertDialog.Builder(this, R.style.CustomAlertDialogRating).setView(view).create()
        tunes.keys.find { tunes[it] == selected }?.isChecked = true
        close.setOnClickListener {
            dialog.dismiss()
        }
        okay.setOnClickListener {
            // choose runs before saveSettings so the new tune is among the saved fields. With
            // nothing checked, the old values are saved again.
            tunes.keys.find { it.isChecked }?.let { choose(tunes.getValue(it)) }
            saveSettings()
            dialog.dismiss()
        }
        dialog.show()
    }

    internal fun buildDialogRating() {
        val ratingBinding = CustomratingdialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this, R.style.CustomAlertDialogRating).setView(ratingBinding.root).create()
        ratingBinding.closeDialog.setOnClickListener {
            dialog.dismiss()
        }
        ratingBinding.rateNow.setOnClickListener {
            dialog.dismiss()
            // Opens this package's store listing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
        dialog.show()
    }

    /**
     * intentType tells the lock screen what to do once the password is entered. Pattern is checked
     * before passcode; with neither, only a toast shows.
     */
    internal fun changePassword(intentType: String) {
        if (Splash.passwordtype.contains("pattern")) {
            val intent = Intent(this, PatternLock::class.java)
            intent.putExtra("intent_type", intentType)
            startActivity(intent)
            finish()
        } else if (Splash.passwordtype.contains("passcode")) {
            val intent = Intent(this, PinCode_Lock::class.java)
            intent.putExtra("intent_type", intentType)
            startActivity(intent)
            finish()
        } else {
            showToast("Set Password First...")
        }
    }

    internal fun removePasswordDialog() {
        // Removing the password goes through the lock screen, so the current password is required.
        confirmDialog(R.layout.removepassworddialog, "removepassword")
    }

    internal fun restoreSettingDialog() {
        confirmDialog(R.layout.restoredefaultsdialog, "restore_defaults")
    }

    /**
     * The layout must contain views with ids okaybtn and close.
     */
    private fun confirmDialog(layout: Int, intentType: String) {
        val customView = layoutInflater.inflate(layout, null)
        val dialog = AlertDialog.Builder(this, R.style.CustomPAlertDialog).setView(customView).create()
        customView.findViewById<View>(R.id.okaybtn).setOnClickListener {
            dialog.dismiss()
            changePassword(intentType)
        }
        customView.findViewById<View>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen loads a fresh ad.
        showNativeSettings()
    }

    private fun showNativeSettings() {
        // Unlike SecurityQuestion, this also requires a non-empty native id.
        if (isNetworkAvailable(this) && verifyInstallerId() && Splash.inAppPurchasedValue.contains("false") && Splash.config.admob_setting_native_ad.value == "on" && Splash.config.admob_dashboard_native_id.value.isNotEmpty()) {
            val adView = layoutInflater.inflate(R.layout.gnt_medium_template_view, null) as NativeAdView
            NativeAdmobClass.getInstance().loadDashboardNativeAdmob(this, Splash.config.admob_dashboard_native_id.value, {
                NativeAdmobClass.getInstance().dasboardNativeAd?.let {
                    NativeAdmobClass.getInstance().populateUnifiedNativeAdView(it, adView, false, NoOpCallback)
                }
                binding.settingNativeAdFrameLayout.removeAllViews()
                binding.settingNativeAdFrameLayout.addView(adView)
            }, NoOpCallback)
        } else {
            binding.settingNativeAdFrameLayout.visibility = View.GONE
        }
        if (Splash.config.admob_all_banner_id.value.isNotEmpty() && Splash.config.admob_all_banner_ad.value == "on") {
            AdmobBanner.getInstance().showAdmobBanner(this, binding.adview, binding.adviewCard, binding.baneradviewtext)
        } else {
            binding.adviewCard.visibility = View.GONE
        }
    }

    /**
     * Back always opens Dashboard with comingFrom "settings" and closes this screen.
     */
    override fun onBackPressed() {
        val intent = Intent(this, Dashboard::class.java)
        intent.putExtra("comingFrom", "settings")
        startActivity(intent)
        finish()
    }
}
