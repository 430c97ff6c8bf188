/*
 * Zero-argument callback that makes Settings build its full-charge tune dialog.
 */
package com.brimeno.chargingunplug.ui

internal class SettingsChargeFullTuneAction(private val settings: Settings) : () -> Unit {
    override fun invoke() {
        settings.buildDialogChargeFullTune()
    }
}
