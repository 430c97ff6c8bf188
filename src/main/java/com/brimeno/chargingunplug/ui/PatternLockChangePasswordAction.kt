/*
 * Callback that compares the stored PasswordModel's password_s with PasswordRepo.hashed(ids), the
 * hash of the entered pattern. On a match it opens IntrudersSelfies and closes the lock screen
 * when type is "acess_selfies"; otherwise it opens SecurityActivity with a reset extra. On a
 * mismatch it clears passComplete and shows a snackbar.
 */
package com.brimeno.chargingunplug.ui

import android.content.Intent
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.extension.showsnakbar
import com.brimeno.chargingunplug.model.PasswordModel
import com.brimeno.chargingunplug.repository.PasswordRepo
import kotlin.jvm.internal.Ref

class PatternLockChangePasswordAction(private val ids: String, private val type: String, private val patternLock: PatternLock, private val passComplete: Ref.BooleanRef) :
    (PasswordModel) -> Unit {
    override fun invoke(model: PasswordModel) {
        if (PasswordRepo.hashed(ids) == model.password_s) {
            if (type == "acess_selfies") {
                patternLock.startActivity(Intent(patternLock, IntrudersSelfies::class.java))
                patternLock.finish()
            } else {
                val intent = Intent(patternLock, SecurityActivity::class.java)
                intent.putExtra("passwordreset", "resetpassword")
                patternLock.startActivity(intent)
            }
        } else {
            // The flag is written through the shared Ref, so the caller holding the same
            // BooleanRef sees the failed attempt.
            passComplete.element = false
            patternLock.showsnakbar(patternLock.findViewById(R.id.patternlockNativeAdFrameLayoutBottom), "The pattern you've entered is incorrect")
        }

    }

}
