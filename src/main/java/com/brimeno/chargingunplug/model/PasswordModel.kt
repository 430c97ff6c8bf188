/*
 * Pairs a password type string with a password string as one value.
 */
package com.brimeno.chargingunplug.model

data class PasswordModel(val password_type: String, val password_s: String)
