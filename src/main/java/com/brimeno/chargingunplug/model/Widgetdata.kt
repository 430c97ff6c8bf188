/*
 * Carries five strings, temp, volt, capacity, level and estimate, as one value.
 */
package com.brimeno.chargingunplug.model

data class Widgetdata(val temp: String, val volt: String,val capacity:String, val level: String, val estimate: String)
