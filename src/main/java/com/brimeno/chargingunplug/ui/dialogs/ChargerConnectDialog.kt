/*
 * A dialog that cannot be cancelled, buzzes the phone when created and then shows live battery
 * level, temperature and voltage. A battery broadcast receiver registered in onCreate feeds each
 * update into the text views, into the level image picked by chargingPercentageCircle and into two
 * Lottie animations, which play only while the battery reports charging or full. dismiss
 * unregisters that receiver, so registration and release are tied to the dialog's life. The main
 * button goes back to Splash as a fresh task; the close button only appears after a short delay.
 */
package com.brimeno.chargingunplug.ui.dialogs

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.lottie.LottieAnimationView
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.ui.Splash
import com.brimeno.chargingunplug.extension.StrobeLight

class ChargerConnectDialog(context: Context) : Dialog(context, R.style.CustomPAlertDialog) {

    /**
     * The views are looked up in onCreate, and the receiver writes through safe calls, so an
     * update that arrives while a view is still null is simply skipped.
     */
    var crossbutton: ImageView? = null
    var button: AppCompatButton? = null
    var batteryPerimage: ImageView? = null
    var dotslottie: LottieAnimationView? = null
    var batterylottie: LottieAnimationView? = null
    var volts: TextView? = null
    var temperature: TextView? = null
    var batterypercentage: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_power_connect_dialog)
        // Back presses and outside touches do not close the dialog; only the two buttons do.
        setCancelable(false)
        vibratePone()
        // This sets the night mode for the whole app process, not just for this dialog.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)




        /*********************boardcast********************/

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current battery state is delivered
        // soon after registering, without waiting for a change.
        context.registerReceiver(myReceiver, filter)

        /*********************boardcast********************/






        button = findViewById<AppCompatButton>(R.id.dialougeClicked)
        crossbutton = findViewById<ImageView>(R.id.full_close_btn)
        batteryPerimage = findViewById(R.id.chargingpercentagedialougedots)
        dotslottie = findViewById(R.id.dotLoti)
        batterylottie = findViewById(R.id.battery_lotti_dia)
        volts = findViewById(R.id.bvoltagedialouge)
        temperature = findViewById(R.id.temperaturedialouge)
        batterypercentage = findViewById(R.id.chargingpercentagedialouge)




        button?.setOnClickListener {
            dismiss()
            Splash.firebaseAnalytic?.sendEventAnalytic(
                "chrg_conect_dilog_setalrm_clik 14",
                "request_id2"
            )

            val backIntent = Intent(context, Splash::class.java)
            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, and
            // NEW_TASK also allows starting from a dialog's context that may not be an activity.
            backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            backIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(backIntent)
        }


        // The close button is revealed 800 ms after creation, pushing the user to look at the main
        // button first.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            crossbutton?.visibility = View.VISIBLE
        }, 800)

        crossbutton?.setOnClickListener {
            Splash.firebaseAnalytic?.sendEventAnalytic(
                "chrg_conect_dilog_close_clik 14",
                "request_id2"
            )
            dismiss()

        }

    }

    /**
     * Pairs with the registration in onCreate; unregistering a receiver that was never registered
     * throws, so the dialog should be shown before it is dismissed.
     */
    override fun dismiss() {
        super.dismiss()
        context.unregisterReceiver(myReceiver)
    }


    private fun chargingPercentageCircle(battery: Int) {

        // The ranges share their end points and the first match wins: 10 gives ten, 20 gives
        // twenty, 95 gives ninetyfive. A level of 0 or the missing value -1 matches no branch and
        // leaves the image unchanged.
        if (battery in 1..10) {
            batteryPerimage?.setBackgroundResource(R.drawable.ten)

        } else if (battery in 10..20) {
            batteryPerimage?.setBackgroundResource(R.drawable.twenty)
        } else if (battery in 20..30) {
            batteryPerimage?.setBackgroundResource(R.drawable.thirty)
        } else if (battery in 30..40) {
            batteryPerimage?.setBackgroundResource(R.drawable.fourty)
        } else if (battery in 40..50) {
            batteryPerimage?.setBackgroundResource(R.drawable.fifty)
        } else if (battery in 50..60) {
            batteryPerimage?.setBackgroundResource(R.drawable.sixty)
        } else if (battery in 60..70) {
            batteryPerimage?.setBackgroundResource(R.drawable.seventy)
        } else if (battery in 70..80) {
            batteryPerimage?.setBackgroundResource(R.drawable.eighty)
        } else if (battery in 80..90) {
            batteryPerimage?.setBackgroundResource(R.drawable.ninety)
        } else if (battery in 90..99) {
            batteryPerimage?.setBackgroundResource(R.drawable.ninetyfive)
        } else if (battery == 100) {
            batteryPerimage?.setBackgroundResource(R.drawable.hundred)
        }

    }

    fun vibratePone() {
        // Waveform timings in ms: no delay, 110 on, 110 off, 110 on; the -1 below means the
        // pattern does not repeat.
        val pattern = longArrayOf(0, 110, 110, 110)
        // Kept in the shared StrobeLight.vibrator field rather than a local, so the latest
        // instance stays reachable there.
        StrobeLight.vibrator =
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StrobeLight.vibrator!!.vibrate(VibrationEffect.createWaveform(pattern, -1))
        } else {
            // Devices before Android O have no waveform support and get a single 200 ms buzz.
            StrobeLight.vibrator!!.vibrate(200)
        }
    }

    private val myReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var isCharging = false
            // The extra is in tenths of a degree Celsius, so 325 becomes 32.5.
            val temparature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0).toFloat() / 10
            // Falls back to -1 when the level is missing, which chargingPercentageCircle ignores.
            val charge = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val batteryVoltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
            intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 1)


            val status: Int = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)




            // A full battery on the charger counts as charging, so the animations keep playing at
            // 100%.
            isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL


            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                val energy = bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
                    .toFloat() / bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                ((((energy / 10).toInt()))).toString()
            }

            val batteryStatus: Intent? =
                context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))


            // The extra is in millivolts: 4200 becomes 4.2 V.
            val batteryVolts = batteryVoltage.toDouble() / 1000



            //////////////////////////////////Battery percentage calculation////////////////////////////////////

            val cal = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val coln = (((cal.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
                .toFloat() / cal.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)) / 10))
                .toInt()
            val totalcharge = coln.toString()


            batterypercentage?.text = charge.toString() + "%"

            temperature?.text = temparature.toString() + "°C"
            volts?.text = batteryVolts.toString() + "V"

            chargingPercentageCircle(charge)


            // Pausing rather than stopping keeps the animation frame where it was, so it resumes
            // from there when charging is reported again.
            if (!isCharging) {

                dotslottie?.pauseAnimation()
                batterylottie?.pauseAnimation()


            } else {

                dotslottie?.playAnimation()
                batterylottie?.playAnimation()

            }

        }
    }



}
