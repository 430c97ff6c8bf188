/*
 * Declares a callback for temperature, level, voltage, charging flag and capacity, with a no-op
 * default.
 */
package com.brimeno.chargingunplug.interface_

interface Callbackinterface {

    fun onDataReceived(temperature: Double?, batteryLevel: Int?, voltage: Double?, chargingstatus: Boolean, capacity: String) {
    }


}
