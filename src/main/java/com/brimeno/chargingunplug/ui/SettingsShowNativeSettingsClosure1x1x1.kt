package com.brimeno.chargingunplug.ui

internal object SettingsShowNativeSettingsClosure1x1x1 : () -> Unit {
    override fun invoke() {
    }
}
