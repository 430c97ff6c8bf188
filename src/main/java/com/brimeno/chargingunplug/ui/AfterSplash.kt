/*
 * Shows the screen that follows the splash, where the user must tick an agreement box before a
 * continue button leads on. onCreate sets up the view models, the policy text with its two links
 * and both click handlers, then shows the continue button after a delay. onResume decides each
 * time whether to show a native ad above or below the content, and may reveal the button sooner.
 * The check field is read by both button handlers, and the saved agreement flag follows it. Remote
 * settings in Splash's config choose the next screen and where the ad goes.
 */
package com.brimeno.chargingunplug.ui

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.ads.nativead.NativeAdView
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.adsclasses.NativeAdmobClass
import com.brimeno.chargingunplug.databinding.ActivityAfterSplashBinding
import com.brimeno.chargingunplug.extension.isNetworkAvailable
import com.brimeno.chargingunplug.extension.showToast
import com.brimeno.chargingunplug.extension.singleClick
import com.brimeno.chargingunplug.extension.verifyInstallerId
import com.brimeno.chargingunplug.remote.SharePrefences
import com.brimeno.chargingunplug.repository.DataStoreRepo
import com.brimeno.chargingunplug.ui.Splash.Companion.config
import com.brimeno.chargingunplug.ui.Splash.Companion.inAppPurchasedValue
import com.brimeno.chargingunplug.viewmodel.AsplashViewmodel
import com.brimeno.chargingunplug.viewmodel.Factory
import com.brimeno.chargingunplug.viewmodel.PasswordFactory
import com.brimeno.chargingunplug.viewmodel.SecurityViewModel

class AfterSplash : AppCompatActivity() {
    private lateinit var binding: ActivityAfterSplashBinding
    private lateinit var activityViewModel: AsplashViewmodel
    lateinit var sharePreference : SharePrefences
    /**
     * Holds whether the agreement box is ticked. The continue handler will not move on while it is
     * false.
     */
    var check :Boolean =false
    var string = ""
    var spannableString: SpannableString? = null
    lateinit var securityViewModel: SecurityViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        // Sets the shared status to the literal text "null", not a null reference, so code that
        // compares strings sees that text.
        Splash.passwordstatus = "null"

        binding = ActivityAfterSplashBinding.inflate(layoutInflater)

        activityViewModel = ViewModelProvider(this, Factory(DataStoreRepo(this))).get(
            AsplashViewmodel::class.java
        )
        // Clears the stored agreement on every fresh start, so an earlier tick never carries over
        // into a new launch.
        activityViewModel.saveData("false")
        sharePreference = SharePrefences(this)
        securityViewModel =
            ViewModelProvider(this, PasswordFactory()).get(SecurityViewModel::class.java)

        setContentView(binding.root)
           hrefLink()

        val handler = Handler(Looper.getMainLooper())
        // Without an ad the continue button is shown at once in onResume; otherwise this 8000 ms
        // timer shows it even if the ad never appears.
        handler.postDelayed({
            binding.continuebtn.visibility = View.VISIBLE

        }, 8000)

        binding.checkbtn.setOnClickListener {
            // The flag is written as "true" first. When the box is unticked, the branch below
            // overwrites it with "false", so the stored value ends up matching the new state of
            // check.
            activityViewModel.saveData("true")
            if (check) {
                check = !check
                binding.checkbtn.setBackgroundResource(R.drawable.uncheckbox)
                binding.continuebtn.setBackgroundResource(R.drawable.roundcornerbackdark)
                 activityViewModel.saveData("false")

            } else {
                check = !check
                binding.checkbtn.setBackgroundResource(R.drawable.checkedbox)
                binding.continuebtn.setBackgroundResource(R.drawable.roundcornerbackblue)
               // The non-null assertion means a null preference value throws here.
               val xiaomiPermission =sharePreference.getxiaomiPermission()!!
                // The dialog is shown only while the saved permission flag still contains "false".
                // Pressing the dialog's settings button stores "true", so the dialog then stops
                // appearing.
                if((Build.MANUFACTURER.lowercase() == "xiaomi") && (xiaomiPermission.contains("false")) ){
                    permissionsDialog()
                }

            }
        }

        binding.continuebtn.setOnClickListener {
            singleClick {
                if (check) {


                    // The match is a substring test. A value of "3" or "13" opens the purchase
                    // screen, while "2" goes straight to Dashboard.
                    if (config.premium_screen_1_0.value.contains("1") || config.premium_screen_1_0.value.contains("3") ) {
                        val intent = Intent(this, InAppPurchase::class.java)
                        startActivity(intent)
                        securityViewModel.savepasswordandtype("passwordtype", "nopassword")
                        // finishAffinity closes this activity and any below it in the task, so
                        // Back from the next screen does not return here.
                        finishAffinity()
                    } else {
                        val intent = Intent(this, Dashboard::class.java)
                        startActivity(intent)
                        securityViewModel.savepasswordandtype("passwordtype", "nopassword")
                        finishAffinity()
                    }

                } else {
                    showToast(this, "Please agree to our term and services")
                }
            }
        }

    }

    fun hrefLink() {
        string = getString( R.string.about_fragment_privacy_policy)

        // setSpan takes character positions in this text. Offsets 11 to 18 and 21 to the end must
        // still fit the string resource; if that text gets shorter, the calls below throw.
        spannableString = SpannableString(string);
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                startActivity(
                    Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse("https://policies.example/privacy")
                    )
                )
            }
        }
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                startActivity(
                    Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse("https://policies.example/terms")
                    )
                )
            }
        }
        spannableString?.setSpan(clickableSpan1, 11, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString?.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.darkblue)),
            11, 18,
            0
        )

        // The second link and its colour run from offset 21 to the end of the text, so any text
        // appended to the resource becomes part of that link.
        spannableString?.setSpan(
            clickableSpan2,
            21, string.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString?.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.darkblue)),
            21, string.length,
            0
        )

        binding.privacyPolicy.text = spannableString
        // LinkMovementMethod is what lets taps reach the ClickableSpan objects; without it the
        // coloured text would not respond.
        binding.privacyPolicy.movementMethod = LinkMovementMethod.getInstance()

    }

    private fun permissionsDialog() {
        val dialogBuilder = AlertDialog.Builder(this, R.style.CustomPAlertDialog)
        val inflater: LayoutInflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.permission_dialog, null)
        dialogBuilder.setView(dialogView)
        val alertDialog: AlertDialog = dialogBuilder.create()

        alertDialog.setCancelable(true)
        alertDialog.show()

        val settingsBtn = dialogView.findViewById<TextView>(R.id.gotosettings)
        val closeBtn = dialogView.findViewById<TextView>(R.id.close_xiaomi_d)

        closeBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        settingsBtn.setOnClickListener {

            // The flag is saved before the activity lookup, so the dialog is not shown again even
            // when no editor activity can be found.
            sharePreference.xiaomiPermission("true")

            alertDialog.dismiss()
            // The intent targets a vendor-specific permission editor by its explicit class name,
            // with this app's package passed as an extra.
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            intent.setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
            intent.putExtra("extra_pkgname", packageName)

            // check if an activity exists to handle the intent
            if (packageManager.resolveActivity(intent, 0) != null) {
                startActivity(intent)
            } else {

                alertDialog.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()


        // An ad is requested only when all five checks pass: network, installer check, not
        // purchased, the ad switch set to "on" and a non-empty ad unit id. Any failing check falls
        // to the else branch.
        if (isNetworkAvailable(this) &&
            verifyInstallerId(this) &&
            inAppPurchasedValue.contains("false") &&
            config.admob_splash_native_ad.value == "on" &&
            config.admob_splash_native_id.value.isNotEmpty()
        ) {

            // Only the exact value "top" places the ad above. Any other value, including an empty
            // one, uses the bottom frame.
            if (config.aftersplash_Screen_Ad_Position.value == "top") {
                loadAdOnTop()
                binding.afterSplashNativeAdFrameLayouttop.visibility = View.VISIBLE

                Log.e(ContentValues.TAG, "dashboard_Ad_Position: ${config.aftersplash_Screen_Ad_Position.value}")
            } else {
                loadAdOnBottom()
                binding.afterSplashNativeAdFrameLayoutbot.visibility = View.VISIBLE

                Log.e("Dashboard", "dashboard_Ad_Position: ${config.aftersplash_Screen_Ad_Position.value}")
            }
        } else {
           // Both frames are hidden, and the button is shown without waiting for the 8000 ms
           // timer.
           binding.afterSplashNativeAdFrameLayoutbot.visibility = View.GONE
            binding.afterSplashNativeAdFrameLayouttop.visibility = View.GONE
            binding.continuebtn.visibility = View.VISIBLE
        }
    }

    private fun loadAdOnTop() {
        val adView =
            layoutInflater.inflate(
                R.layout.gnt_medium_template_view,
                null
            ) as NativeAdView

        // A native ad already cached in the shared NativeAdmobClass instance is reused. Otherwise
        // a new one is requested, and a failed request hides the frame.
        if (NativeAdmobClass.getInstance().currentNativeAdLoaded &&
            NativeAdmobClass.getInstance().currentNativeAd != null
        )
        {
                showaddTop(adView)
        } else {
            NativeAdmobClass.getInstance().loadAdNativeAdmob(this, config.admob_splash_native_id.value,{
                showaddTop(adView)
            },{
                binding.afterSplashNativeAdFrameLayouttop.visibility = View.GONE
            })

        }


    }

    private fun showaddTop(adView: NativeAdView) {
        // The loaded flag is checked again because this method is also called from the load
        // callback. If the flag is false, nothing is added.
        if (NativeAdmobClass.getInstance().currentNativeAdLoaded) {

            val unifiedNativeAd = NativeAdmobClass.getInstance().currentNativeAd
            if (unifiedNativeAd != null) {
                NativeAdmobClass.getInstance()
                    .populateUnifiedNativeAdView(unifiedNativeAd, adView, true, NoOpCallback)
            }

            // Clearing the frame first matters because onResume runs on every return to the
            // screen. Without it, a new ad view would be added beside the old one each time.
            binding.afterSplashNativeAdFrameLayouttop.removeAllViews()
            binding.afterSplashNativeAdFrameLayouttop.addView(adView)
            binding.afterSplashNativeAdFrameLayouttop.visibility = View.VISIBLE

            val handler = Handler(Looper.getMainLooper())
            // Showing the ad at the top brings the continue button out 1000 ms later, instead of
            // waiting for the 8000 ms timer. The bottom placement has no such shortcut.
            handler.postDelayed({
                binding.continuebtn.visibility = View.VISIBLE

            }, 1000)
        }
    }

    private fun loadAdOnBottom() {
        val adView =
            layoutInflater.inflate(
                R.layout.gnt_medium_template_view,
                null
            ) as NativeAdView

        if (NativeAdmobClass.getInstance().currentNativeAdLoaded &&
            NativeAdmobClass.getInstance().currentNativeAd != null
        ) {

            showadOnBottom(adView)

        } else {

            NativeAdmobClass.getInstance().loadAdNativeAdmob(this, config.admob_splash_native_id.value,{
                showadOnBottom(adView)


        },{
            binding.afterSplashNativeAdFrameLayoutbot.visibility = View.GONE
        })

        }
    }

    private fun showadOnBottom(adView: NativeAdView) {
        // Mirrors showaddTop for the bottom frame, but leaves the continue button to the timer
        // started in onCreate.
        if (NativeAdmobClass.getInstance().currentNativeAdLoaded) {
            val unifiedNativeAd = NativeAdmobClass.getInstance().currentNativeAd
            if (unifiedNativeAd != null) {
                NativeAdmobClass.getInstance()
                    .populateUnifiedNativeAdView(unifiedNativeAd, adView, true, NoOpCallback)
            }

            binding.afterSplashNativeAdFrameLayoutbot.removeAllViews()
            binding.afterSplashNativeAdFrameLayoutbot.addView(adView)
            binding.afterSplashNativeAdFrameLayoutbot.visibility = View.VISIBLE

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed already finishes this activity. finishAffinity then also closes the
        // activities beneath it in the same task.
        finishAffinity()
    }


}
