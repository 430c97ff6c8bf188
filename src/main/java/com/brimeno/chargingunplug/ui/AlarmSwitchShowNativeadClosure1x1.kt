package com.brimeno.chargingunplug.ui

internal object AlarmSwitchShowNativeadClosure1x1 : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
