package com.brimeno.chargingunplug.service

import android.app.Service
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.IBinder
import com.brimeno.chargingunplug.extension.isFrontCameraPresent
import com.brimeno.chargingunplug.interface_.IFrontCaptureCallback
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Takes one front-camera photo with no visible preview, then stops itself.
 */
class CameraService : Service(), IFrontCaptureCallback {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (isFrontCameraPresent(this)) {
            capturePhoto()
        } else {
            onCaptureError(0)
        }
        // Not restarted if it is killed in the middle of a capture.
        return START_NOT_STICKY
    }

    private fun capturePhoto() {
        var camera: Camera? = null
        try {
            // Keeps the last front-facing index and falls back to camera 0.
            var frontId = 0
            for (i in 0 until Camera.getNumberOfCameras()) {
                val cameraInfo = Camera.CameraInfo()
                Camera.getCameraInfo(i, cameraInfo)
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    frontId = i
                }
            }
            camera = Camera.open(frontId)
            // takePicture needs a running preview, and an offscreen texture provides one without
            // any UI.
            camera.setPreviewTexture(SurfaceTexture(0))
            camera.startPreview()
            camera.takePicture(null, null) { data, cam ->
                cam.release()
                // FulImageAdapter shows the time between "_" and "-" as HH:mm
                val name = "Intruder_" + SimpleDateFormat("HHmm", Locale.US).format(Date()) + "-" + System.currentTimeMillis() + ".jpg"
                // Saved in app-specific external storage, which needs no storage permission.
                val file = File(getExternalFilesDir(""), name)
                try {
                    file.writeBytes(data)
                    onPhotoCaptured(file.path)
                } catch (e: Exception) {
                    file.delete()
                    onCaptureError(1)
                }
            }
        } catch (e: Exception) {
            camera?.release()
            onCaptureError(1)
        }
    }

    override fun onPhotoCaptured(filePath: String?) {
        // Only the flag is set; the photo path is not passed on.
        BackgroundService.intruderAlert = true
        stopSelf()
    }

    override fun onCaptureError(errorCode: Int) {
        stopSelf()
    }
}
