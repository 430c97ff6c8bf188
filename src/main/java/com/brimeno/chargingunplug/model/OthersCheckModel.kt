/*
 * Groups eight string settings into one value; data-class equality, copy and destructuring cover
 * all of them in declaration order.
 */
package com.brimeno.chargingunplug.model

data class OthersCheckModel(val charge_remover_tune_select: String, val charge_full_tune_select: String, val charge_full_flash:
String, val charge_full_alarm: String, val charge_alarm_flash:
                            String, val charge_alarm_vibrate: String, val charge_alarm_voulme: String, val BATTERY_LOW_ALARM: String)
