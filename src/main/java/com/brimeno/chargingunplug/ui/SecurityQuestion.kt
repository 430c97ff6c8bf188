package com.brimeno.chargingunplug.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.nativead.NativeAdView
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.adsclasses.NativeAdmobClass
import com.brimeno.chargingunplug.databinding.ActivitySecurityQuestionBinding
import com.brimeno.chargingunplug.extension.isNetworkAvailable
import com.brimeno.chargingunplug.extension.verifyInstallerId
import com.brimeno.chargingunplug.remote.SharePrefences
import com.brimeno.chargingunplug.viewmodel.PasswordFactory
import com.brimeno.chargingunplug.viewmodel.SecurityViewModel

/** Saves the security question (its position in radioGroup) and answer, then returns where the password flow began. */
class SecurityQuestion : AppCompatActivity() {

    /**
     * Public so SecurityQuestionAnswerWatcher can read the answer field and switch the done
     * button.
     */
    lateinit var binding: ActivitySecurityQuestionBinding
    private lateinit var securityViewModel: SecurityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecurityQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        securityViewModel = ViewModelProvider(this, PasswordFactory())[SecurityViewModel::class.java]

        // The watcher enables the done button only for answers longer than two characters.
        binding.edittextanswer.addTextChangedListener(SecurityQuestionAnswerWatcher(this))
        binding.donebtnsecurity.setOnClickListener {
            // The same three-character minimum as the watcher, checked again at the click.
            if (binding.edittextanswer.text.length > 2) {
                // Saves the checked button's position among radioGroup's children. With nothing
                // checked, the id is -1, findViewById gives null and "-1" is saved.
                val question = binding.radioGroup.indexOfChild(findViewById(binding.radioGroup.checkedRadioButtonId))
                securityViewModel.savesecurityquestion(question.toString(), binding.edittextanswer.text.toString())
                // A missing extra becomes the text "null", which matches neither check below.
                val firstpassword = (intent.getStringExtra("setfirstpassword") as String?).toString()
                // The unplug and full-charge extras win over the intruder extra when several are
                // present.
                val comingFrom = when {
                    firstpassword.contains("setpassword_unplug") -> "unplugalarmActivation"
                    firstpassword.contains("setpassword_fullcharge") -> "fullalarmActivation"
                    intent.hasExtra("setpasswordintruder") -> "intruderActivation"
                    else -> "changePassword"
                }
                if (intent.hasExtra("setpasswordintruder")) {
                    SharePrefences(this).intruderSelfieValue("true")
                }
                // Only the change-password path returns to Dashboard. Every activation path goes
                // to AlarmSwitch with its comingFrom.
                val next = Intent(this, if (comingFrom == "changePassword") Dashboard::class.java else AlarmSwitch::class.java)
                startActivity(next.putExtra("comingFrom", comingFrom))
                finish()
            }
        }
        // Must follow setOnClickListener, which makes the view clickable again.
        binding.donebtnsecurity.isClickable = false
        showNativead()
    }

    private fun showNativead() {
        // Shows the native ad only with network, a verified installer, no purchase and the remote
        // flag "on". It reuses the dashboard native id.
        if (isNetworkAvailable(this) && verifyInstallerId(this) && Splash.inAppPurchasedValue.contains("false")
            && Splash.config.admob_security_question_native_ad.value == "on"
        ) {
            val adView = layoutInflater.inflate(R.layout.gnt_medium_template_view, null) as NativeAdView
            NativeAdmobClass.getInstance().loadDashboardNativeAdmob(this, Splash.config.admob_dashboard_native_id.value, {
                NativeAdmobClass.getInstance().dasboardNativeAd?.let {
                    NativeAdmobClass.getInstance().populateUnifiedNativeAdView(it, adView, false, NoOpCallback)
                }
                // Replaces any ad already in the frame.
                binding.securityNativeAdFrameLayout.removeAllViews()
                binding.securityNativeAdFrameLayout.addView(adView)
            }) {
                binding.securityNativeAdFrameLayout.visibility = View.GONE
            }
        }
    }
}
