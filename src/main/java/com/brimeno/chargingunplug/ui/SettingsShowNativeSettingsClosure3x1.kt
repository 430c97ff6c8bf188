package com.brimeno.chargingunplug.ui

internal object SettingsShowNativeSettingsClosure3x1 : () -> Unit {
    override fun invoke() {
    }
}
