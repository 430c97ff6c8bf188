/*
 * Pairs a question number, stored as a string, with its answer string.
 */
package com.brimeno.chargingunplug.model

data class SecurityQuestionModel(val questionnumber: String, val answer: String)
