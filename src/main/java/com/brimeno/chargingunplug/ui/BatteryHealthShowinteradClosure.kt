package com.brimeno.chargingunplug.ui

internal object BatteryHealthShowinteradClosure : () -> Unit {
    override fun invoke() {
        Splash.adloadDialog?.dismiss()
    }
}
