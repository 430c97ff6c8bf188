/*
 * Zero-argument callback that starts the Share_Screen activity, with Settings serving as both the
 * Intent's context and the launcher.
 */
package com.brimeno.chargingunplug.ui

import android.content.Intent

internal class SettingsShareAction(private val settings: Settings) : () -> Unit {
    override fun invoke() {
        settings.startActivity(Intent(settings, Share_Screen::class.java))
    }
}
