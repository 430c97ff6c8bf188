package com.brimeno.chargingunplug.ui

import com.brimeno.chargingunplug.model.PasswordModel

object DashboardOnCreateClosure5 : Function1<PasswordModel, Unit> {
    override fun invoke(it: PasswordModel) {
        Splash.passwordtype = it.password_type
    }
}
