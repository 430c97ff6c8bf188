/*
 * Battery status screen, shown as a dialog-style activity, that vibrates when it opens and then
 * shows live charge level, temperature and voltage. onCreate registers a battery-changed receiver
 * and binds the views. Every battery broadcast updates the texts, picks a drawable for the level
 * and starts or pauses the Lottie animations depending on charging state. onResume decides whether
 * the ad card is shown. The receiver registered in onCreate is removed again in onDestroy.
 */
package com.brimeno.chargingunplug.ui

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
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.databinding.ActivityPowerConnectDialogBinding
import com.brimeno.chargingunplug.extension.isNetworkAvailable
import com.brimeno.chargingunplug.extension.verifyInstallerId

class PowerConnectDialog : AppCompatActivity() {
    var batterypercentage : TextView? = null
    var temperature : TextView? = null
    var volts : TextView? = null
    var vibrator: Vibrator? = null
    var dialougeClick : AppCompatButton? = null
    var batterylottie : LottieAnimationView? = null
    var dotslottie : LottieAnimationView? = null
    var card :CardView? = null
    var batteryPerimage : ImageView? = null
    var closebtn:ImageView? = null
    private var nativeAd: NativeAd? = null
    var frame : NativeAdLayout? = null
    var showDialog : Boolean ? = null
    private lateinit var binding : ActivityPowerConnectDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero enter and exit animations make the dialog appear instantly instead of sliding in.
        overridePendingTransition(0, 0)
        binding = ActivityPowerConnectDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vibratePone()


        // This sets the app-wide default night mode, so it affects every activity in the process,
        // not only this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is sticky, so the current state arrives right away. It is
        // dispatched through the main thread's queue, so onReceive runs after the view fields
        // below are assigned.
        registerReceiver(myReceiver, intentFilter)


        batterypercentage = findViewById<TextView>(R.id.chargingpercentagedialouge)
        temperature =findViewById<TextView>(R.id.temperaturedialouge)
        volts =findViewById<TextView>(R.id.bvoltagedialouge)
        dotslottie = findViewById<LottieAnimationView>(R.id.dotLoti)
        batterylottie = findViewById<LottieAnimationView>(R.id.battery_lotti_dia)
        dialougeClick = findViewById<AppCompatButton>(R.id.dialougeClicked)
        dialougeClick?.setOnClickListener(View.OnClickListener {
            Splash.firebaseAnalytic?.sendEventAnalytic("chrg_conect_dilog_setalrm_clik 14", "request_id2")

            // NEW_TASK together with CLEAR_TASK discards the existing task and starts Splash as
            // its only activity. finishAffinity then closes this screen as well.
            val intent = Intent(this@PowerConnectDialog, Splash::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)

            finishAffinity()
        })

        // Tapping the ad card or the area outside the dialog simply dismisses the screen.
        card =findViewById(R.id.dialougeAdBottom)
        card?.setOnClickListener {
            finish()
        }
        binding.outsideTouch.setOnClickListener {
            finish()
        }
        batteryPerimage=findViewById<ImageView>(R.id.chargingpercentagedialougedots)
        closebtn = findViewById<ImageView>(R.id.full_close_btn)

        // The close button stays hidden for the first 1000 ms and only then becomes tappable.
        Handler(Looper.getMainLooper()).postDelayed(Runnable { closebtn?.visibility= View.VISIBLE }, 1000)
        closebtn?.setOnClickListener(View.OnClickListener {
            Splash.firebaseAnalytic?.sendEventAnalytic("chrg_conect_dilog_close_clik 14", "request_id2")
            finish()
        })


    }

    /**
     * The check runs on every resume, so a change in network, purchase state or config is applied
     * when the user returns. The card is visible only when all of these hold: network is
     * available, the installer check passes, the purchase flag contains "false", and the remote
     * native-ad switch is "on" with a non-empty id. Every other branch hides it.
     */
    override fun onResume() {
        super.onResume()
        val context: Context = this
        if (isNetworkAvailable(context) && context.verifyInstallerId()) {
            if (Splash.inAppPurchasedValue.contains("false")) { //not purchased, show ads
                if (Splash.config.facebook_charge_connect_dialog_native_ad.value == "on" && Splash.config.facebook_charge_connect_dialog_native_id.value.isNotEmpty()) {
                    card?.visibility=View.VISIBLE
                } else {
                    card?.visibility=View.GONE
                }
            } else {
                card?.visibility=View.GONE
            }
        } else {
            card?.visibility=View.GONE
        }
    }


private val myReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The extra is in tenths of a degree Celsius, so 315 becomes 31.5. A missing extra gives
        // 0.0.
        val temp = (intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0).toFloat()) / 10
        // If the extra is missing, the level is -1. The text then reads "-1%" and
        // chargingPercentageCircle changes no drawable.
        val rawlevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val volt: Double = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0).toDouble()
        intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 1)
        val status: Int = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // FULL counts as charging, so the animations keep playing once the battery reaches 100%
        // while still plugged in.
        val isCharging =
            status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val batteryManager: BatteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val chargeCounter = batteryManager
                .getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
            val capacity = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            val mAh = ((chargeCounter.toFloat()) / capacity/10)
            mAh.toInt().toString()
        }
        context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))


        // The voltage extra is in millivolts, so 4200 is shown as 4.2V.
        val v = volt / 1000
        val batteryManager: BatteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val chargeCounter = batteryManager
            .getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        val capacity = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // The charge counter is divided by the capacity percentage and then by 10. For example,
        // 2,400,000 / 80 / 10 gives 3000. A capacity of 0 makes the float division give NaN (0
        // after toInt) or Infinity (Int.MAX_VALUE).
        val mAh = ((chargeCounter.toFloat()) / capacity/10)
        val x = mAh.toInt()
        val mahFinal :String
        mahFinal=x.toString()
        batterypercentage?.text = rawlevel.toString()+ "%"
        temperature?.text = "$temp"+"\u00b0C"
        volts?.text = "$v"+"V"
        chargingPercentageCircle(rawlevel)

        if (isCharging) {
            dotslottie?.playAnimation()
            batterylottie?.playAnimation()

        } else {
            dotslottie?.pauseAnimation()
            batterylottie?.pauseAnimation()
        }
    }

}

/**
 * The ranges share their end points, but the else-if chain takes the first match. So 10 picks ten
 * and 20 picks twenty, and only 91–99 reach ninetyfive. Values of 0 or below, or above 100, leave
 * the current background unchanged.
 */
private fun chargingPercentageCircle(bps:Int){
    if(bps in 1..10){
        batteryPerimage?.setBackgroundResource(R.drawable.ten)
    }else if(bps in 10..20){
        batteryPerimage?.setBackgroundResource(R.drawable.twenty)
    }else if(bps in 20..30){
        batteryPerimage?.setBackgroundResource(R.drawable.thirty)
    }else if(bps in 30..40){
        batteryPerimage?.setBackgroundResource(R.drawable.fourty)
    }else if(bps in 40..50){
        batteryPerimage?.setBackgroundResource(R.drawable.fifty)
    }else if(bps in 50..60){
        batteryPerimage?.setBackgroundResource(R.drawable.sixty)
    }else if(bps in 60..70){
        batteryPerimage?.setBackgroundResource(R.drawable.seventy)
    }else if(bps in 70..80){
        batteryPerimage?.setBackgroundResource(R.drawable.eighty)
    }else if(bps in 80..90){
        batteryPerimage?.setBackgroundResource(R.drawable.ninety)
    }else if(bps in 90..99){
        batteryPerimage?.setBackgroundResource(R.drawable.ninetyfive)
    }else if(bps==100){
        batteryPerimage?.setBackgroundResource(R.drawable.hundred)
    }
}


/**
 * The waveform waits 0 ms, vibrates 110 ms, pauses 110 ms, then vibrates 110 ms. A repeat index of
 * -1 plays it once. Before Android O, a single 200 ms buzz is used instead.
 */
fun vibratePone() {
    val pattern = longArrayOf(0, 110, 110, 110)
    vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator!!.vibrate(
            VibrationEffect.createWaveform(
                pattern,
                -1
            )
        )
    } else
        vibrator!!.vibrate(200)

}

    /**
     * The explicit finish() closes the screen even if the default back handling does not.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * This balances the single registerReceiver in onCreate. The system then stops delivering
     * battery updates to views that are being torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(myReceiver)
    }

}
