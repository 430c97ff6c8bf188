/*
 * Opens Settings from the Dashboard, then finishes the Dashboard so it leaves the back stack.
 */
package com.brimeno.chargingunplug.ui

import android.content.Intent

class DashboardSettingsAction(private val dashboard: Dashboard) : Function0<Unit> {
    override fun invoke() {
        val intentNo = Intent(dashboard, Settings::class.java)
        dashboard.startActivity(intentNo)
        dashboard.finish()
    }

}
