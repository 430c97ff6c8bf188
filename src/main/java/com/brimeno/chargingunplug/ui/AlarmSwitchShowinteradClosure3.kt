package com.brimeno.chargingunplug.ui

internal object AlarmSwitchShowinteradClosure3 : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
