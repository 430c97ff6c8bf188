package com.brimeno.chargingunplug.ui

object DashboardShowinteradClosure2 : Function0<Unit> {
    override fun invoke() {}
}
