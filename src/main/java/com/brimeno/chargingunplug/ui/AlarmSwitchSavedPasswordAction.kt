package com.brimeno.chargingunplug.ui

import com.brimeno.chargingunplug.model.PasswordModel

internal object AlarmSwitchSavedPasswordAction : (PasswordModel) -> Unit {
    override fun invoke(model: PasswordModel) {
        // Caches the stored password type and status in the Splash statics.
        Splash.passwordtype = model.password_type
        Splash.passwordstatus = model.password_s
    }
}
