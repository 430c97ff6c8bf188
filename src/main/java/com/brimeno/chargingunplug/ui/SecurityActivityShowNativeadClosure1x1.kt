package com.brimeno.chargingunplug.ui

internal object SecurityActivityShowNativeadClosure1x1 : () -> Unit {
    override fun invoke() {
        // Nothing to do.
    }
}
