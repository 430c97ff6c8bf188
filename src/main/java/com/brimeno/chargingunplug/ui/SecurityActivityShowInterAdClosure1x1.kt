package com.brimeno.chargingunplug.ui

internal object SecurityActivityShowInterAdClosure1x1:()->Unit {
    override fun invoke() {
        Splash.adloadDialog?.dismiss()
    }
}
