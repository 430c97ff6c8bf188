package com.brimeno.chargingunplug.ui

internal class SettingsOnCreateClosure9x1(private val settings: Settings) : () -> Unit {
    override fun invoke() {
        settings.restoreSettingDialog()
    }
}
