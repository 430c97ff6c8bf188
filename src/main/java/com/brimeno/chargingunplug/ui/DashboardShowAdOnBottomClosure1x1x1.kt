package com.brimeno.chargingunplug.ui

object DashboardShowAdOnBottomClosure1x1x1 : Function0<Unit> {
    override fun invoke() {}
}
