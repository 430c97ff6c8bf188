/*
 * Shows a low-battery screen that listens for battery-changed broadcasts and reflects the reported
 * level as red percentage text, a stepped dot background and a Lottie animation picked by range.
 * Level updates come in through onDataReceived, which also keeps the level as text so the
 * dismissal paths can pass it to the preference helper. Dismissing with either button or with back
 * stops and clears the media player held by BackgroundService. A tap outside stops the sound
 * without recording the level. The receiver registered in onCreate is released in onDestroy.
 */
package com.brimeno.chargingunplug.ui

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.broadcastreciever.BatteryInfoReciever
import com.brimeno.chargingunplug.databinding.ActivityBatteryLowBinding
import com.brimeno.chargingunplug.interface_.Callbackinterface
import com.brimeno.chargingunplug.remote.SharePrefences
import com.brimeno.chargingunplug.service.BackgroundService

class  BatteryLowActivity : AppCompatActivity(),
    Callbackinterface {
    private lateinit var binding: ActivityBatteryLowBinding
    /**
     * One instance per activity; the same object has to reach unregisterReceiver in onDestroy, or
     * the registration leaks.
     */
    val broadcastBatteryInfo = BatteryInfoReciever()
    /**
     * Keeps its initial value until the first onDataReceived call, so a dismissal before any
     * update passes that initial value on.
     */
    var batterlevelbroad = ""
    lateinit var sharePreference: SharePrefences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBatteryLowBinding.inflate(layoutInflater)
        // Zero for both resources turns off the window transition when the screen opens.
        overridePendingTransition(0, 0)
        setContentView(binding.root)
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state as soon as it registers.
        registerReceiver(broadcastBatteryInfo, filter)
        sharePreference = SharePrefences(this)
        binding.okayBatterylow.setOnClickListener {
            sharePreference.batteryLowDialog(batterlevelbroad)
            finish()
            // The safe call plus nulling means a second dismissal path, or back after a button,
            // finds no player and does nothing.
            BackgroundService.mediaPlayer?.stop()
            BackgroundService.mediaPlayer = null
        }
        binding.closelowbtry.setOnClickListener {
            sharePreference.batteryLowDialog(batterlevelbroad)
            finish()
            BackgroundService.mediaPlayer?.stop()
            BackgroundService.mediaPlayer = null
        }
        // Unlike the two buttons and back, this path skips batteryLowDialog, so the last level is
        // not handed on.
        binding.outsideClick.setOnClickListener {
            finish()
            BackgroundService.mediaPlayer?.stop()
            BackgroundService.mediaPlayer = null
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
        binding.chargingpercentage.text = "$batteryLevel%"
        binding.chargingpercentage.setTextColor(Color.RED)
        // Stored for the dismissal handlers, which pass it to batteryLowDialog.
        batterlevelbroad = batteryLevel.toString()
        if (batteryLevel != null) {
            chargingPercentageCircle(batteryLevel)
        }
        // Runs after chargingPercentageCircle, so the charging state has the final say on looping.
        // At 100 while charging, this restarts the animation that the 100 branch just paused.
        if (chargingstatus) {
            binding.batteryLotti.loop(true)
            binding.batteryLotti.playAnimation()
        } else {
            binding.batteryLotti.loop(false)
            binding.batteryLotti.pauseAnimation()
        }
    }


    private fun chargingPercentageCircle(battery: Int){

            // The dot drawable changes every ten points, while each animation covers a wider band.
            // For example, 35 selects fourty and battery_lottie25, and 95 selects ninetyfive and
            // battery_lottie. Levels of 0 or above 100 match no branch and leave the previous
            // visuals in place.
            if (battery in 1..10) {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.ten)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie10)

            } else if (battery in 11..20) {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.twenty)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie10)

            } else if (battery in 21..30) {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.thirty)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie25)

            } else if (battery in 31..40) {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.fourty)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie25)

            } else if (battery in 41..50) {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.fifty)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie50)

            } else if (battery in 51..60) {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.sixty)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie50)

            } else if (battery in 61..70) {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.seventy)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie75)
            } else if (battery in 71..80) {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.eighty)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie75)

            } else if (battery in 81..90) {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.ninety)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie75)
            } else if (battery in 91..99) {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.ninetyfive)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie)

            } else if (battery == 100) {
                binding.chargingpercentagedots.setBackgroundResource(R.drawable.hundred)
                binding.batteryLotti.setAnimation(R.raw.battery_lottie)
                binding.batteryLotti.loop(false)
                binding.batteryLotti.pauseAnimation()
            }
        }

    override fun onBackPressed() {
        super.onBackPressed()
        sharePreference.batteryLowDialog(batterlevelbroad)
        finish()
        BackgroundService.mediaPlayer?.stop()
        BackgroundService.mediaPlayer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in onCreate so that no broadcasts reach the
        // activity after it is destroyed.
        unregisterReceiver(broadcastBatteryInfo)
    }

    }
