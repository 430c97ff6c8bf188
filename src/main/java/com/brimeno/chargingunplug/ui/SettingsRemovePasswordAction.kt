/*
 * Zero-argument callback that makes Settings open its remove-password dialog.
 */
package com.brimeno.chargingunplug.ui

internal class SettingsRemovePasswordAction(private val settings: Settings) : () -> Unit {
    override fun invoke() {
        settings.removePasswordDialog()
    }
}
