package com.brimeno.chargingunplug.ui

internal class SettingsOnCreateClosure4x1(private val settings: Settings) : () -> Unit {
    override fun invoke() {
        settings.buildDialogChargeRemoveTune()
    }
}
