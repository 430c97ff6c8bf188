/*
 * Sets up process-wide state when the app starts: Koin is started with the repository module, then
 * an AppOpenClass, the application itself and the WorkManager instance are stored in companion
 * fields that other code can read directly. The class also implements Configuration.Provider so
 * WorkManager can be built with verbose logging.
 */
package com.brimeno.chargingunplug

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkManager
import com.brimeno.chargingunplug.adsclasses.AppOpenClass
import com.brimeno.chargingunplug.broadcastreciever.FcmNotification
import com.brimeno.chargingunplug.di.getRepoModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class ApplicationClass : Application(), Configuration.Provider {

    companion object {
        var contextt: Context? = null
        var appOpenClass: AppOpenClass? = null
        var workManager: WorkManager? = null

    }

    override fun onCreate() {
        super.onCreate()
        // Koin is started first so its definitions exist before the later steps of onCreate run.
        startKoin {
            androidLogger(Level.DEBUG)
            androidContext(this@ApplicationClass)
            modules(
                listOf(
                    getRepoModule()
                )
            )
        }
        appOpenClass = AppOpenClass(this)
        appOpenClass!!.setAdShownStatus(true)
        contextt = this
        val fcm = FcmNotification(this)
        // The topic is the package name under /topics/, for example
        // /topics/com.brimeno.chargingunplug.
        fcm.initializeFCM("/topics/" + packageName)
        workManager = WorkManager.getInstance(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        Log.e("onTerminate", "Application Class")
    }

    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setMinimumLoggingLevel(Log.VERBOSE)
            .build()
    }

}
