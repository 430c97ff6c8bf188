/*
 * Background work that starts BackgroundService through the application's stored context each time
 * it runs, then reports success.
 */
package com.brimeno.chargingunplug.service

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.brimeno.chargingunplug.ApplicationClass
import com.brimeno.chargingunplug.extension.isMyServiceisRunning

class WorkManagerService(
    context : Context, workerParams : WorkerParameters)
    : Worker(context, workerParams) {


    @RequiresApi(Build.VERSION_CODES.R)
    override fun doWork(): Result {
        // Success is reported whether or not the service actually started.
        runBroadcastservice()
        Log.e("onTerminate", " Work Manager Successfully Initialized")
        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }

    fun runBroadcastservice() {
        // If ApplicationClass.contextt is null, the !! throws a NullPointerException and doWork
        // ends with that exception before anything is logged.
        if (!ApplicationClass.contextt!!.isMyServiceisRunning(
                BackgroundService::class.java
            )
        ) {
            val serviceIntent = Intent(ApplicationClass.contextt, BackgroundService::class.java)
            // From API 26 a service started this way must call startForeground within a few
            // seconds or the system stops it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ApplicationClass.contextt?.startForegroundService(serviceIntent)
            } else {
                ApplicationClass.contextt?.startService(serviceIntent)
            }
        } else {
            val serviceIntent = Intent(ApplicationClass.contextt, BackgroundService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ApplicationClass.contextt?.startForegroundService(serviceIntent)
            } else {
                ApplicationClass.contextt?.startService(serviceIntent)
            }
        }
    }
}
