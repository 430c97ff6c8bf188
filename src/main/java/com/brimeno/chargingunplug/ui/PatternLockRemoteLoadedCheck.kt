package com.brimeno.chargingunplug.ui

object PatternLockRemoteLoadedCheck :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

    }
}
