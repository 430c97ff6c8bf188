/*
 * Holds one status string as a data class, compared by value.
 */
package com.brimeno.chargingunplug.model

data class AgreementCheck(val status: String)
