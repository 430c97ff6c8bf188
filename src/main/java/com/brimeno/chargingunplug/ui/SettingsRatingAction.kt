/*
 * Zero-argument callback that makes Settings build its rating dialog.
 */
package com.brimeno.chargingunplug.ui

internal class SettingsRatingAction(private val settings: Settings) : () -> Unit {
    override fun invoke() {
        settings.buildDialogRating()
    }
}
