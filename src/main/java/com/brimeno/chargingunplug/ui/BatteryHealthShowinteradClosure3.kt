package com.brimeno.chargingunplug.ui

internal object BatteryHealthShowinteradClosure3 : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
