/*
 * Refreshes every ChargingAlarmWidget from the current sticky battery broadcast, whatever intent
 * triggered the receiver. It reads temperature, level, voltage and an estimated capacity, writes
 * them as text into one RemoteViews built from the widget layout, and picks a battery image by
 * level. The same views are then pushed to all widget ids, and tapping the widget opens Splash.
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
import com.brimeno.chargingunplug.ui.Splash

class WidgetBroadcastReciever():BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Passing a null receiver registers nothing and returns the last ACTION_BATTERY_CHANGED
        // sticky intent, which the next line assumes is present.
        val batteryStatus =context?.registerReceiver(
            null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )

        val tempInCelcius = batteryStatus!!.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f
        val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        // Converts millivolts to volts, so 4213 becomes 4.213.
        val voltage = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000.0

        // estimated full capacity in mAh from the charge counter and the current percentage
        val batteryManager =
            context?.getSystemService(Context.BATTERY_SERVICE) as BatteryManager;
        // Uses the same estimate as BatteryInfoReciever: microampere-hours divided by the
        // percentage and then by 10 gives the full capacity in mAh.
        val capacityMah: Int = (batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
            .toFloat() / batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            .toFloat() /10).toInt();
        val widgetManager = AppWidgetManager.getInstance(context.applicationContext)
        val ids = widgetManager.getAppWidgetIds(
            ComponentName(
                context.applicationContext,
                ChargingAlarmWidget::class.java
            )
        )
        val intentRemote = Intent(context, Splash::class.java)
        val pendingIntent = PendingIntent.getActivity(
            context, 0,
            intentRemote, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val remoteViews = RemoteViews(
            context.packageName,
            R.layout.charging_alarm_widget
        )
        remoteViews.setOnClickPendingIntent(R.id.chargeWidget, pendingIntent)

        remoteViews.setTextViewText(R.id.batterypercent, level.toString() + "%")
        remoteViews.setTextViewText(R.id.temtext, "Temp\n" + tempInCelcius + "\u2103")
        remoteViews.setTextViewText(R.id.volttext, "Voltage\n" + voltage + "V")
        remoteViews.setTextViewText(R.id.capText, " ${capacityMah}mAh")
        remoteViews.setTextViewText(R.id.capacitymah, "Capacity")

        // The bounds overlap and the first matching branch wins, so 20 shows twenty_battery and 95
        // shows ninty_battery. Levels 96 to 100 use batteryicon, and a level of 0 or -1 matches no
        // branch and leaves the layout's own image.
        if (1<=level && level<21){
            remoteViews.setImageViewResource(R.id.imageView2, R.drawable.twenty_battery)
        }else if (20<=level && level<41){
            remoteViews.setImageViewResource(R.id.imageView2, R.drawable.foti_btry)
        } else if (40<=level && level<61){
            remoteViews.setImageViewResource(R.id.imageView2, R.drawable.sxty_battery)
        } else if (60<= level && level<81){
            remoteViews.setImageViewResource(R.id.imageView2, R.drawable.eghty_battery)
        } else if (80<= level && level < 96){
            remoteViews.setImageViewResource(R.id.imageView2, R.drawable.ninty_battery)
        } else if (95<=level && level<101){
            remoteViews.setImageViewResource(R.id.imageView2, R.drawable.batteryicon)
        }
        // Applies the same views to every placed widget, and an empty id list updates nothing.
        widgetManager.updateAppWidget(ids, remoteViews)
    }
}
