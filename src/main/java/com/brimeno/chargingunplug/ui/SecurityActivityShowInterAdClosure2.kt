package com.brimeno.chargingunplug.ui

internal object SecurityActivityShowInterAdClosure2 :()->Unit{
    override fun invoke() {
        Splash.adloadDialog?.dismiss()
    }
}
