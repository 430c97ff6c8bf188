package com.brimeno.chargingunplug.ui

internal object SecurityActivityShowInterAdClosure1x2 : () -> Unit {
    override fun invoke() {
        // Nothing to do.
    }
}
