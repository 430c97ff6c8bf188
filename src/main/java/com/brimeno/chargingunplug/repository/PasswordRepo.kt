/*
 * Persists the app's lock settings (lock type, secret, security question number and answer) in the
 * context's preferences DataStore and reads them back as flows. Each save runs two separate edits,
 * and secrets are stored as SHA-256 hex except a "passwordtype" value.
 */
package com.brimeno.chargingunplug.repository

import android.content.Context

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.brimeno.chargingunplug.model.PasswordModel
import com.brimeno.chargingunplug.model.SecurityQuestionModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.security.MessageDigest

class PasswordRepo(private val context: Context) : PasswordHelper {

    /**
     * A null type is stored as "passwordtype", but the check below reads the model's own null
     * type, so that value is still hashed.
     */
    override suspend fun savePassword(check: PasswordModel) {
        context.datastore.edit { prefs: MutablePreferences ->
            prefs[TYPE] = check.password_type ?: "passwordtype"
        }
        context.datastore.edit { prefs: MutablePreferences ->
            // a PIN or pattern is kept as its SHA-256 hash; "no password" markers stay as they are
            prefs[VALU] = if (check.password_type == "passwordtype") check.password_s else hashed(check.password_s)
        }
    }

    /**
     * The returned flow emits again on every DataStore change; missing keys read as "passwordtype"
     * and "null".
     */
    override suspend fun getPassword(): Flow<PasswordModel> {



        return context.datastore.data.map { prefs ->
            PasswordModel(
                password_type = prefs[TYPE] ?: "passwordtype",
                password_s = prefs[VALU] ?: "null"
            )
        }
    }

    /**
     * The answer is always stored hashed, so callers compare a typed answer through hashed against
     * what getAnswer returns.
     */
    override suspend fun saveQuestion(checkq: SecurityQuestionModel) {
        context.datastore.edit { prefs: MutablePreferences ->
            prefs[QuES] = checkq.questionnumber ?: "0"
        }
        context.datastore.edit { prefs: MutablePreferences ->
            prefs[ANSW] = hashed(checkq.answer)
        }
    }

    override suspend fun getAnswer(): Flow<SecurityQuestionModel> {

        return context.datastore.data.map { prefs ->
            SecurityQuestionModel(
                questionnumber =  prefs[QuES] ?: "0",
                answer = prefs[ANSW] ?: "null"
            )
        }
    }

    companion object {
        val VALU = stringPreferencesKey("Password")
        val TYPE = stringPreferencesKey("Password_Type")
        val QuES = stringPreferencesKey("question")
        val ANSW = stringPreferencesKey("answer")

        // the form a typed PIN or drawn pattern is compared in
        fun hashed(secret: String): String =
            MessageDigest.getInstance("SHA-256").digest(secret.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
