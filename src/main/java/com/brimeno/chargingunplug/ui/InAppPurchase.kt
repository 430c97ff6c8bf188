/*
 * Shows a purchase screen whose text, product and exit route depend on the "forgot_intent" extra:
 * a value containing "forgotpassword" switches to password recovery, one containing "dashboard"
 * shows the plain screen, and anything else first tries an interstitial ad. onCreate fills the
 * layout, then connects a BillingClient whose setup callback queries the one product for the
 * current mode and keeps its details in skuDetailss. Tapping the continue button launches the
 * billing flow from those details. Results come back through onPurchasesUpdated to handlePurchase,
 * which acknowledges the purchase, records it and restarts at Splash. purchaseClick stops repeated
 * launches until a flow ends.
 */
package com.brimeno.chargingunplug.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.adsclasses.InterAdsClass
import com.brimeno.chargingunplug.databinding.ActivityInAppPurchaseBinding
import com.brimeno.chargingunplug.extension.adLoadingDialog
import com.brimeno.chargingunplug.extension.isNetworkAvailable
import com.brimeno.chargingunplug.extension.showToast
import com.brimeno.chargingunplug.extension.singleClick
import com.brimeno.chargingunplug.extension.verifyInstallerId
import com.brimeno.chargingunplug.remote.SharePrefences
import com.brimeno.chargingunplug.viewmodel.PasswordFactory
import com.brimeno.chargingunplug.viewmodel.SecurityViewModel

class InAppPurchase : AppCompatActivity(), PurchasesUpdatedListener, View.OnClickListener {
    private lateinit var binding: ActivityInAppPurchaseBinding
    private lateinit var securityViewModel: SecurityViewModel
    lateinit var sharePreference: SharePrefences
    var purchasesUpdatedListener: PurchasesUpdatedListener? = null
    var billingClient: BillingClient? = null


    var userhasreturned = false
    /**
     * Set to true on every continue tap and back to false on cancel, on error, after an
     * acknowledged purchase or on a service disconnect; while it is true, further taps skip
     * billing().
     */
    var purchaseClick: Boolean? = false
    var string: String = ""
    var spannableString: SpannableString? = null
    var intentstring: String = ""
    /**
     * Stays null until querySkuDetails gets an OK answer, and billing() does nothing while it is
     * null.
     */
    var skuDetailss: SkuDetails? = null
    var isActivityRunning = true
    /**
     * Moves from "" to "yes" when the interstitial loads, then to "alreadyshowed" once it is
     * shown; only "yes" lets showinterad act, so each loaded ad is shown at most once.
     */
    var adisready: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInAppPurchaseBinding.inflate(layoutInflater)

        // A missing extra gives null, and null.toString() is "null", so intentstring is never null
        // and a missing extra falls through to the ad branch.
        intentstring = (intent.getStringExtra("forgot_intent") as String?).toString()
        sharePreference = SharePrefences(this)
        // Recovery is checked first, so an extra containing both "forgotpassword" and "dashboard"
        // is treated as recovery.
        if (intentstring.contains("forgotpassword")) {
            binding.continuewithadsbtn.setText("Dont Recover")
            binding.inAppContinue.setText("Recover Password")
            binding.block.setVisibility(View.GONE)
            binding.forgotinappblock.setVisibility(View.VISIBLE)
            binding.textView32.setText("Recover Your Password Now")
        }
        else if (intentstring.contains("dashboard")) {
            Log.e("dashboard", "from")
        }
        else{
            if (!isFinishing) {
                loadInterAd()
            }
        }
        setContentView(binding.getRoot())
        // intentstring must already be set here, because the billing connection started by initFun
        // picks its product id from it.
        initFun()
        initClick()
        hrefLink()

    }


    /**
     * The span ranges are fixed offsets into the string resource: its first 17 characters must
     * hold the terms text and it must be at least 19 characters long, or setSpan throws for a
     * start past the end.
     */
    fun hrefLink() {
        string = getString(R.string.inApp_privacy_policy)
        spannableString = SpannableString(string)
        val TermConditionClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://policies.example/terms")
                startActivity(i)
            }
        }
        val shortPolicyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://policies.example/privacy")
                startActivity(i)

            }
        }

        // Characters 0..17 link to the terms, characters from 19 to the end link to the privacy policy
        spannableString?.setSpan(TermConditionClickableSpan, 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString?.setSpan(ForegroundColorSpan(resources.getColor(R.color.headerblue)), 0, 17, 0)

        spannableString?.setSpan(shortPolicyClickableSpan, 19, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString?.setSpan(ForegroundColorSpan(resources.getColor(R.color.headerblue)), 19, string.length, 0)

        binding.inappprivacyPolicy.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so
        // neither link would open.
        binding.inappprivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        

    }

    private fun initClick() {
        binding.closeinapp.setOnClickListener(this)
        binding.continuewithadsbtn.setOnClickListener(this)
        binding.inAppContinue.setOnClickListener(this)
    }


    private fun initFun() {
        initBillingClientFun()
        sharePreference = SharePrefences(this)
    }

    /**
     * The purchase outcome does not come from launchBillingFlow's return value; it arrives later
     * through onPurchasesUpdated.
     */
    private fun billing() {

        if (skuDetailss != null) {
            val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailss!!).build()
            val responseCode: BillingResult? = billingClient?.launchBillingFlow(this, billingFlowParams)
            val responseCode1 = responseCode?.responseCode
        }
    }


    private fun initBillingClientFun() {
        purchasesUpdatedListener = this@InAppPurchase


        // The listener is this activity, so every purchase update for this client goes to
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener!!).enablePendingPurchases().build()

        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup queries products; on any other code skuDetailss stays null and
                // continue taps do nothing.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails()
                }
            }


            // Resets the purchase guard, builds a new client that replaces billingClient, and
            // starts a new connection.
            override fun onBillingServiceDisconnected() {
                purchaseClick = false
                initBillingClientFun()
            }
        })
    }


    private fun querySkuDetails() {
        val skuList = ArrayList<String>()
        // Uses the same mode test as onCreate, so recovery mode sells a different product from the
        // ad-removal mode.
        if (intentstring.contains("forgotpassword")) {
            skuList.add("com.antitheft.chargingalarm.password")
        }
        else {

            skuList.add("com.antitheft.chargingalarm")
        }
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        if (billingClient != null) {
            billingClient!!.querySkuDetailsAsync(params.build()) { responseCode, skuDetailsList ->
                if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                        // Each pass overwrites skuDetailss, so the last entry wins; with one id
                        // requested, that is the single product.
                        for (skuDetails in skuDetailsList) {
                            skuDetailss = skuDetails

                        }
                    }
                }
            }
        }
    }



    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {

        // An OK result with a null purchase list does not match this branch and ends in the error
        // toast below.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }

        }
        else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            purchaseClick = false
            showToast(this@InAppPurchase, "Purchase has been cancelled")

        }
        else {
            purchaseClick = false
            showToast(this@InAppPurchase, "ERROR While Initializing Purchase")

        }
    }

    private fun handlePurchase(purchase: Purchase) {
        // Purchases in any other state, such as pending, and purchases that are already
        // acknowledged are skipped, so no preference is written for them here.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {

                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                // Once the acknowledgement callback runs, recovery mode saves "passwordtype" with
                // "nulls" through the view model, and the other modes mark ads as purchased. The
                // connection is then closed and the app restarts at Splash.
                billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->

                    if (intentstring.contains("forgotpassword")) {
                        savePassword("passwordtype", "nulls")
                    } else {
                        sharePreference.setADPurchased("true")
                    }
                    billingClient?.endConnection()
                    startActivity(Intent(this, Splash::class.java))
                    purchaseClick = false


                }
            }

        }
    }

    private fun savePassword(passwordtype: String, passcode: String) {
        // The view model is scoped to this activity and built by PasswordFactory, so repeated
        // calls reuse the same instance.
        securityViewModel = ViewModelProvider(this, PasswordFactory()).get(SecurityViewModel::class.java)
        securityViewModel.savepasswordandtype(passwordtype, passcode)

    }


    override fun onClick(view: View?) {
        // Matches the tapped view against the bound views by equality; taps on views not listed
        // here are ignored.
        when (view) {
            binding.closeinapp -> {
                singleClick {
                    // Close and "continue with ads" act the same except for the extra they send:
                    // from the dashboard or recovery they just finish, and otherwise they go on to
                    // TermandCondition and set Dashboard.comingFromInApp.
                    if (intentstring.contains("dashboard") || intentstring.contains("forgotpassword")) {
                        finish()
                    }
                    else {
                        val intent = Intent(this, TermandCondition::class.java)
                        intent.putExtra("comingfrominapp", "true")
                        startActivity(intent)
                        finish()
                        Dashboard.comingFromInApp = true
                    }
                }
            }

            binding.continuewithadsbtn -> {
                singleClick {
                    if (intentstring.contains("dashboard") || intentstring.contains("forgotpassword") ) {
                        finish()
                    }
                    else {
                        val intent = Intent(this, TermandCondition::class.java)
                        intent.putExtra("comingFrom", "inApp")
                        startActivity(intent)
                        finish()
                        Dashboard.comingFromInApp = true
                    }

                }

            }


            binding.inAppContinue -> {
                singleClick {
                    // Compared with == false, so billing() runs only on the first tap after a
                    // reset; the flag is set to true even when billing() did nothing.
                    if (purchaseClick == false) {

                        billing()

                    }
                    purchaseClick = true
                }

            }

        }
    }
    private fun loadInterAd() {
        // The ad loads only when all hold: network is up, the ad id is not empty, the installer
        // check passes, the stored purchase value contains "false" and the remote switch is "on".
        if (isNetworkAvailable(this) && Splash.config.admob_splash_inter_id.value.length > 0 &&
            verifyInstallerId(this) && Splash.inAppPurchasedValue.contains("false") && Splash.config.admob_splash_InterAd.value == "on"
        ) {
            InterAdsClass.isInterstitialShown = true
            adLoadingDialog(getLayoutInflater(), this)

            // On load the ad is marked ready and shown at once; on failure only the loading dialog
            // is dismissed, so the user stays on this screen.
            InterAdsClass.getInstance().loadInterAds(this, Splash.config.admob_splash_inter_id.value, {
                adisready = "yes"
                showinterad()
            }, {Splash.adloadDialog?.dismiss()
                Log.d("appOpen", "Intr Ad failed .")})
        }
        else {
            // && binds tighter than ||, so "3" opens the premium screen even for buyers, while "1"
            // opens it only when the purchase value contains "false". The new screen gets
            // "dashboardscreen", which contains "dashboard", so it does not load ads again.
            if (Splash.config.premium_screen_1_0.value == "1" && Splash.inAppPurchasedValue.contains("false") || Splash.config.premium_screen_1_0.value == "3") {
                val intent = Intent(this, InAppPurchase::class.java)
                intent.putExtra("forgot_intent", "dashboardscreen")
                startActivity(intent)
            }
            else {
                sharePreference.gettermCondition()!!
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also tries to show here, so an ad that is ready when the activity comes back is shown;
        // in any state other than "yes" this does nothing.
        showinterad()
    }

    private fun showinterad() {
        if (isActivityRunning) {
            if (adisready=="yes") {
                // The first callback dismisses the loading dialog and marks the ad as shown; the
                // other two callbacks do nothing.
                InterAdsClass.getInstance().showInterAd(this, {
                    Splash.adloadDialog?.dismiss()
                    adisready = "alreadyshowed"
                }, { }, { })

            }

        }

    }
}
