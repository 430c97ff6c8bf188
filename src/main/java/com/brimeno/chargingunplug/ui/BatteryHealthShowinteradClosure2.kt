package com.brimeno.chargingunplug.ui

internal object BatteryHealthShowinteradClosure2 : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
