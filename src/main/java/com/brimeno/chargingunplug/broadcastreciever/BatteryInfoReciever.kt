/*
 * Turns a battery broadcast into temperature, level, voltage, charging state and an estimated
 * capacity, and hands them to the context through Callbackinterface.onDataReceived. The context
 * must implement that interface or the cast throws.
 */
package com.brimeno.chargingunplug.broadcastreciever

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.widget.RemoteViews
import com.brimeno.chargingunplug.ChargingAlarmWidget
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.interface_.Callbackinterface
import com.brimeno.chargingunplug.ui.Splash

class BatteryInfoReciever() : BroadcastReceiver() {
    private var callback: Callbackinterface? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        callback = context as Callbackinterface

        // The extra is in tenths of a degree Celsius, so 305 becomes 30.5, and a missing extra
        // gives 0.
        val tempInCelcius = intent!!.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f
        var plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)

        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        // Voltage stays in the extra's own unit, millivolts. Unlike WidgetBroadcastReciever, this
        // receiver does not divide it by 1000.
        val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0).toDouble()

        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val isCharging =
                status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL

        // estimated full capacity in mAh from the charge counter and the current percentage
        val batteryManager =
            context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager;
        // The charge counter is in microampere-hours and the capacity property is a percentage.
        // Dividing by the percentage and then by 10 scales this to a full charge in mAh, for
        // example 3,000,000 / 75 / 10 = 4000.
        val capacityMah: Int = (batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
                .toFloat() / batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                .toFloat() /10).toInt()

        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        val batteryStatus = context.registerReceiver(null, intentFilter);

        var intentRemote = Intent(context, Splash::class.java)
        val pendingIntent = PendingIntent.getActivity(context, 0, intentRemote, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val widgetManager = AppWidgetManager.getInstance(context.applicationContext)
        widgetManager.getAppWidgetIds(
            ComponentName(
                context.applicationContext,
                ChargingAlarmWidget::class.java
            )
        )
        val remoteViews = RemoteViews(
            context.applicationContext.packageName,
            R.layout.charging_alarm_widget
        )

        // Capacity is passed as text, while the other values are passed as numbers.
        callback?.onDataReceived(
            tempInCelcius.toDouble(),
            level,
            voltage,
            isCharging,
            capacityMah.toString()
        )
    }


}
