package com.brimeno.chargingunplug.ui

internal object AfterSplashShowadOnBottomClosure1x1 : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
