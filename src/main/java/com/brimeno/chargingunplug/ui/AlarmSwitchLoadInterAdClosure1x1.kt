package com.brimeno.chargingunplug.ui

internal object AlarmSwitchLoadInterAdClosure1x1 : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
