/*
 * Declares a callback whose one method has an empty default body.
 */
package com.brimeno.chargingunplug.interface_

interface BatteryLowCallback {

    fun batteryLowLevel(batteryLevel: Int?, ischarging: Boolean) {

    }


}
