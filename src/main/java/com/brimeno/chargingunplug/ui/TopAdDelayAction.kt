package com.brimeno.chargingunplug.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.brimeno.chargingunplug.R

internal class TopAdDelayAction(
    private val activity: PinCode_Lock,
) : () -> Unit {

    override fun invoke() {
        if (activity.patterdrawed) {
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                activity.pincodebinding.authenticatinglottie.setAnimation(
                    R.raw.loading_tick,
                )
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    Log.e(
                        "Listener*",
                        "invoke",
                    )
                    activity.listenerinvoked = true
                    if (!activity.timesup) {
                        val intent = Intent(
                            activity,
                            Splash::class.java,
                        )
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK,
                        )
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK,
                        )
                        activity.startActivity(
                            intent,
                        )
                        activity.finishAffinity()
                    }
                },
                    1000,
                )
            },
                1000,
            )
        }
    }
}
