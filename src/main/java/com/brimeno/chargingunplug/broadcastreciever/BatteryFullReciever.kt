/*
 * Reads the battery level and charging state from each broadcast and passes them to the receiving
 * context, which must implement both ChargingFullCallback and BatteryLowCallback or the casts
 * throw.
 */
package com.brimeno.chargingunplug.broadcastreciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.brimeno.chargingunplug.interface_.BatteryLowCallback
import com.brimeno.chargingunplug.interface_.ChargingFullCallback

class BatteryFullReciever() : BroadcastReceiver() {
    private var chargingCallBack: ChargingFullCallback? = null
    private var batterylow: BatteryLowCallback? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        chargingCallBack = context as ChargingFullCallback
        batterylow = context as BatteryLowCallback
        // Level is null when the intent is null and -1 when the extra is missing, and either value
        // reaches the callbacks as it is.
        val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // A full battery that is still reported counts as charging.
        val isCharging =
            status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL

        chargingCallBack?.batteryLevel(level, isCharging.toString())
        batterylow?.batteryLowLevel(level, isCharging)

    }


}
