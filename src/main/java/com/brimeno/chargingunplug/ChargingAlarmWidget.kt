/*
 * Home-screen widget provider that shows live battery readings. onUpdate only attaches a tap
 * action that opens the Splash screen. onReceive runs for each broadcast delivered to the
 * provider. It reads the sticky battery-changed intent and the BatteryManager charge properties,
 * formats level, temperature, voltage and estimated capacity into a fresh RemoteViews, and pushes
 * that view to every placed instance of this widget.
 */
package com.brimeno.chargingunplug

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.widget.RemoteViews
import androidx.lifecycle.MutableLiveData
import com.brimeno.chargingunplug.model.Widgetdata
import com.brimeno.chargingunplug.ui.Splash

class ChargingAlarmWidget : AppWidgetProvider() {
    var TAG_OUTPUT = ""
    private val widgetdata=MutableLiveData<Widgetdata>()

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Each instance gets the same layout and an equivalent PendingIntent; request code 0 with
        // FLAG_UPDATE_CURRENT makes them share one intent record.
        for (appWidgetId in appWidgetIds) {
            val pendingIntent =
                PendingIntent.getActivity(context, 0, Intent(context,Splash::class.java),PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val widgetView=RemoteViews(context.packageName,R.layout.charging_alarm_widget)
            widgetView.setOnClickPendingIntent(R.id.chargeWidget,pendingIntent)
            appWidgetManager.updateAppWidget(appWidgetId, widgetView)
        }
    }

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }

    override fun onReceive(context: Context?, intent: Intent?) {


      // A null receiver only returns the current sticky ACTION_BATTERY_CHANGED intent without
      // registering anything, so nothing has to be unregistered later.
      val batteryIntent= context?.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // Temperature arrives in tenths of a degree Celsius, so 315 becomes 31.5; voltage arrives
        // in millivolts, so 4200 becomes 4.2.
        val temp = batteryIntent!!.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0).toFloat() / 10
        val level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val voltage = batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0).toDouble() / 1000


        val batterymanager = context?.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
        // Estimated full capacity in mAh from the charge counter (µAh) and the current level
        val chargeCounter = batterymanager!!.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        val chargeLevel = batterymanager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // For example, a counter of 2,000,000 µAh at 50% gives 2,000,000 / 50 / 10 = 4000 mAh.
        val capacityMah = chargeCounter.toFloat() / chargeLevel / 10.0f
        val capacity = capacityMah.toInt().toString()

        val appWidgetManager = AppWidgetManager.getInstance(context!!.applicationContext)
        val watchWidget = ComponentName(context.applicationContext, ChargingAlarmWidget::class.java)
        // All IDs of this provider are fetched so one update call refreshes every placed widget.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(watchWidget)
        val pendingIntent =
            PendingIntent.getActivity(context, 0, Intent(context,Splash::class.java),PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val widgetDataValue=RemoteViews(context.packageName,R.layout.charging_alarm_widget)
        widgetDataValue.setOnClickPendingIntent(R.id.chargeWidget,pendingIntent)
        widgetDataValue.setTextViewText(R.id.batterypercent,level.toString()+"%")
        widgetDataValue.setTextViewText(R.id.temtext,"Temp\n"+temp.toString()+"℃")
        widgetDataValue.setTextViewText(R.id.volttext,"Voltage\n"+voltage.toString()+"V")
        widgetDataValue.setTextViewText(R.id.capText," "+capacity+"mAh")
        widgetDataValue.setTextViewText(R.id.capacitymah,"Capacity")
        // The ranges share their edges, so the first matching branch wins: 20 takes the lowest
        // image, 40 the second and 95 the 80..95 image. A level outside 1..100, such as the -1
        // default, sets no image and leaves whatever the layout shows.
        if ((level in 1..20)){
            widgetDataValue.setImageViewResource(R.id.imageView2, R.drawable.twenty_battery)
                    }else if ((level in 20..40)){
            widgetDataValue.setImageViewResource(R.id.imageView2, R.drawable.foti_btry)
                    }else if((level in 40..60)){
                        widgetDataValue.setImageViewResource(R.id.imageView2, R.drawable.sxty_battery)
                    }
                    else if((level in 60..80)){
                        widgetDataValue.setImageViewResource(R.id.imageView2, R.drawable.eghty_battery)
                    }
                    else if((level in 80..95)){
                        widgetDataValue.setImageViewResource(R.id.imageView2, R.drawable.ninty_battery)
                    }
                    else if((level in 95..100)){
                        widgetDataValue.setImageViewResource(R.id.imageView2, R.drawable.batteryicon)
                    }

        // The view is built from scratch each time, so every text and the click action must be set
        // before this call replaces the widgets' views.
        appWidgetManager.updateAppWidget(appWidgetIds,widgetDataValue)

    }



}
