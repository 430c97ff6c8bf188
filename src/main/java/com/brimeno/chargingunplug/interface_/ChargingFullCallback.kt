/*
 * Declares a callback taking a nullable level and a string charging flag, with a no-op default.
 */
package com.brimeno.chargingunplug.interface_

interface ChargingFullCallback {

    fun batteryLevel(batteryLevel: Int?, ischarging: String) {

    }


}
