/*
 * Dismisses Splash.adloadDialog if it is not null and logs the failed ad.
 */
package com.brimeno.chargingunplug.ui

import android.util.Log

object DashboardInterAdFailed : Function0<Unit> {
    override fun invoke() {
        Splash.adloadDialog?.dismiss()
        Log.d("appOpen", "Intr Ad failed .")

    }
}
