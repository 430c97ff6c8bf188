/*
 * Zero-argument callback that makes Settings build its charge-removal tune dialog.
 */
package com.brimeno.chargingunplug.ui

internal class SettingsChargeRemoveTuneAction(private val settings: Settings) : () -> Unit {
    override fun invoke() {
        settings.buildDialogChargeRemoveTune()
    }
}
