package com.brimeno.chargingunplug.ui

object InAppPurchaseShowinteradClosure2: Function0<Unit> {
    override fun invoke() {

    }
}
