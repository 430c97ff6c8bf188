/*
 * Zero-argument callback that makes Settings open its restore-settings dialog.
 */
package com.brimeno.chargingunplug.ui

internal class SettingsRestoreAction(private val settings: Settings) : () -> Unit {
    override fun invoke() {
        settings.restoreSettingDialog()
    }
}
