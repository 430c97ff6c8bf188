package com.brimeno.chargingunplug.ui

object DashboardShowAdOnBottomClosure3x1 : Function0<Unit> {
    override fun invoke() {}
}
