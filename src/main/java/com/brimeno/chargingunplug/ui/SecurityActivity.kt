package com.brimeno.chargingunplug.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.nativead.NativeAdView
import com.itsxtt.patternlock.PatternLockView
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.adsclasses.InterAdsClass
import com.brimeno.chargingunplug.adsclasses.NativeAdmobClass
import com.brimeno.chargingunplug.extension.adLoadingDialog
import com.brimeno.chargingunplug.extension.isNetworkAvailable
import com.brimeno.chargingunplug.extension.verifyInstallerId
import com.brimeno.chargingunplug.viewmodel.PasswordFactory
import com.brimeno.chargingunplug.viewmodel.SecurityViewModel

/** Sets the first (or a new) PIN or pattern, then asks for the security question. */
class SecurityActivity : AppCompatActivity() {

    private lateinit var securityViewModel: SecurityViewModel
    /**
     * Holds the entered PIN digits, at most four. Its toString form is what gets saved.
     */
    val arraylist = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security)
        securityViewModel = ViewModelProvider(this, PasswordFactory())[SecurityViewModel::class.java]
        val pinholder = findViewById<View>(R.id.pinlayoutholder)
        val patternholder = findViewById<View>(R.id.patternholder)
        findViewById<View>(R.id.pinbtn).setOnClickListener {
            pinholder.visibility = View.VISIBLE
            patternholder.visibility = View.GONE
        }
        findViewById<View>(R.id.patternbtn).setOnClickListener {
            pinholder.visibility = View.GONE
            patternholder.visibility = View.VISIBLE
        }

        // digits buttons as on PinCode_Lock: 11 is 0, 12 clears, 10 removes the last digit
        listOf(
            R.id.appCompatButton11, R.id.appCompatButton1, R.id.appCompatButton2, R.id.appCompatButton3, R.id.appCompatButton4,
            R.id.appCompatButton5, R.id.appCompatButton6, R.id.appCompatButton7, R.id.appCompatButton8, R.id.appCompatButton9
        ).forEachIndexed { digit, id ->
            findViewById<View>(id).setOnClickListener {
                // The list index is the digit, so appCompatButton11 counts as 0. Presses after the
                // fourth digit are ignored.
                if (arraylist.size < 4) {
                    arraylist.add(digit.toString())
                    passnumbers()
                }
            }
        }
        findViewById<View>(R.id.appCompatButton12).setOnClickListener {
            arraylist.clear()
            passnumbers()
        }
        findViewById<View>(R.id.appCompatButton10).setOnClickListener {
            // Does nothing when no digit has been entered.
            arraylist.removeLastOrNull()
            passnumbers()
        }

        findViewById<PatternLockView>(R.id.patternLockView).setOnPatternListener(object : PatternLockView.OnPatternListener {
            override fun onComplete(ids: ArrayList<Int>): Boolean {
                // Any completed pattern is accepted, whatever its length, and saved as its id
                // list.
                savePassword("pattern", ids.toString())
                return true
            }
        })

        // && binds tighter than ||, so this is either a reset with its ad on, or intruder setup
        // with its ad on.
        if (Splash.config.admob_change_password_inter_ad.value == "on" && intent.hasExtra("passwordreset") ||
            Splash.config.admob_intruder_security_inter_ad.value == "on" && intent.hasExtra("setpasswordintruder")
        ) {
            showInterAd()
        }
        showNativead()
    }

    private fun passnumbers() {
        listOf(R.id.pin1, R.id.pin2, R.id.pin3, R.id.pin4).forEachIndexed { i, id ->
            findViewById<View>(id).setBackgroundResource(if (i < arraylist.size) R.drawable.pincodeblue else R.drawable.pincodedark)
        }
        // Saves as soon as the fourth digit is entered, with no confirmation step.
        if (arraylist.size == 4) {
            savePassword("passcode", arraylist.toString())
        }
    }

    // handed on in the form the lock screens read it: "[1, 2, 3, 4]" (PinCode_Lock) or the pattern ids "[0, 1, 2]" (PatternLock); PasswordRepo stores its hash
    private fun savePassword(passwordtype: String, passcode: String) {
        securityViewModel.savepasswordandtype(passwordtype, passcode)
        // Passes the launch extras on, such as passwordreset or setpasswordintruder.
        startActivity(Intent(this, SecurityQuestion::class.java).putExtras(intent))
        // Finished so that pressing back does not return to password entry.
        finish()
    }

    private fun showInterAd() {
        // Ads are shown only with a network, an accepted installer and no purchase.
        if (isNetworkAvailable(this) && verifyInstallerId(this) && Splash.inAppPurchasedValue.contains("false")) {
            adLoadingDialog(layoutInflater, this)
            // The ad is shown only once it has loaded. If loading fails, only the loading dialog
            // is closed.
            InterAdsClass.getInstance().loadInterAds(this, Splash.config.admob_dashboard_inter_id.value, {
                InterAdsClass.getInstance().showInterAd(
                    this,
                    DismissAdLoadDialog,
                    NoOpCallback,
                    NoOpCallback
                )
            }, DismissAdLoadDialog)
        }
    }

    private fun showNativead() {
        val frame = findViewById<FrameLayout>(R.id.setPinPassNativeAdFrameLayout)
        if (isNetworkAvailable(this) && verifyInstallerId(this) && Splash.inAppPurchasedValue.contains("false")
            && Splash.config.admob_password_set_native_ad.value == "on"
        ) {
            // Inflated without a parent and added to the frame only after the ad loads.
            val adView = layoutInflater.inflate(R.layout.gnt_medium_template_view, null) as NativeAdView
            NativeAdmobClass.getInstance().loadDashboardNativeAdmob(this, Splash.config.admob_dashboard_native_id.value, {
                NativeAdmobClass.getInstance().dasboardNativeAd?.let {
                    NativeAdmobClass.getInstance().populateUnifiedNativeAdView(it, adView, false, NoOpCallback)
                }
                frame.removeAllViews()
                frame.addView(adView)
            }) {
                // The frame is hidden when loading fails, so no empty space is left.
                frame.visibility = View.GONE
            }
        }
    }
}
