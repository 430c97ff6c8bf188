package com.brimeno.chargingunplug.ui

internal object AlarmSwitchShowinteradClosure : () -> Unit {
    override fun invoke() {
        Splash.adloadDialog?.dismiss()
    }
}
