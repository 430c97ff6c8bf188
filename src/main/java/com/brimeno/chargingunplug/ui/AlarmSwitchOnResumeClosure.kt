package com.brimeno.chargingunplug.ui

internal object AlarmSwitchOnResumeClosure : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
