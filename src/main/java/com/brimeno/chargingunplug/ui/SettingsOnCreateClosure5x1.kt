package com.brimeno.chargingunplug.ui

internal class SettingsOnCreateClosure5x1(private val settings: Settings) : () -> Unit {
    override fun invoke() {
        settings.buildDialogChargeFullTune()
    }
}
