package com.brimeno.chargingunplug.ui

/** No-op callback for boolean ad events that the UI flow does not react to. */
internal object NoOpBooleanCallback : (Boolean) -> Unit {
    /**
     * Shared singleton for every caller; the boolean result is ignored.
     */
    override fun invoke(p1: Boolean): Unit = Unit
}
