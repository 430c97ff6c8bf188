/*
 * Declares a callback whose one method is abstract, so every implementer must override it.
 */
package com.brimeno.chargingunplug.interface_

interface ChargingCallback {

    fun chargingStatus(chargingstatus: String)


}
