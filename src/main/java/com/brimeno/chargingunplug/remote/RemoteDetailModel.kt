/*
 * Gson model of a JSON object's "value" field, which defaults to "off".
 */
package com.brimeno.chargingunplug.remote

import com.google.gson.annotations.SerializedName

data class RemoteDetailModel(
    @SerializedName("value")
    val value: String = "off"
) {
    override fun toString(): String {
        return "(value : $value)"
    }
}
