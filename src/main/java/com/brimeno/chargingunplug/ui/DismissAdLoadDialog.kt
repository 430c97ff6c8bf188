/*
 * Function object that closes the splash screen's shared ad-loading dialog, if one exists.
 */
package com.brimeno.chargingunplug.ui

internal object DismissAdLoadDialog : () -> Unit {
    override fun invoke() {
        Splash.adloadDialog?.dismiss()
    }
}
