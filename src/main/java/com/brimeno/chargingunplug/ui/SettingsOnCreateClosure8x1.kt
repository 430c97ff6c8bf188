package com.brimeno.chargingunplug.ui

internal class SettingsOnCreateClosure8x1(private val settings: Settings) : () -> Unit {
    override fun invoke() {
        settings.removePasswordDialog()
    }
}
