/*
 * Displays live battery voltage, temperature, capacity and charge level, picks a dot background
 * and Lottie animations from the level and charging flag, and surrounds the screen with optional
 * interstitial, native and banner ads. A battery-changed receiver is registered in onCreate and
 * unregistered in onDestroy, and readings reach the views through the Callbackinterface override
 * onDataReceived. Every ad is gated by network, installer, purchase and remote-config checks read
 * from Splash. The interstitial is loaded once in onCreate and shown only when the load has
 * succeeded and the activity is between onResume and onPause, so whichever of the two happens last
 * triggers it.
 */
package com.brimeno.chargingunplug.ui

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView
import androidx.appcompat.app.AppCompatActivity
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.adsclasses.AdmobBanner
import com.brimeno.chargingunplug.adsclasses.InterAdsClass
import com.brimeno.chargingunplug.adsclasses.NativeAdmobClass
import com.brimeno.chargingunplug.broadcastreciever.BatteryInfoReciever
import com.brimeno.chargingunplug.databinding.ActivityBatteryHealthBinding
import com.brimeno.chargingunplug.extension.adLoadingDialog
import com.brimeno.chargingunplug.extension.isNetworkAvailable
import com.brimeno.chargingunplug.extension.verifyInstallerId
import com.brimeno.chargingunplug.interface_.Callbackinterface

class BatteryHealth : AppCompatActivity(), Callbackinterface {

    private lateinit var binding: ActivityBatteryHealthBinding
    /**
     * True between onResume and onPause, and also set in onCreate; showinterad checks it so an
     * interstitial whose load finishes while the screen is paused waits for the next onResume.
     */
    private var isActivityRunning = false
    /**
     * Holds the last charging flag as the text "true" or "false"; it stays empty until the first
     * reading arrives.
     */
    var isCharging: String = ""
    val broadcastBatteryInfo = BatteryInfoReciever()
    /**
     * Interstitial state: empty while loading or when no load was started, "yes" after a
     * successful load, "alreadyshowed" after a failed load; only "yes" lets showinterad show the
     * ad.
     */
    var adisready = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        // Registered before the layout is inflated; the matching unregisterReceiver call is in
        // onDestroy.
        registerReceiver(broadcastBatteryInfo, intentFilter)
        binding = ActivityBatteryHealthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isActivityRunning = true

        loadInterAd()

        binding.settingBtn.setOnClickListener {
            startActivity(
                Intent(
                    this@BatteryHealth,
                    Settings::class.java
                )
            )
            // The battery health screen is closed rather than left on the back stack when Settings
            // opens.
            finish()
        }
        binding.featureback.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Each reading is written into its view; the level, when not null, also selects the dot
     * drawable and the battery animation before the charging flag decides whether the animations
     * play.
     */
    override fun onDataReceived(
        temperature: Double?,
        batteryLevel: Int?,
        voltage: Double?,
        chargingstatus: Boolean,
        capacity: String
    ) {
        super.onDataReceived(temperature, batteryLevel, voltage, chargingstatus, capacity)

        // Voltage arrives in millivolts
        val voltageinvolt = voltage?.div(1000)
        binding.bvoltage.text = "$voltageinvolt V"
        binding.temperature.text =
            "${temperature?.toFloat()}°C"
        binding.bcapacity.text =
            "$capacity mAh"
        binding.chargingpercentage.text = "$batteryLevel%"
        isCharging = chargingstatus.toString()
        if (batteryLevel != null) {
            chargingPercentageCircle(batteryLevel)
        }


        // While charging, both animations loop; otherwise they pause on the current frame, so the
        // animation chosen by chargingPercentageCircle is shown static.
        if (chargingstatus) {
            binding.batteryLotti.loop(true)
            binding.batteryLotti.playAnimation()
            binding.dotLoti.loop(true)
            binding.dotLoti.playAnimation()

        } else {
            binding.batteryLotti.loop(false)
            binding.batteryLotti.pauseAnimation()
            binding.dotLoti.loop(false)
            binding.dotLoti.pauseAnimation()


        }


    }

    /**
     * The ranges overlap at their ends and the first matching branch wins, so 10 uses the ten
     * drawable and 20 the twenty drawable; 0 and anything above 100 match no branch and keep the
     * previous drawable and animation. At 100 the animation is paused here, but onDataReceived
     * then restarts it if the charging flag is true.
     */
    private fun chargingPercentageCircle(battery: Int) {
        if (battery in 1..10) {
            binding.chargingpercentagedots.setBackgroundResource(R.drawable.ten)
            binding.batteryLotti.setAnimation(R.raw.battery_lottie10)
        } else if (battery in 10..20) {
            binding.chargingpercentagedots.setBackgroundResource(R.drawable.twenty)
            binding.batteryLotti.setAnimation(R.raw.battery_lottie10)
        } else if (battery in 20..30) {
            binding.chargingpercentagedots.setBackgroundResource(R.drawable.thirty)
            binding.batteryLotti.setAnimation(R.raw.battery_lottie25)
        } else if (battery in 30..40) {
            binding.chargingpercentagedots.setBackgroundResource(R.drawable.fourty)
            binding.batteryLotti.setAnimation(R.raw.battery_lottie25)
        } else if (battery in 40..50) {
            binding.chargingpercentagedots.setBackgroundResource(R.drawable.fifty)
            binding.batteryLotti.setAnimation(R.raw.battery_lottie50)
        } else if (battery in 50..60) {
            binding.chargingpercentagedots.setBackgroundResource(R.drawable.sixty)
            binding.batteryLotti.setAnimation(R.raw.battery_lottie50)
        } else if (battery in 60..70) {
            binding.chargingpercentagedots.setBackgroundResource(R.drawable.seventy)
            binding.batteryLotti.setAnimation(R.raw.battery_lottie75)
        } else if (battery in 70..80) {
            binding.chargingpercentagedots.setBackgroundResource(R.drawable.eighty)
            binding.batteryLotti.setAnimation(R.raw.battery_lottie75)
        } else if (battery in 80..90) {
            binding.chargingpercentagedots.setBackgroundResource(R.drawable.ninety)
            binding.batteryLotti.setAnimation(R.raw.battery_lottie75)
        } else if (battery in 90..99) {
            binding.chargingpercentagedots.setBackgroundResource(R.drawable.ninetyfive)
            binding.batteryLotti.setAnimation(R.raw.battery_lottie)
        } else if (battery == 100) {
            binding.chargingpercentagedots.setBackgroundResource(R.drawable.hundred)
            binding.batteryLotti.setAnimation(R.raw.battery_lottie)
            binding.batteryLotti.loop(false)
            binding.batteryLotti.pauseAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        isActivityRunning = true
        // Tried on every resume; it shows only after the load has succeeded.
        showinterad()
        // Runs on every resume, so the native container is refilled each time the screen returns.
        showNativeAdAndBanner()
    }

    override fun onPause() {
        super.onPause()
        isActivityRunning = false
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastBatteryInfo)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


    private fun showNativeAdAndBanner() {
        // The native ad needs a network, a passing installer check, a purchase value containing
        // "false", this screen's native switch and the global native switch both "on", and a
        // non-empty dashboard native id; otherwise its container is hidden.
        if (isNetworkAvailable(this) &&
            verifyInstallerId(this) &&
            (Splash.inAppPurchasedValue
                .contains("false") && verifyInstallerId(this) &&
                    Splash.config.admob_battery_health_native_ad.value == "on") &&
            Splash.config.admob_dashboard_native_id.value.isNotEmpty() && Splash.config.admob_all_native_On_OFF.value == "on"
        ) {
            loadAdOnBottom()

        } else {
            binding.batteryhealthNativeAdFrameLayoutTop.visibility =
                View.GONE
        }

        // The banner is decided separately and only on remote config: a non-empty banner id and
        // the banner switch "on".
        if (Splash.config.admob_all_banner_id.value.isNotEmpty() && Splash.config.admob_all_banner_ad.value == "on") {
            binding.baneradviewtext.visibility = View.VISIBLE
            AdmobBanner.getInstance().showAdmobBanner(this, binding.adview, binding.adviewCard, binding.baneradviewtext)
        } else {
            binding.adviewCard.visibility = View.GONE
        }

    }

    // loadAdOnBottom
    private fun loadAdOnBottom() {
        // Inflated without a parent so showNativead can attach it to the frame layout itself.
        val adView = layoutInflater.inflate(
            R.layout.gnt_medium_template_view,
            null
        ) as NativeAdView
        // A dashboard native ad already held by the shared NativeAdmobClass instance is reused
        // without a new request.
        if (NativeAdmobClass.getInstance().dasboardNativeAdLoaded) {
            showNativead(adView)
        } else {
            NativeAdmobClass.getInstance().loadDashboardNativeAdmob(this,
                Splash.config.admob_dashboard_native_id.value,
                { showNativead(adView) },
                {
                    binding.batteryhealthNativeAdFrameLayoutTop
                        .visibility = View.GONE
                })
        }
    }

    private fun showNativead(adView: NativeAdView) {
        // Rechecked because this also runs as the load success callback; removeAllViews keeps at
        // most one ad view in the container across repeated resumes.
        if (NativeAdmobClass.getInstance().dasboardNativeAdLoaded) {
            NativeAdmobClass.getInstance().dasboardNativeAd?.let { nativeAd ->
                NativeAdmobClass.getInstance().populateUnifiedNativeAdView(
                    nativeAd, adView, false, NoOpCallback
                )
            }
            binding.batteryhealthNativeAdFrameLayoutTop.removeAllViews()
            binding.batteryhealthNativeAdFrameLayoutTop.addView(adView)
            binding.batteryhealthNativeAdFrameLayoutTop.visibility = View.VISIBLE
        }
    }

    private fun loadInterAd() {
        // Uses the same network, installer and purchase gates as the native ad, plus a non-empty
        // dashboard interstitial id and this screen's interstitial switch.
        if (isNetworkAvailable(this) && Splash.config.admob_dashboard_inter_id.value.isNotEmpty() &&
            verifyInstallerId(this)
            && Splash.inAppPurchasedValue.contains("false") &&
            Splash.config.admob_battery_health_scr_inter_ad.value == "on"
        ) {
            InterAdsClass.isInterstitialShown = true
            // A loading dialog is shown while the request runs; on failure it is dismissed through
            // Splash.adloadDialog.
            adLoadingDialog(layoutInflater, this)
            InterAdsClass.getInstance().loadInterAds(
                this,
                Splash.config.admob_dashboard_inter_id.value,
                loadListener = {
                    adisready = "yes"
                    showinterad()
                },
                failListener = {
                    Splash.adloadDialog?.dismiss()
                    adisready = "alreadyshowed"
                })
        }
    }

    private fun showinterad() {
        // Both conditions are needed because the load callback may fire while paused, and onResume
        // may fire before the load completes.
        if (isActivityRunning && adisready == "yes") {
            InterAdsClass.getInstance().showInterAd(this, DismissAdLoadDialog, NoOpCallback, NoOpCallback)
        }
    }

}
