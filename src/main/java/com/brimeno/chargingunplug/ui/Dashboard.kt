/*
 * Runs the app's main screen: it inflates the dashboard layout, reads alarm and security state
 * from two view models, starts the battery broadcast service when either charger alarm flag reads
 * "true", and sends taps on to the alarm, settings and battery-health screens. Ads depend on
 * network access, the installer check, the purchase flag and remote values in Splash.config. The
 * interstitial path sets adisready to "yes" in its load callback before it calls showinterad.
 * onResume registers the battery receiver, refreshes the activation tags from SharePrefences and
 * shows the native and banner ads. onPause unregisters the receiver, so the two calls must stay
 * paired.
 */
package com.brimeno.chargingunplug.ui

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.nativead.NativeAdView
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.adsclasses.AdmobBanner
import com.brimeno.chargingunplug.adsclasses.AppOpenClass
import com.brimeno.chargingunplug.adsclasses.InterAdsClass
import com.brimeno.chargingunplug.adsclasses.NativeAdmobClass
import com.brimeno.chargingunplug.broadcastreciever.BatteryInfoReciever
import com.brimeno.chargingunplug.databinding.ActivityDashboardBinding
import com.brimeno.chargingunplug.extension.adLoadingDialog
import com.brimeno.chargingunplug.extension.isNetworkAvailable
import com.brimeno.chargingunplug.extension.runBroadcastservice
import com.brimeno.chargingunplug.extension.showToast
import com.brimeno.chargingunplug.extension.singleClick
import com.brimeno.chargingunplug.extension.verifyInstallerId
import com.brimeno.chargingunplug.interface_.Callbackinterface
import com.brimeno.chargingunplug.remote.SharePrefences
import com.brimeno.chargingunplug.service.BackgroundService
import com.brimeno.chargingunplug.viewmodel.OtherCheckFactory
import com.brimeno.chargingunplug.viewmodel.OtherCheckViewModel
import com.brimeno.chargingunplug.viewmodel.PasswordFactory
import com.brimeno.chargingunplug.viewmodel.SecurityViewModel
import org.koin.core.component.KoinComponent

/**
 * Also holds the exit, intruder and charger-disconnect dialogs; those dialogs and the interstitial
 * callback stop BackgroundService's media player.
 */
class Dashboard : AppCompatActivity(), Callbackinterface, KoinComponent {

    private lateinit var binding: ActivityDashboardBinding
    private lateinit var otherCheckViewModel: OtherCheckViewModel
    private lateinit var securityViewModel: SecurityViewModel
    lateinit var sharePreference: SharePrefences
    /**
     * Assigned only in chargingDissconectAlert, where it points at the "DIALOUGE_STATUS"
     * preference file.
     */
    var sharedPreference: SharedPreferences? = null
    /**
     * Set to true on each onResume.
     */
    var userhasreturned = false
    private val PERMISSION_REQUEST_CODE = 1

     /**
      * Companion values are shared by every Dashboard instance and outlive a single activity, so
      * the charger flags keep the last strings the view model emitted.
      */
     companion object {
        var chargerFullAlarm = ""
        var chargeRemoveAlarm = ""
        var comingFromInApp = false
    }

    /**
     * One instance is registered in onResume and unregistered in onPause, so the unregister always
     * targets the same object.
     */
    val broadcastBatteryInfo = BatteryInfoReciever()

    /**
     * Filled from each other_check emission in checkForChecks, kept as the raw strings the view
     * model holds.
     */
    var chargeFullTune: String = ""
    var chargeUnplugAlarmTune: String = ""
    var chargeAlarmVolume: String = ""
    var batteryLowAlarm: String = ""
    var chargeAlarmVibrate: String = ""
    var chargeAlarmFlash: String = ""
    var chargeFullFlash: String = ""

    /**
     * Cleared in onPause and set in onResume; showinterad checks it so an ad that finishes loading
     * while the screen is paused is not shown.
     */
    var isActivityRunning = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces light mode before inflating so the layout is built with day resources.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        sharePreference = SharePrefences(this)

        // Casting to String? and calling toString() turns a missing extra into the text "null", so
        // comingFrom is never null and the checks below simply fail to match.
        val comingFrom = (intent.getStringExtra("comingFrom") as String?).toString()


        // Marks the app as not paused for AppOpenClass on creation; onResume repeats this.
        AppOpenClass.applicationInPause = false

        // Only the "settings" route loads an interstitial, and the isFinishing guard keeps the
        // loading dialog off an activity that is already closing.
        if (comingFrom.contains("inApp")) {
            Log.e("intent", "intent: frominApp")
        } else if (comingFrom.contains("settings")) {

            if (!isFinishing) {
                loadInterAdSetting()
            }
        } else if (comingFrom.contains("intruderPass")) {
            if (!isFinishing) {
            }
        } else if (comingFrom.contains("changePassword")) {
            if (!isFinishing) {
            }
        }




        // Kotlin binds && tighter than ||, so this reads as (network and value contains "2") or
        // (value contains "3" and purchase flag contains "false").
        if (isNetworkAvailable(this) && Splash.config.premium_screen_1_0.value.contains("2") || Splash.config.premium_screen_1_0.value.contains("3") && Splash.inAppPurchasedValue.contains("false")) {
            binding.inAppbtn.visibility = View.VISIBLE
        }

        binding.inAppbtn.setOnClickListener {
            val intent = Intent(this, InAppPurchase::class.java)
            intent.putExtra("forgot_intent", "dashboard")
            startActivity(intent)

        }
        setContentView(binding.root)
        BackgroundService.appvisible = true
        otherCheckViewModel =
            ViewModelProvider(this, OtherCheckFactory()).get(OtherCheckViewModel::class.java)
        securityViewModel =
            ViewModelProvider(this, PasswordFactory()).get(SecurityViewModel::class.java)
        // These start the loads whose LiveData the observers below and in checkForChecks consume.
        securityViewModel.retrievepasswordandtype()
        otherCheckViewModel.getUnplugAlarmcheck()
        otherCheckViewModel.getotherchecks()
        loadBannerAd()
        // Registers another observer on other_check; together with the one further down, each
        // emission runs both.
        checkForChecks()

        // The flag is static on BackgroundService; both buttons of the dialog can clear it.
        if (BackgroundService.intruderAlert) {
            intruderAlertdialog()
        }

        Log.e("inAppPurchasedValue", Splash.inAppPurchasedValue)
        binding.settingBtn.setOnClickListener {
            singleClick(DashboardSettingsAction(this))
        }

        // These hide the tags at creation; checkActivationTag in onResume then sets them from the
        // saved preferences.
        if (chargerFullAlarm.contains("") || chargerFullAlarm.contains("false")) {
            binding.activatedtagchargefull.visibility = View.GONE
        }
        if (chargeRemoveAlarm.contains("true") || chargeRemoveAlarm.contains("false")) {
            binding.activatedtag.visibility = View.GONE
        }

        // Each emission stores the unplug flag in the companion and starts the broadcast service
        // when it reads "true".
        otherCheckViewModel.alarm_unplug_check.observe(
            this
        ) {
            chargeRemoveAlarm = it.charge_remover_alarm
            if (chargeRemoveAlarm.contains("true"))
                runBroadcastservice(this)
        }

        otherCheckViewModel.other_check.observe(
            this
        ) {
            chargerFullAlarm = it.charge_full_alarm
            // chargeRemoveAlarm may still hold a value from an earlier emission or an earlier
            // activity, since it lives in the companion, so the order of the two LiveData
            // emissions decides what this check sees.
            if (chargeRemoveAlarm.contains("true") || chargerFullAlarm.contains("true")) {
                runBroadcastservice(this)
            }
        }

        securityViewModel.passwordandtype.observe(this, PasswordTypeAction)

        binding.chargingunplugconstraint.setOnClickListener {
            val intent = Intent(this, AlarmSwitch::class.java)
            // The target mode is passed through the static AlarmSwitch.intentalarm, which is set
            // before startActivity so it is in place when AlarmSwitch starts.
            AlarmSwitch.intentalarm = "Charging_Unplug"
            startActivity(intent)
        }
        binding.chargingfullconstrain.setOnClickListener {
            singleClick(DashboardChargeFullAction(this))
        }

        binding.batteryhealtconstrain.setOnClickListener {
            singleClick(DashboardBatteryHealthAction(this))
        }
    }

    /**
     * Copies the tune, volume, vibrate, flash, low-battery and charge-full settings on every
     * other_check emission. The nested observe call passes the same DashboardUnplugAlarmAction
     * reference each time, and LiveData ignores a repeat registration of one observer with the
     * same owner.
     */
    private fun checkForChecks() {
        otherCheckViewModel.other_check.observe(this) {
            chargeFullTune = it.charge_full_tune_select
            chargeUnplugAlarmTune = it.charge_remover_tune_select
            chargeAlarmVolume = it.charge_alarm_voulme
            chargeAlarmVibrate = it.charge_alarm_vibrate
            chargeAlarmFlash = it.charge_alarm_flash
            chargeFullFlash = it.charge_full_flash
            batteryLowAlarm = it.BATTERY_LOW_ALARM
            chargerFullAlarm = it.charge_full_alarm

            otherCheckViewModel.alarm_unplug_check.observe(this, DashboardUnplugAlarmAction)
        }
    }

    /**
     * Needs all of these: network, a non-empty dashboard interstitial id, the installer check, the
     * "false" purchase flag and the settings-back switch "on". The success callback marks the ad
     * ready and shows it at once, and failures go to DashboardInterAdFailed.
     */
    private fun loadInterAdSetting() {
        if (isNetworkAvailable(this) && Splash.config.admob_dashboard_inter_id.value.isNotEmpty() && verifyInstallerId(
                this
            ) && (Splash.inAppPurchasedValue.contains("false")) && Splash.config.admob_setting_back_inter_ad.value == "on"
        ) {
            // Set before loading so anything reading InterAdsClass.isInterstitialShown treats an
            // interstitial as in progress.
            InterAdsClass.isInterstitialShown = true
            adLoadingDialog(layoutInflater, this)
            InterAdsClass.getInstance().loadInterAds(
                this,
                Splash.config.admob_dashboard_inter_id.value,
                {
                    adisready = "yes"
                    showinterad()


                }
                ,
                DashboardInterAdFailed
            )


        }
    }

    /**
     * Same flow as loadInterAdSetting but with the splash id and switch, and it dismisses
     * Splash.adloadDialog before showing the ad.
     */
    private fun loadInterAd() {
        if (isNetworkAvailable(this) && Splash.config.admob_splash_inter_id.value.isNotEmpty() && verifyInstallerId(
                this
            ) && (Splash.inAppPurchasedValue.contains("false")) && Splash.config.admob_splash_InterAd.value == "on"
        ) {
            InterAdsClass.isInterstitialShown = true
            adLoadingDialog(layoutInflater, this)
            InterAdsClass.getInstance().loadInterAds(
                this,
                Splash.config.admob_splash_inter_id.value,
                {
                    adisready = "yes"
                    Splash.adloadDialog?.dismiss()
                    showinterad()
                }, DashboardInterAdFailed
            )
        }
    }

    /**
     * Holds "" before any load, "yes" once an ad loads and "alreadyshowed" after it is dismissed;
     * showinterad acts only on "yes", so each load shows at most once.
     */
    var adisready = ""
    private fun showinterad() {

        if (isActivityRunning) {
            if (adisready == "yes") {
                // The first callback dismisses the loading dialog and moves adisready off "yes",
                // so a repeat call does nothing; the last callback deals with the alarm player.
                InterAdsClass.getInstance().showInterAd(this, {
                    Splash.adloadDialog?.dismiss()
                    adisready = "alreadyshowed"
                }, NoOpCallback, {


                    // If an alarm is still sounding while chargingstatuscomp is "charge", the
                    // disconnect dialog appears and stops the sound on confirm; otherwise any
                    // playing alarm is stopped here.
                    if ((BackgroundService.mediaPlayer?.isPlaying == true) && (BackgroundService.chargingstatuscomp == "charge")) {

                        chargingDissconectAlert()


                    } else if (BackgroundService.mediaPlayer?.isPlaying == true) {

                        BackgroundService.mediaPlayer?.stop()
                        // Nulling the player makes later mediaPlayer?.isPlaying checks yield null,
                        // so they skip it.
                        BackgroundService.mediaPlayer = null
                    }
                })


            }
        }
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it.
     */
    private fun exitDialog() {
        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialogRating)
        val dialogView = this.layoutInflater.inflate(R.layout.exitdialog, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.setCancelable(false)


        val exitButton = dialogView.findViewById<View>(R.id.exitbutton)

        dialogView.findViewById<View>(R.id.returbtn).setOnClickListener {
            dialog.dismiss()
        }

        exitButton.setOnClickListener {
            // Cleared before finishAffinity closes every activity of this task below and including
            // this one.
            BackgroundService.remoteGet = false
            finishAffinity()

        }

        dialog.show()
    }

    override fun onResume() {
        super.onResume()

        checkActivationTag()
        isActivityRunning = true
        AppOpenClass.applicationInPause = false


        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state as soon as it is registered.
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(
            broadcastBatteryInfo,
            intentFilter
        )
        showDashNativeAd()
        userhasreturned = true

        onlyShowBannerad()


    }

    /**
     * The !! throws if a preference getter returns null; each tag shows only when its stored text
     * contains "true".
     */
    private fun checkActivationTag() {
        val chargingonplugtag: String = sharePreference.getchargingunpluug()!!
        val chargingfulltag: String = sharePreference.getchargingfull()!!

        if (chargingfulltag.contains("true")) {
            binding.activatedtagchargefull.visibility = View.VISIBLE

        } else {
            binding.activatedtagchargefull.visibility = View.GONE
        }
        if (chargingonplugtag.contains("true")) {
            binding.activatedtag.visibility = View.VISIBLE
        } else {
            binding.activatedtag.visibility = View.GONE
        }

    }


    /**
     * Either position value shows the ad in the bottom frame; dashboardAdTop is hidden only when
     * the ad is turned off.
     */
    private fun showDashNativeAd() {
        if (isNetworkAvailable(this)
            && verifyInstallerId(this)
            && Splash.inAppPurchasedValue.contains("false")
            && (Splash.config.admob_dashboard_native_ad.value == "on")
            && Splash.config.admob_dashboard_native_id.value.isNotEmpty()
        ) {
            if (Splash.config.dashboard_Ad_Position.value == "top") {

                binding.dashboardNativeAdFrameLayoutBottom.visibility = View.VISIBLE
                showAdOnBottom()

                Log.e(ContentValues.TAG, "dashboard_Ad_Position: ${Splash.config.dashboard_Ad_Position.value}")
            } else {
                binding.dashboardNativeAdFrameLayoutBottom.visibility = View.VISIBLE
                showAdOnBottom()
                Log.e("Dashboard", "dashboard_Ad_Position: ${Splash.config.dashboard_Ad_Position.value}")
            }


        } else {
            binding.dashboardNativeAdFrameLayoutBottom.visibility = View.GONE
            binding.dashboardAdTop.visibility = View.GONE
        }
    }


    /**
     * Runs on every resume and calls showAdmobBanner, while loadBannerAd runs once in onCreate and
     * starts the load with the banner id.
     */
    private fun onlyShowBannerad() {
        if (Splash.config.admob_all_banner_id.value.isNotEmpty() && Splash.config.admob_all_banner_ad.value == "on") {

            binding.baneradviewtext.visibility = View.VISIBLE
            val bannerad = AdmobBanner.getInstance()
            bannerad.showAdmobBanner(
                this, binding.adview, binding.adviewCard,
                binding.baneradviewtext
            )

        } else {
            binding.adviewCard.visibility = View.GONE
        }
    }

    private fun loadBannerAd() {
        if (Splash.config.admob_all_banner_id.value.isNotEmpty() && Splash.config.admob_all_banner_ad.value == "on") {

            binding.baneradviewtext.visibility = View.VISIBLE
            val bannerad = AdmobBanner.getInstance()
            bannerad.loadadmobbanner(
                this, binding.adview, Splash.config.admob_all_banner_id.value, binding.adviewCard,
                binding.baneradviewtext
            )

        } else {
            binding.adviewCard.visibility = View.GONE
        }
    }

    /**
     * Reuses NativeAdmobClass's cached currentNativeAd when there is one; otherwise it loads one
     * and fills the view in the callback. A fresh template is inflated on each call and swapped in
     * after removeAllViews, so the frame holds at most one ad view.
     */
    private fun showAdOnBottom() {
        val nativead = layoutInflater.inflate( R.layout.gnt_medium_template_view,null) as NativeAdView

        val dashboardnative = NativeAdmobClass.getInstance()

        if (dashboardnative.currentNativeAd == null) {
            dashboardnative.loadAdNativeAdmob(
                this,
                Splash.config.admob_dashboard_native_id.value,
                  cardListener = {
                      if (dashboardnative.currentNativeAd != null) {
                          // The null check is repeated inside the callback because the load can
                          // end without setting currentNativeAd.
                          dashboardnative.currentNativeAd?.let {
                              dashboardnative.populateUnifiedNativeAdView(
                                  it,
                                  nativead
                              ) { }
                          }
                          binding.dashboardNativeAdFrameLayoutBottom.let { viewgroup ->
                              viewgroup.removeAllViews()
                              viewgroup.addView(nativead)
                          }
                          binding.dashboardNativeAdFrameLayoutBottom.visibility = View.VISIBLE
                      }
                  },
                failedListener = {
                    binding.dashboardNativeAdFrameLayoutBottom.visibility = View.GONE
                }
            )
        } else {
            dashboardnative.currentNativeAd?.let {
                dashboardnative.populateUnifiedNativeAdView(
                    it,
                    nativead
                ) { }
                binding.dashboardNativeAdFrameLayoutBottom.let { viewgroup ->
                    viewgroup.removeAllViews()
                    viewgroup.addView(nativead)
                }
                binding.dashboardNativeAdFrameLayoutBottom.visibility = View.VISIBLE
            }

        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * this relies on onResume having run first.
     */
    override fun onPause() {
        super.onPause()
        isActivityRunning = false
        unregisterReceiver(broadcastBatteryInfo)

    }





    /**
     * super is not called, so Back never closes the screen directly; only the exit dialog's button
     * does.
     */
    override fun onBackPressed() {
        if (!isFinishing) {
            exitDialog()
        }
    }

    /**
     * Cancel is disabled right after show, so only the two buttons close the dialog.
     */
    private fun intruderAlertdialog() {
        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialogRating)
        val dialogView = this.layoutInflater.inflate(R.layout.intruderalertdialog, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.show()

        dialog.setCancelable(false)

        dialogView.findViewById<View>(R.id.disconnected).setOnClickListener {
            // Only with intruder selfies enabled does the button open the lock check with
            // "acess_selfies" and clear the flag. Otherwise the dialog closes with the flag still
            // set, so the alert shows again on the next onCreate.
            if (sharePreference.getintruderSelfieValue()!!.contains("true")) {
                verifyPassword("acess_selfies")
                BackgroundService.intruderAlert = false
            }

            dialog.dismiss()

        }

        dialogView.findViewById<View>(R.id.closeDialogin).setOnClickListener {
            dialog.dismiss()
            BackgroundService.intruderAlert = false
        }
    }


    /**
     * "pattern" is tested first, so a passwordtype containing both words opens PatternLock; a
     * value with neither word only shows a toast.
     */
    private fun verifyPassword(intent_type: String) {

        if (Splash.passwordtype.contains("pattern")) {
            val intent = Intent(this, PatternLock::class.java)
            intent.putExtra("intent_type", intent_type)
            startActivity(intent)

        } else if (Splash.passwordtype.contains("passcode")) {

            val intent = Intent(this, PinCode_Lock::class.java)
            intent.putExtra("intent_type", intent_type)
            startActivity(intent)
        } else {
            showToast(this, "Set Password First...")
        }
    }


    /**
     * Cancel is disabled after show, so the alarm keeps playing until the user taps the button.
     */
    private fun chargingDissconectAlert() {
        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialogRating)
        val dialogView = this.layoutInflater.inflate(R.layout.disconnect_dialog, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.show()

        dialog.setCancelable(false)

        dialogView.findViewById<View>(R.id.disconnected).setOnClickListener {
            // Saves "true" under "disconnectvalue" in DIALOUGE_STATUS with apply, which writes in
            // the background, then stops and drops the alarm player.
            sharedPreference =
                this@Dashboard.getSharedPreferences("DIALOUGE_STATUS", Context.MODE_PRIVATE)
            val editor =
                sharedPreference?.edit()
            editor?.putString("disconnectvalue", "true")
            editor?.apply()
            dialog.dismiss()
            BackgroundService.mediaPlayer?.stop()
            BackgroundService.mediaPlayer=null
        }


    }

}
