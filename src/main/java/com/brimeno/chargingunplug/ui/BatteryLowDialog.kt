/*
 * Shows a battery dialog that cannot be cancelled and updates itself from battery broadcasts while
 * it is open. onCreate looks up the views, registers myReceiver for ACTION_BATTERY_CHANGED and
 * wires both buttons. Each broadcast stores the level in batterlevelbroad, shows it as text, and
 * lets chargingPercentageCircle pick the image and animation. The animation then plays while
 * charging or full and pauses otherwise. Either button passes the stored level to
 * sharePreference.batteryLowDialog and dismisses, and dismiss unregisters the receiver, so
 * registration spans one onCreate to one dismiss.
 */
package com.brimeno.chargingunplug.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatButton

import com.airbnb.lottie.LottieAnimationView
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.broadcastreciever.BatteryInfoReciever
import com.brimeno.chargingunplug.databinding.ActivityBatteryLowBinding
import com.brimeno.chargingunplug.interface_.Callbackinterface
import com.brimeno.chargingunplug.remote.SharePrefences

@SuppressLint("MissingInflatedId")
class BatteryLowDialog(context: Context) :
    Dialog(context,R.style.CustomPAlertDialog),Callbackinterface {
    private var binding: ActivityBatteryLowBinding? = null
    var dotslottie: ImageView? = null
    var batterylottie: LottieAnimationView? = null
    var batterypercentage: TextView? = null
    var batteryPerimage: ImageView? = null
    /**
     * Assigned in onCreate before the click listeners that use it are set.
     */
    lateinit var sharePreference:SharePrefences

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_battery_low)
        // Back presses and outside touches do not close the dialog, so the two buttons are its
        // exits here.
        setCancelable(false)
        // AppCompatDelegate.setDefaultNightMode is process-wide, so this forces light mode for the
        // whole app, not just this dialog.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        val okay_batterylow: AppCompatButton = findViewById(R.id.okay_batterylow)
        val closelowbtry:ImageButton = findViewById(R.id.closelowbtry)
        batteryPerimage = findViewById(R.id.chargingpercentagedots)
        dotslottie = findViewById(R.id.dotLoti)
        batterylottie = findViewById(R.id.batteryLotti)
        batterypercentage = findViewById(R.id.chargingpercentage)
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current battery state right
        // after registering and fills the views at once.
        context.registerReceiver(myReceiver, intentFilter)
        sharePreference = SharePrefences(context)
        // The level sent is the last broadcast value, or "" if no broadcast has arrived yet.
        okay_batterylow.setOnClickListener(
            View.OnClickListener { view: View? ->
                sharePreference.batteryLowDialog(batterlevelbroad)
                dismiss()
        })
        closelowbtry.setOnClickListener(
            View.OnClickListener { view: View? ->
                sharePreference.batteryLowDialog(batterlevelbroad)
                dismiss()
            })

    }
    val broadcastBatteryInfo = BatteryInfoReciever()
    /**
     * Holds EXTRA_LEVEL as text; it is "" before the first broadcast and "-1" if the extra is
     * missing.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    var batterlevelbroad: String = ""
    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("SetTextI18n", "ObsoleteSdkInt", "WrongConstant", "UseCompatLoadingForDrawables")
    private val myReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)

            // Defaults to -1, which chargingPercentageCircle matches to no branch.
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
            val chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
            var currentCapacity = ""
            val status = intent.getIntExtra(
                BatteryManager.EXTRA_STATUS,
                -1
            )
            // FULL counts as charging, so the animation keeps playing on a full battery that is
            // still reported as full.
            val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL
            batterlevelbroad = level.toString()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val mBatteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                val chargeCounter = mBatteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)

                // Estimates full capacity in mAh from charge counter (µAh) divided by percent,
                // then by 10: 3,000,000 µAh at 75% gives 3,000,000 / 75 / 10 = 4000.
                val capacity = (chargeCounter.toFloat() / mBatteryManager.getLongProperty(
                    BatteryManager.BATTERY_PROPERTY_CAPACITY
                ) / 10f).toInt().toString()

                currentCapacity = capacity

            }
            // Returns the sticky battery intent without registering anything; this local shadows
            // the intent parameter, and the values above were read from the parameter.
            val intent = context.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
            // Repeats the same estimate outside the SDK check and overwrites currentCapacity with
            // it.
            val mBatteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val chargeCounter = mBatteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
            val capacity = (chargeCounter.toFloat() / mBatteryManager.getLongProperty(
                BatteryManager.BATTERY_PROPERTY_CAPACITY
            ) / 10f).toInt().toString()

            currentCapacity = capacity

            batterypercentage?.text = "$level%"

            // Runs before play or pause, so the animation it sets is the one that starts.
            chargingPercentageCircle(level)
            if (isCharging) {
                batterylottie?.playAnimation()
            } else {
                batterylottie?.pauseAnimation()
            }
        }
    }

    /**
     * Unregisters after the base dismiss so that each button's single dismiss call also stops the
     * broadcasts registered in onCreate.
     */
    override fun dismiss() {
        super.dismiss()

        context.unregisterReceiver(myReceiver)
    }

    /**
     * Maps a percentage to an image and, for some bands, a Lottie animation. when takes the first
     * branch that matches, so boundary values fall to the lower band: 20 gives the twenty image
     * and battery_lottie10. For 50 to 99 only the image changes, and the last animation set stays.
     * Values outside 1..100, such as 0 or -1, change nothing.
     */
    private fun chargingPercentageCircle(battery : Int) {
        when (battery) {
            in 1..10 -> {
                batteryPerimage?.setBackgroundResource(R.drawable.ten)
                batterylottie?.setAnimation(R.raw.battery_lottie10)
            }
            in 10..20 -> {

                batteryPerimage?.setBackgroundResource(R.drawable.twenty)
                batterylottie?.setAnimation(R.raw.battery_lottie10)
            }
            in 20..30 -> {

                batteryPerimage?.setBackgroundResource(R.drawable.thirty)
                batterylottie?.setAnimation(R.raw.battery_lottie25)
            }
            in 30..40 -> {

                batteryPerimage?.setBackgroundResource(R.drawable.fourty)
                batterylottie?.setAnimation(R.raw.battery_lottie25)
            }
            in 40..50 -> {

                batteryPerimage?.setBackgroundResource(R.drawable.fifty)
                batterylottie?.setAnimation(R.raw.battery_lottie50)
            }
            in 50..60 -> {

                batteryPerimage?.setBackgroundResource(R.drawable.sixty)
            }
            in 60..70 -> {

                batteryPerimage?.setBackgroundResource(R.drawable.seventy)
            }
            in 70..80 -> {

                batteryPerimage?.setBackgroundResource(R.drawable.eighty)
            }
            in 80..90 -> {

                batteryPerimage?.setBackgroundResource(R.drawable.ninety)
            }
            in 90..99 -> {

                batteryPerimage?.setBackgroundResource(R.drawable.ninetyfive)
            }
            // Only an exact 100 reaches this branch, because 99 is caught by 90..99 above.
            100 -> {

                batteryPerimage?.setBackgroundResource(R.drawable.hundred)
                batterylottie?.setAnimation(R.raw.battery_lottie)
            }

        }


    }
}
