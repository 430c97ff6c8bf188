/*
 * Checks a typed passcode against the stored password once the PasswordModel arrives. A match with
 * type "intruder" opens IntrudersSelfies, any other type opens SecurityActivity with a reset
 * extra, and both then finish the PIN activity. A mismatch calls animatePass, clears the entered
 * digits and shows an error snackbar.
 */
package com.brimeno.chargingunplug.ui

import android.content.Intent
import android.view.View
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.extension.showsnakbar
import com.brimeno.chargingunplug.model.PasswordModel
import com.brimeno.chargingunplug.repository.PasswordRepo

/** Validates a typed passcode against the stored password and routes accordingly. */
internal class PasswordCheckListener(
    private var status: String?,
    private val passcode: String,
    private val type: String,
    private val activity: PinCode_Lock,
) : (PasswordModel) -> Unit {

    override fun invoke(model: PasswordModel) {
        status = model.password_s
        when {
            // status is overwritten from the model, so the constructor value is ignored; a null
            // password_s makes !! throw before any comparison.
            PasswordRepo.hashed(passcode) == status!! -> {
                if (type == "intruder") {
                    val intent = Intent(
                        activity,
                        IntrudersSelfies::class.java,
                    )
                    activity.startActivity(
                        intent,
                    )
                    activity.finish()
                } else {
                    // Every type other than "intruder", including unexpected ones, ends here with
                    // the reset extra.
                    val starts = Intent(
                        activity,
                        SecurityActivity::class.java,
                    )
                    starts.putExtra(
                        "passwordreset",
                        "resetpassword",
                    )
                    activity.startActivity(
                        starts,
                    )
                    activity.finish()
                }
            }
            PasswordRepo.hashed(passcode) != status -> {
                activity.animatePass()
                activity.arraylist.clear()
                activity.passnumbers(
                    activity.arraylist,
                )
                showsnakbar(
                    activity,
                    activity.findViewById<View>(R.id.pincodeNativeAdFrameLayoutbottom),
                    "The Pin you've entered is incorrect",
                )
            }
        }
    }
}
