/*
 * Wraps one alarm setting string in a data class, compared by value.
 */
package com.brimeno.chargingunplug.model

data class AlarmUnplugModel(val charge_remover_alarm: String)
