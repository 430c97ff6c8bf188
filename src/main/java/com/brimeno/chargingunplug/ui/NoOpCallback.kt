/*
 * A callback that does nothing, for places needing a no-argument action.
 */
package com.brimeno.chargingunplug.ui

internal object NoOpCallback : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
