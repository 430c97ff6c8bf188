package com.brimeno.chargingunplug.ui

internal object BatteryHealthShowNativeadClosure1x1 : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
