package com.brimeno.chargingunplug.ui

internal object AfterSplashShowaddTopClosure1x1 : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
