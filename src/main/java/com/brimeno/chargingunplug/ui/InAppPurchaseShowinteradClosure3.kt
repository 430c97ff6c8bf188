package com.brimeno.chargingunplug.ui

object InAppPurchaseShowinteradClosure3: Function0<Unit> {
    override fun invoke() {

    }
}
