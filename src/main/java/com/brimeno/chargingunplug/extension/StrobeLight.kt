/*
 * Flashes the device torch on and off and vibrates the phone. initialize stores the context that
 * the flash helpers read, so it must run before StrobeFun or stopStrobe. StrobeFun starts a
 * CountDownTimer that toggles the torch every 500 ms and records the current state in torch.
 * stopStrobe and the timer's finish step both leave the torch off. The timer and vibrator live in
 * the companion object, so all instances share them.
 */
package com.brimeno.chargingunplug.extension

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log

class StrobeLight {
    var torch = false
    var contex: Context? = null
    private var cameraId: String? = null
    private var cameraManager: CameraManager? = null
    fun initialize(context: Context) {
        contex = context
        cameraManager =
            context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Takes the first listed camera; if the device lists no cameras, this indexing throws.
        cameraId = cameraManager!!.cameraIdList[0]
    }

    private fun turnOnFlash() {
        val cm = contex!!.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val cameraId = cm.cameraIdList[0]
            val characteristics=cm.getCameraCharacteristics(cameraId)
            // Missing flash info counts as no flash, so the torch call is skipped; the torch call
            // also needs API 23 (M) or later.
            val flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)?:false
            if (flashAvailable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                cm.setTorchMode(cameraId, true)
        } catch (e: CameraAccessException) {
        }
    }

    private fun turnOffFlash() {
        val cm = contex!!.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val cameraId = cm.cameraIdList[0]
            val characteristics=cm.getCameraCharacteristics(cameraId)
            val flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)?:false
            if (flashAvailable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                cm.setTorchMode(cameraId, false)
        } catch (e: CameraAccessException) {
        }
    }

    fun StrobeFun(time: Int) {
        timer?.cancel()
        // Ticks every 500 ms for time milliseconds, so time 3000 gives about six ticks and as many
        // torch flips.
        timer = object : CountDownTimer(time.toLong(), 500) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick inverts the state, so the first tick turns the torch on because torch
                // starts false.
                torch = if (!torch) {
                    turnOnFlash()
                    true
                } else {
                    turnOffFlash()
                    false
                }
            }

            override fun onFinish() {
                turnOffFlash()
                // Resetting the state here makes the next strobe begin by turning the torch on.
                torch = false
                this.cancel()
            }
        }.start()
    }

    fun stopStrobe() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            turnOffFlash()
        }
        // Runs the finish step directly so the torch state resets even when the strobe stops
        // early; cancel then stops further ticks.
        timer?.onFinish()
        Log.e("timer", timer.toString());
        timer?.cancel();
    }


    fun vibratePone(context: Context) {
        // no initial delay, then alternate 800 ms on / 500 ms off
        val pattern: LongArray = longArrayOf(0, 800, 500, 800, 500, 800, 500, 800, 500, 800, 500, 800, 500, 800, 500)
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator!!.vibrate(VibrationEffect.createWaveform(pattern, -1))
        } else {
            // Older versions get one continuous 5000 ms vibration instead of the pattern.
            vibrator!!.vibrate(5000)
        }
    }

    companion object {
        /**
         * Because the timer is shared, StrobeFun cancels a timer that any instance started.
         */
        var timer: CountDownTimer? = null
        var vibrator: Vibrator? = null
    }
}
