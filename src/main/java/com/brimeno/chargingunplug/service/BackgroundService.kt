package com.brimeno.chargingunplug.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.broadcastreciever.BatteryFullReciever
import com.brimeno.chargingunplug.broadcastreciever.ChargingStatusReciever
import com.brimeno.chargingunplug.broadcastreciever.WidgetBroadcastReciever
import com.brimeno.chargingunplug.extension.VoulmeListener
import com.brimeno.chargingunplug.interface_.BatteryLowCallback
import com.brimeno.chargingunplug.interface_.ChargingFullCallback
import com.brimeno.chargingunplug.model.OthersCheckModel
import com.brimeno.chargingunplug.remote.SharePrefences
import com.brimeno.chargingunplug.repository.OtherChecksRepo
import com.brimeno.chargingunplug.repository.PasswordRepo
import com.brimeno.chargingunplug.ui.AlarmSwitch
import com.brimeno.chargingunplug.ui.BatteryLowActivity
import com.brimeno.chargingunplug.ui.NotificationClick
import com.brimeno.chargingunplug.ui.PatternLock
import com.brimeno.chargingunplug.ui.PinCode_Lock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.brimeno.chargingunplug.extension.StrobeLight

/**
 * Foreground service that listens for power and battery broadcasts and raises the unplug,
 * charge-full and low-battery alarms.
 */
class BackgroundService : Service(), ChargingFullCallback, BatteryLowCallback {

    lateinit var sharePreference: SharePrefences
    val strobeLight = StrobeLight()
    val batteryFullReciever = BatteryFullReciever()
    val chargingStatusReciever = ChargingStatusReciever()
    val widgetBroadcastReciever = WidgetBroadcastReciever()
    private var voulmeListener: VoulmeListener? = null

    /**
     * Shared with the alarm screens, which stop mediaPlayer and restore currentAudioMode and
     * currentVolume.
     */
    companion object {
        var mediaPlayer: MediaPlayer? = null
        var currentAudioMode = AudioManager.MODE_NORMAL
        var currentVolume = 0
        var chargingstatuscomp = ""
        var alarmtype = ""
        var appvisible = false
        var remoteGet = false
        var intruderAlert = false
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        sharePreference = SharePrefences(this)
        // Called first so the service goes foreground before any receiver can start an alarm.
        startForeground(1, serviceNotification())

        // ACTION_BATTERY_CHANGED is sticky, so each receiver gets the current battery state as
        // soon as it registers.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        registerReceiver(widgetBroadcastReciever, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // ACTION_POWER_CONNECTED reaches both chargingStatusReciever and powerReceiver.
        registerReceiver(chargingStatusReciever, IntentFilter(Intent.ACTION_POWER_CONNECTED))
        val powerFilter = IntentFilter()
        powerFilter.addAction(Intent.ACTION_POWER_CONNECTED)
        powerFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        registerReceiver(powerReceiver, powerFilter)

        voulmeListener = VoulmeListener(this, Handler(Looper.getMainLooper()))
        // true also reports changes to descendant URIs, such as the individual volume settings.
        contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, voulmeListener!!)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // If the process is killed, the service is recreated with a null intent, which is ignored
        // here.
        return START_STICKY
    }

    // the alarm keeps ringing when the service is restarted: only the receivers go
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(batteryReceiver)
        unregisterReceiver(widgetBroadcastReciever)
        unregisterReceiver(chargingStatusReciever)
        unregisterReceiver(powerReceiver)
        contentResolver.unregisterContentObserver(voulmeListener!!)
    }

    private fun serviceNotification(): Notification {
        val channelId = getString(R.string.default_notification_channel_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        val views = RemoteViews(packageName, R.layout.notification_service)
        views.setTextViewText(R.id.notification_title, getString(R.string.anti_theft_charging_remove_alarm))
        views.setTextViewText(R.id.notification_short_desc, getString(R.string.tap_for_more))
        // PendingIntents need an explicit mutability flag from API 31 onwards.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, Intent(this, NotificationClick::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The notification is silent and marked ongoing, so it stays in place while the service
        // runs.
        return NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.launchericon)
            .setCustomContentView(views)
            .setContentIntent(pendingIntent)
            .setSilent(true)
            .setOngoing(true)
            .build()
    }

    // BatteryFullReciever casts its context to the callbacks: it is handed the service itself
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            batteryFullReciever.onReceive(this@BackgroundService, intent)
        }
    }

    private val powerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Intent.ACTION_POWER_CONNECTED) {
                // A reconnect resets disconnectvalue to "false", which batteryLevel requires
                // before it raises the charge-full alarm.
                val editor = getSharedPreferences("DIALOUGE_STATUS", Context.MODE_PRIVATE).edit()
                editor.putString("disconnectvalue", "false")
                editor.apply()
            } else if (sharePreference.getchargingunpluug()!!.contains("true")) {
                val otherChecks = otherChecks()
                alarmtype = "chargeremove"
                chargingstatuscomp = "remove"
                val audioManager = playAlarm(tuneRaw(otherChecks.charge_remover_tune_select, R.raw.security_alarm_hazard))
                // The unplug alarm always plays at full music volume, unlike charge-full, which
                // applies the saved percentage.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
                if (otherChecks.charge_alarm_vibrate.contains("true")) {
                    strobeLight.vibratePone(this@BackgroundService)
                }
                if (otherChecks.charge_alarm_flash.contains("true")) {
                    strobeLight.initialize(this@BackgroundService)
                    // 30000 ms of strobe at 500 ms ticks.
                    strobeLight.StrobeFun(30000)
                }
                openLockScreen("stopalarm")
            }
        }
    }

    override fun batteryLevel(batteryLevel: Int?, ischarging: String) {
        val disconnectvalue = getSharedPreferences("DIALOUGE_STATUS", Context.MODE_PRIVATE).getString("disconnectvalue", "false")
        // Requires 100%, charging, the full alarm enabled, disconnectvalue not "true" and no tune
        // already playing, so repeated broadcasts at 100% don't restart the alarm.
        if (batteryLevel == 100 && ischarging.contains("true") && sharePreference.getchargingfull()!!.contains("true")
            && !disconnectvalue!!.contains("true") && mediaPlayer?.isPlaying != true
        ) {
            val otherChecks = otherChecks()
            alarmtype = "chargefull"
            chargingstatuscomp = "charge"
            val audioManager = playAlarm(tuneRaw(otherChecks.charge_full_tune_select, R.raw.chargefull_fm))
            // Treated as a percentage of max volume. For example, 40 with a max of 15 gives 15 *
            // 40 / 100 = 6. A value of 0 or an unparsable one leaves the volume unchanged.
            val volume = otherChecks.charge_alarm_voulme.toIntOrNull() ?: 0
            if (volume > 0) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * volume / 100, 0)
            }
            if (otherChecks.charge_full_flash.contains("true")) {
                strobeLight.initialize(this)
                strobeLight.StrobeFun(30000)
            }
            openLockScreen("true")
        }
    }

    override fun batteryLowLevel(batteryLevel: Int?, ischarging: Boolean) {
        // batteryLowDialog remembers the last level alerted, so each level alerts only once. The
        // threshold defaults to 15 when unset or unparsable, and 0% never alerts.
        if (!ischarging && batteryLevel != null && sharePreference.getbatteryLowDialog() != batteryLevel.toString()
            && batteryLevel in 1..(otherChecks().BATTERY_LOW_ALARM.toIntOrNull() ?: 15)
        ) {
            sharePreference.batteryLowDialog(batteryLevel.toString())
            // A running alarm tune is not replaced by the low-battery sound.
            if (mediaPlayer?.isPlaying != true) {
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer.create(this, R.raw.lowbatterynotification)
                mediaPlayer?.start()
            }
            val lowIntent = Intent(this, BatteryLowActivity::class.java)
            lowIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(lowIntent)
        }
    }

    private fun otherChecks(): OthersCheckModel {
        // Blocks the calling thread, which for the receivers is the main thread, until the first
        // stored value is read.
        return runBlocking { OtherChecksRepo(this@BackgroundService).getOtherCheckValue().first() }
    }

    // volume and mode are kept for the lock screens to restore when the alarm stops
    private fun playAlarm(tune: Int): AudioManager {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Saved only when nothing is playing, so a second alarm does not record the first alarm's
        // forced volume as the one to restore.
        if (mediaPlayer?.isPlaying != true) {
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            currentAudioMode = audioManager.mode
        }
        mediaPlayer?.stop()
        mediaPlayer?.release()
        audioManager.mode = AudioManager.MODE_NORMAL
        mediaPlayer = MediaPlayer.create(this, tune)
        // Loops until it is stopped from the alarm screens.
        mediaPlayer?.isLooping = true
        mediaPlayer?.start()
        return audioManager
    }

    // tune names as the tune dialogs save them; the default tunes are "Security Alarm" and "Battery Charged"
    private fun tuneRaw(tuneName: String, defaultTune: Int): Int {
        return when {
            // The first match wins and matching ignores case. Unknown names fall back to
            // defaultTune.
            tuneName.contains("Police", true) -> R.raw.police_siren
            tuneName.contains("Car", true) -> R.raw.car_alarm
            tuneName.contains("Honk", true) -> R.raw.honk_alarm_repeat_loop
            tuneName.contains("Emergency", true) -> R.raw.emergency_alarm
            tuneName.contains("Power", true) -> R.raw.power_up
            tuneName.contains("Complete", true) -> R.raw.charging_complete
            tuneName.contains("Ever", true) -> R.raw.evercharging_tone
            else -> defaultTune
        }
    }

    private fun openLockScreen(alarmunlocking: String) {
        val passwordType = runBlocking { PasswordRepo(this@BackgroundService).getPassword().first() }.password_type
        val lockIntent: Intent
        // Any other type, including none, opens AlarmSwitch with the stop_Alarm action.
        if (passwordType.contains("pattern")) {
            lockIntent = Intent(this, PatternLock::class.java)
            lockIntent.putExtra("alarmunlocking", alarmunlocking)
        } else if (passwordType.contains("passcode")) {
            lockIntent = Intent(this, PinCode_Lock::class.java)
            lockIntent.putExtra("alarmunlocking", alarmunlocking)
        } else {
            AlarmSwitch.intentalarm = "stop_Alarm"
            lockIntent = Intent(this, AlarmSwitch::class.java)
        }
        // Needed to start an activity from a service context.
        lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(lockIntent)
    }
}
