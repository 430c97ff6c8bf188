package com.brimeno.chargingunplug.ui

internal object AlarmSwitchShowinteradClosure2 : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
