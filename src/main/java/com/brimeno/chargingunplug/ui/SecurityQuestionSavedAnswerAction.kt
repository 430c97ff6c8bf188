/*
 * Callback that copies a SecurityQuestionModel's answer and questionnumber into two shared
 * AtomicReferences for the caller to read later; each call overwrites both earlier values.
 */
package com.brimeno.chargingunplug.ui

import com.brimeno.chargingunplug.model.SecurityQuestionModel
import java.util.concurrent.atomic.AtomicReference

internal class SecurityQuestionSavedAnswerAction(
    private val savedAnswer: AtomicReference<String?>,
    private val savedPosition: AtomicReference<String?>
) : (SecurityQuestionModel) -> Unit {
    override fun invoke(model: SecurityQuestionModel) {
        savedAnswer.set(model.answer)
        savedPosition.set(model.questionnumber)
    }
}
