package com.brimeno.chargingunplug.ui

internal object SecurityQuestionShowNativeadClosure1x1 : () -> Unit {
    override fun invoke() {}
}
