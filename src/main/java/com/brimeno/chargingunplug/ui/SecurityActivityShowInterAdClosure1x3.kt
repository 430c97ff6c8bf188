package com.brimeno.chargingunplug.ui

internal object SecurityActivityShowInterAdClosure1x3 :()->Unit {
    override fun invoke() {
        // Nothing to do.
    }
}
