/*
 * Shows a full-screen battery panel and, when allowed, a native ad. onDataReceived, the
 * Callbackinterface method, fills the voltage, temperature, capacity and level views, picks the
 * ring and battery animation through chargingPercentageCircle, and plays or pauses both animations
 * based on the charging flag. The battery receiver is registered in onResume and unregistered in
 * onPause, so it stays registered only while the screen is in the foreground. onResume also
 * decides whether the ad area is shown, and onDestroy releases the ad held by the shared
 * NativeAdsClassFacebook instance.
 */
package com.brimeno.chargingunplug.ui

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanlevio.video.downloader.ads.NativeAdsClassFacebook
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.broadcastreciever.BatteryInfoReciever
import com.brimeno.chargingunplug.databinding.ActivityNotificationClickBinding
import com.brimeno.chargingunplug.extension.isNetworkAvailable
import com.brimeno.chargingunplug.extension.verifyInstallerId
import com.brimeno.chargingunplug.interface_.Callbackinterface

class NotificationClick : AppCompatActivity(), Callbackinterface {
    lateinit var binding: ActivityNotificationClickBinding

    /**
     * Holds the last charging flag as text, either "true" or "false".
     */
    var isCharging : String=""

    val broadcastBatteryInfo = BatteryInfoReciever()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationClickBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.chargingunplugconstraint.setOnClickListener {
            Splash.firebaseAnalytic?.sendEventAnalytic("notify_click_setAlrm_btn_clik 14", "request_id2")
            // CLEAR_TASK with NEW_TASK starts Splash as the root of a fresh task, and
            // finishAffinity then closes this screen along with any others in its affinity.
            startActivity(Intent(this, Splash::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            finishAffinity()
        }
        // The close button stays hidden for 5000 ms before it can be tapped. The posted runnable
        // is not cancelled if the activity finishes sooner.
        Handler(Looper.getMainLooper()).postDelayed(
            { binding.closenotiscr.visibility = View.VISIBLE }, 5000)
        binding.closenotiscr.setOnClickListener {
            Splash.firebaseAnalytic?.sendEventAnalytic("notify_click_close_clik 14", "request_id2")
            finish()

        }
    }
    override fun onDataReceived(
        temperature: Double?,
        batteryLevel: Int?,
        voltage: Double?,
        chargingstatus: Boolean,
        capacity: String
    ) {
        super.onDataReceived(temperature, batteryLevel, voltage, chargingstatus, capacity)
        // The raw value is divided by 1000 for display; for example, 4200.0 becomes "4.2 V".
        binding.bvoltage.text = "${voltage?.let { it / 1000 }} V"
        binding.temperature.text = "${temperature?.toFloat()}°C"
        binding.bcapacity.text = "$capacity mAh"
        binding.chargingpercentage.text = "$batteryLevel%"
        // The stored flag is written before the animations change, so it always matches the last
        // callback.
        isCharging=chargingstatus.toString()
        if (batteryLevel != null) {
            // The level is skipped when null. Levels of 0 or above 100 match no branch, so the
            // ring and animation from the last call stay in place.
            chargingPercentageCircle(batteryLevel)
        }
        if(chargingstatus) {
            binding.batteryLotti.loop(true)
            binding.batteryLotti.playAnimation()
            binding.dotLoti.loop(true)
            binding.dotLoti.playAnimation()
            binding.plugunplugicon.setBackgroundResource(R.drawable.plug_icon)
        }else {
            binding.batteryLotti.loop(false)
            binding.batteryLotti.pauseAnimation()
            binding.dotLoti.loop(false)
            binding.dotLoti.pauseAnimation()
            binding.plugunplugicon.setBackgroundResource(R.drawable.unplug_icon)

        }
    }
    // Picks the ring drawable and battery animation for the current level; the first matching range wins
    private fun chargingPercentageCircle(battery: Int) {
        when (battery) {
            in 1..10 -> {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.ten)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie10)
            }
            in 10..20 -> {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.twenty)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie10)
            }
            in 20..30 -> {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.thirty)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie25)
            }
            in 30..40 -> {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.fourty)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie25)
            }
            in 40..50 -> {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.fifty)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie50)
            }
            in 50..60 -> {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.sixty)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie50)
            }
            in 60..70 -> {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.seventy)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie75)
            }
            in 70..80 -> {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.eighty)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie75)
            }
            in 80..90 -> {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.ninety)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie75)
            }
            in 90..99 -> {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.ninetyfive)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie)
            }
            // Only at exactly 100 is looping turned off and the animation paused.
            100 -> {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.hundred)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie)
                binding.batteryLotti.loop(false)
                binding.batteryLotti.pauseAnimation()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        // Registration happens on every resume and is paired with the unregister in onPause.
        // Without that pairing, the next onPause would unregister a receiver that was never
        // registered.
        registerReceiver(broadcastBatteryInfo, intentFilter)


        val isConnected = isNetworkAvailable(this)
        // The ad area is shown only when all five checks pass: network, installer, a purchase
        // value containing "false", the ad switch set to "on", and a non-empty ad id. Any failed
        // check sets the area to GONE.
        if (isConnected && verifyInstallerId(this)) {
            if (Splash.inAppPurchasedValue.contains("false")) {
                if (Splash.config.facebook_notification_dialog_native_ad.value == "on") {
                    if (Splash.config.facebook_notification_dialog_native_id.value.isNotEmpty()) {
                        loadFacebookNativeAd()
                        // The area is made visible at once, before the load finishes; the
                        // callbacks below hide it again where needed.
                        binding.dialougeAdBottom.visibility = View.VISIBLE
                    } else {
                        binding.dialougeAdBottom.visibility = View.GONE
                    }
                } else {
                    binding.dialougeAdBottom.visibility = View.GONE
                }

            } else {
                binding.dialougeAdBottom.visibility = View.GONE
            }
        } else {
            binding.dialougeAdBottom.visibility = View.GONE
        }
    }

    fun loadFacebookNativeAd() {

        // Three lambdas are passed. The first clears any earlier ad views from the container and
        // then shows the ad in it. The second hides both the container and the area. The third
        // closes the activity.
        NativeAdsClassFacebook.getInstance().loadNativeAd(
            this,
            Splash.config.facebook_notification_dialog_native_id.value,
            {


                binding.dialougeNativeAdtBottom.removeAllViews()
                // Of the two lambdas passed to showNativeAd, the first makes the area visible, and
                // the second hides both the ad container and the area.
                NativeAdsClassFacebook.getInstance().showNativeAd(
                    this,
                    binding.dialougeNativeAdtBottom,
                    Splash.config.facebook_notification_dialog_native__ad_cta_btn.value,
                    {
                        binding.dialougeAdBottom.visibility = View.VISIBLE
                    },
                    {

                        binding.dialougeNativeAdtBottom.visibility = View.GONE
                        binding.dialougeAdBottom.visibility = View.GONE
                    }
                )


            },
            {
                binding.dialougeNativeAdtBottom.visibility = View.GONE
                binding.dialougeAdBottom.visibility = View.GONE
            },
            {
                finish()

            }

        )
    }

    override fun onPause() {
        super.onPause()
        // This must match the register call in onResume, or the receiver would stay registered
        // after the screen leaves the foreground.
        unregisterReceiver(broadcastBatteryInfo)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad lives on a shared singleton. Unregistering its view and clearing the reference
        // stops it from keeping hold of this activity's views after destruction.
        NativeAdsClassFacebook.getInstance().nativeAd?.unregisterView()
        NativeAdsClassFacebook.getInstance().nativeAd = null

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // The explicit finish runs after the default back handling, which already finishes the
        // activity in the usual case.
        finish()
    }
}
