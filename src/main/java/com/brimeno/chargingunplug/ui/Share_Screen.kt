/*
 * An activity that lets the user share a store link to the app through Skype, Gmail or the system
 * share chooser, and that may show a native ad below the buttons. onCreate connects each button to
 * its share path. Every onResume checks the ad conditions again and then either hides the ad frame
 * or calls showNativeShareApp. That method reuses a native ad already held by the NativeAdmobClass
 * singleton, or loads one first, and then fills a freshly inflated template with it.
 */
package com.brimeno.chargingunplug.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.adsclasses.NativeAdmobClass
import com.brimeno.chargingunplug.databinding.ActivityShareScreenBinding
import com.brimeno.chargingunplug.extension.isNetworkAvailable
import com.brimeno.chargingunplug.extension.verifyInstallerId

class Share_Screen : AppCompatActivity() {
    private lateinit var binding: ActivityShareScreenBinding
    /**
     * Used with setPackage so the send intent goes only to Skype; goToMarket repeats the same id
     * inside its store URI.
     */
    val SKYPE_PACKAGE_NAME = "com.skype.raider"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.shareBack.setOnClickListener {
            onBackPressed()
        }
        binding.skypebtn.setOnClickListener {
            skypeBtnFun()

        }

        binding.gmailBtn.setOnClickListener {
            // checkGmail is true only when the lite package is installed, so lite is preferred and
            // full Gmail is the fallback.
            if (checkGmail()) {
                gmailCall("com.google.android.gm.lite")
            } else {
                gmailCall("com.google.android.gm")
            }

        }

        binding.otherBtn.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            // This link uses the running app's packageName, while the Gmail and Skype texts carry
            // a fixed id.
            share.putExtra(Intent.EXTRA_TEXT,"Check Out this Amazing Mobile Anti Theft App \n https://play.google.com/store/apps/details?id=" + packageName)
            startActivity(Intent.createChooser(share, "Share Using"))
        }
    }


    fun checkGmail(): Boolean {
        val pm = packageManager

        return try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // maps to false; flag 0 asks for no extra details.
            pm.getPackageInfo("com.google.android.gm.lite", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            // Ignore...
            false
        }
    }


    fun gmailCall(gmailPackagename: String) {

        val i = Intent(Intent.ACTION_SEND)
        i.type = "message/rfc822"

        // setPackage limits matching to the one named mail app.
        i.setPackage(gmailPackagename)
        i.putExtra(Intent.EXTRA_SUBJECT, "Charging UnPlug Alarm")
        i.putExtra(Intent.EXTRA_TEXT, "Check Out this Amazing Mobile Anti Theft App \nhttps://play.google.com/store/apps/details?id=com.antitheft.chargingalarm")
        try {
            startActivity(Intent.createChooser(i, "Send mail..."))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
        }
    }


private fun skypeBtnFun() {
    try {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        sendIntent.putExtra(
            Intent.EXTRA_TEXT, "Check Out this Amazing Mobile Anti Theft App \n" +
                    "https://play.google.com/store/apps/details?id=com.antitheft.chargingalarm"
        )
        sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        sendIntent.setPackage(SKYPE_PACKAGE_NAME)
        sendIntent.putExtra(Intent.EXTRA_STREAM, "Check Out this Amazing Mobile Anti Theft App")
        sendIntent.type = "text/plain"
        // If Skype is not installed, no activity matches and this throws
        // ActivityNotFoundException, which sends the user to goToMarket instead.
        startActivity(sendIntent)
    } catch (e: ActivityNotFoundException) {
        goToMarket(this)
    }
}


        /**
         * Shows the toast on this activity but starts the store page through myContext.
         * FLAG_ACTIVITY_NEW_TASK lets that start work from a non-activity context. A failure to
         * resolve the market: URI is not caught here.
         */
        fun goToMarket(myContext: Context) {
        Toast.makeText(
            this,
            "Skype is not installed in your Mobile",
            Toast.LENGTH_SHORT
        ).show()
        val marketUri = Uri.parse("market://details?id=com.skype.raider")
        val marketIntent = Intent(
            Intent.ACTION_VIEW, marketUri
        )
        marketIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        myContext.startActivity(marketIntent)
    }

    override fun onResume() {
        super.onResume()
        // All five checks must pass; for example, a switch value of "on" with an empty ad id still
        // hides the frame. Because this runs in onResume, the decision is made again each time the
        // screen comes back.
        if (isNetworkAvailable(this) && Splash.inAppPurchasedValue.contains("false") && verifyInstallerId(this) && Splash.config.admob_share_app_native_ad.value == "on" && Splash.config.admob_dashboard_native_id.value.length > 0 ) {
            showNativeShareApp()
        } else {
            binding.shareAppNativeAdFrameLayout.visibility = View.GONE
        }

    }

    fun showNativeShareApp() {

        // A new template is inflated on each call with no parent, so removeAllViews before addView
        // keeps only one ad in the frame.
        val showNativeAdView = layoutInflater.inflate(R.layout.gnt_medium_template_view, null) as NativeAdView
        // A null ad on the shared singleton means nothing is cached yet, so a load has to run
        // before anything can be shown.
        if (NativeAdmobClass.getInstance().dasboardNativeAd == null) {
            NativeAdmobClass.getInstance()
                .loadDashboardNativeAdmob(this, Splash.config.admob_dashboard_native_id.value, {
                    if (NativeAdmobClass.getInstance().dasboardNativeAd != null) {
                        NativeAdmobClass.getInstance().dasboardNativeAd?.let {
                            NativeAdmobClass.getInstance().populateUnifiedNativeAdView(
                                it,
                                showNativeAdView) {}
                        }
                        binding.shareAppNativeAdFrameLayout.removeAllViews()
                        binding.shareAppNativeAdFrameLayout.addView(showNativeAdView)
                    }
                }, {
                    binding.shareAppNativeAdFrameLayout.visibility = View.GONE
                })
        } else {
            // A cached ad is shown at once without a new load.
            NativeAdmobClass.getInstance().dasboardNativeAd?.let {
                NativeAdmobClass.getInstance().populateUnifiedNativeAdView(
                    it,
                    showNativeAdView) {
                    }
                binding.shareAppNativeAdFrameLayout.removeAllViews()
                binding.shareAppNativeAdFrameLayout.addView(showNativeAdView)
            }
        }

    }
}
