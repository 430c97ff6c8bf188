package com.brimeno.chargingunplug.ui

import android.content.Intent
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.extension.showsnakbar
import com.brimeno.chargingunplug.model.PasswordModel
import com.brimeno.chargingunplug.repository.PasswordRepo
import kotlin.jvm.internal.Ref

class PatternLockChangePasswordAction(private val ids: String, private val si: String, private val patternLock: PatternLock, private val isFalse: Ref.BooleanRef) :
    (PasswordModel) -> Unit {
    override fun invoke(p1: PasswordModel) {
        if (PasswordRepo.hashed(ids) == p1.password_s) {
            if (si == "acess_selfies") {
                patternLock.startActivity(Intent(patternLock, IntrudersSelfies::class.java))
                patternLock.finish()
            } else {
                val intent = Intent(patternLock, SecurityActivity::class.java)
                intent.putExtra("passwordreset", "resetpassword")
                patternLock.startActivity(intent)
            }
        } else {
            isFalse.element = false
            patternLock.showsnakbar(patternLock.findViewById(R.id.patternlockNativeAdFrameLayoutBottom), "The pattern you've entered is incorrect")
        }

    }

}
