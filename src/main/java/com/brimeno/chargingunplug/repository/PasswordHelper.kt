/*
 * Contract for loading and storing a password and a security-question answer; reads return Flows,
 * and every member suspends, so callers need a coroutine.
 */
package com.brimeno.chargingunplug.repository

import com.brimeno.chargingunplug.model.PasswordModel
import com.brimeno.chargingunplug.model.SecurityQuestionModel

import kotlinx.coroutines.flow.Flow

interface PasswordHelper {
    suspend fun getPassword(): Flow<PasswordModel>
    suspend fun getAnswer():Flow<SecurityQuestionModel>
    suspend fun savePassword( check: PasswordModel)
    suspend fun saveQuestion(checkq:SecurityQuestionModel)
}
