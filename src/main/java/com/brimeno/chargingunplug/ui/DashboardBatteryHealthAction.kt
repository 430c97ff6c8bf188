/*
 * When invoked, opens the BatteryHealth activity from the Dashboard and acts as a no-argument Unit
 * callback.
 */
package com.brimeno.chargingunplug.ui

import android.content.Intent

class DashboardBatteryHealthAction(private val dashboard: Dashboard) : Function0<Unit> {
    override fun invoke() {
        dashboard.startActivity(
            Intent(
                dashboard,

                BatteryHealth::class.java
            )
        )

    }

}
