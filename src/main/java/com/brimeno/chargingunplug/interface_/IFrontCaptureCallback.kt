/*
 * Declares a callback reporting a nullable photo file path or an integer error code.
 */
package com.brimeno.chargingunplug.interface_

interface IFrontCaptureCallback {
    enum class ErrorCode

    fun onPhotoCaptured(filePath: String?)
    fun onCaptureError(errorCode: Int)
}
