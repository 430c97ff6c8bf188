package com.brimeno.chargingunplug.ui

internal object AlarmSwitchLoadInterAdClosure2 : () -> Unit {
    override fun invoke() {
        Splash.adloadDialog?.dismiss()
    }
}
