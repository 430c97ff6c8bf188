package com.brimeno.chargingunplug.ui

internal class SettingsOnCreateClosure6x1(private val settings: Settings) : () -> Unit {
    override fun invoke() {
        settings.changePassword("change_password")
    }
}
