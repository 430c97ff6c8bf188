/*
 * Zero-argument callback that asks Settings to change the password, passing "change_password".
 */
package com.brimeno.chargingunplug.ui

internal class SettingsChangePasswordAction(private val settings: Settings) : () -> Unit {
    override fun invoke() {
        settings.changePassword("change_password")
    }
}
