/*
 * Copies a PasswordModel's password_type into the shared Splash.passwordtype field when invoked.
 */
package com.brimeno.chargingunplug.ui

import com.brimeno.chargingunplug.model.PasswordModel

object PasswordTypeAction : Function1<PasswordModel, Unit> {
    override fun invoke(model: PasswordModel) {
        Splash.passwordtype = model.password_type
    }
}
