/*
 * Callback that finishes the unlock handoff begun by PatternLockPatternIdAction and does nothing
 * unless patterdrawed is set. After 1000 ms it shows the tick animation. After another 1000 ms it
 * marks listenerinvoked and opens Splash in a fresh task, unless the unlock timer already did so
 * and set timesup.
 */
package com.brimeno.chargingunplug.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.brimeno.chargingunplug.R

class PatternLockShowAdBottomAction(private val patternLock: PatternLock) : () -> Unit {
    override fun invoke() {
        if (patternLock.patterdrawed) {
            Handler(Looper.getMainLooper()).postDelayed({
                patternLock.patternbinding.authenticatinglottie.setAnimation(
                    R.raw.loading_tick
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    Log.e("Listener*", "invoke")
                    // This is set before timesup is checked, so the pending unlock timer skips its
                    // own navigation.
                    patternLock.listenerinvoked = true
                    if (!patternLock.timesup) {
                        val intent = Intent(patternLock, Splash::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        patternLock.startActivity(intent)
                        patternLock.finishAffinity()
                    }
                }, 1000)
            }, 1000)
        }
    }

}
