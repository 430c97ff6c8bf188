package com.brimeno.chargingunplug.ui

internal class SettingsOnCreateClosure21x1(private val settings: Settings) : () -> Unit {
    override fun invoke() {
        settings.buildDialogRating()
    }
}
