/*
 * Sets AlarmSwitch.intentalarm to "Charging_Full" before starting AlarmSwitch from the Dashboard,
 * so the shared field holds that value at start.
 */
package com.brimeno.chargingunplug.ui

import android.content.Intent

class DashboardChargeFullAction(private val dashboard: Dashboard) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(dashboard, AlarmSwitch::class.java)
        AlarmSwitch.intentalarm = "Charging_Full"
        dashboard.startActivity(intent)
    }

}
