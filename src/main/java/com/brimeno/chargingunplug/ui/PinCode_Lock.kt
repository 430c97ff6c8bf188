/*
 * Runs a four-digit PIN keypad screen and decides what to do with a complete PIN based on the
 * "intent_type" extra. Key presses fill `arraylist`, and `passnumbers` redraws the four dots after
 * every change. When the fourth digit arrives, it turns the list into `passcode` and hands it to a
 * listener that observes `SecurityViewModel.passwordandtype`: `PasswordCheckListener` for the
 * change-password and intruder-selfie flows, `PasscodeSubmitListener` otherwise. The same
 * `intentType` also decides how the back key leaves the screen. Remote config values in
 * `Splash.config` and the shared `NativeAdmobClass` singleton decide whether a native ad fills the
 * top or bottom frame.
 */
package com.brimeno.chargingunplug.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.nativead.NativeAdView
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.adsclasses.NativeAdmobClass
import com.brimeno.chargingunplug.databinding.ActivityPinCodeLockBinding
import com.brimeno.chargingunplug.extension.isNetworkAvailable
import com.brimeno.chargingunplug.extension.observeOnce
import com.brimeno.chargingunplug.extension.runBroadcastservice
import com.brimeno.chargingunplug.extension.showsnakbar
import com.brimeno.chargingunplug.extension.verifyInstallerId
import com.brimeno.chargingunplug.remote.RemoteConfigDate
import com.brimeno.chargingunplug.remote.SharePrefences
import com.brimeno.chargingunplug.service.BackgroundService
import com.brimeno.chargingunplug.viewmodel.OtherCheckFactory
import com.brimeno.chargingunplug.viewmodel.OtherCheckViewModel
import com.brimeno.chargingunplug.viewmodel.PasswordFactory
import com.brimeno.chargingunplug.viewmodel.SecurityViewModel
import com.brimeno.chargingunplug.extension.StrobeLight

/**
 * PIN entry activity and the click listener for all twelve keypad buttons; the suppression covers
 * deprecated members it uses, such as the `onBackPressed` override. `animatePass`, `savePassword`
 * and `chargingDissconectAlert` are not called inside the class; they serve callers holding this
 * activity, such as the listeners it is passed to.
 */
@Suppress("DEPRECATION")
class PinCode_Lock : AppCompatActivity(), View.OnClickListener {

    /**
     * Inflated in onCreate; every other method reaches views through it, so none may run before
     * onCreate.
     */
    lateinit var pincodebinding: ActivityPinCodeLockBinding
    /**
     * Stays null until the disconnect dialog's button is tapped, which assigns it the
     * "DIALOUGE_STATUS" preferences.
     */
    var sharedPreference: SharedPreferences? = null
    /**
     * Re-fetched from ViewModelProvider in each method that needs it; the provider returns the
     * same activity-scoped instance each time, so a password already loaded into `passwordandtype`
     * is reused across PIN attempts.
     */
    private lateinit var securityViewModel: SecurityViewModel
    lateinit var otherCheckViewModel: OtherCheckViewModel
    lateinit var sharePreference: SharePrefences

    /**
     * Only initialized on API 23 and above.
     */
    val strobeLight = StrobeLight()
    /**
     * When true, the completion lambda given to `populateUnifiedNativeAdView` for a cached ad
     * navigates away after two one-second delays.
     */
    var patterdrawed = false
    /**
     * String form of the "intent_type" extra; a missing extra yields the text "null", which
     * matches none of the `contains` checks and so takes the default unlock path.
     */
    var intentType = ""
    /**
     * Digits entered so far, each a one-character string; the keypad keeps it between 0 and 4
     * entries.
     */
    val arraylist = ArrayList<String>()
    /**
     * Built from the list's `toString`, so digits 1, 2, 3, 4 give "[1, 2, 3, 4]", brackets and
     * separators included; this is the form passed to the view model listeners.
     */
    var passcode = ""
    var unlockInintent = ""
    /**
     * Checked just before the delayed ad navigation; when true, that navigation is abandoned.
     */
    var timesup = false
    /**
     * Set to true by the delayed ad runnable before `timesup` is checked, so it is true even when
     * the navigation is then abandoned.
     */
    var listenerinvoked = false
    internal var counter: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pincodebinding = ActivityPinCodeLockBinding.inflate(layoutInflater)
        setContentView(pincodebinding.root)
        sharePreference = SharePrefences(this)
        // Activity-scoped, so it survives configuration changes with this screen.
        otherCheckViewModel = ViewModelProvider(this, OtherCheckFactory())[OtherCheckViewModel::class.java]

        runBroadcastservice()
        // On older versions `strobeLight` is created but never initialized.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            strobeLight.initialize(this)
        }

        // Config is fetched only while `BackgroundService.remoteGet` is false; the lambda runs
        // later, when the fetch callback fires, and never runs when offline.
        if (!BackgroundService.remoteGet) {
            getRemoteConfig {
                // All three conditions must hold to show the password-screen ad; otherwise both
                // frames are hidden.
                if (isNetworkAvailable(this) && verifyInstallerId(this) && Splash.config.admob_password_set_native_ad.value == "on" ) {
                    // Any position value other than "top", including an empty one, puts the ad at
                    // the bottom.
                    if (Splash.config.pincode_Screen_Ad_Position.value == "top") {
                        pincodebinding.pincodeNativeAdFrameLayouttop.visibility = View.VISIBLE
                        showAdCardOnTop()
                    } else {
                        pincodebinding.pincodeNativeAdFrameLayoutbottom.visibility = View.VISIBLE
                        showAdCardOnBottom()
                    }
                } else {
                    pincodebinding.pincodeNativeAdFrameLayoutbottom.visibility = View.GONE
                    pincodebinding.pincodeNativeAdFrameLayouttop.visibility = View.GONE
                }
            }
        }

        // `getStringExtra` returns null for a missing key, and `toString` on a null String? gives
        // "null" rather than throwing.
        intentType = (intent.getStringExtra("intent_type") as String?).toString()
        unlockInintent = (intent.getStringExtra("alarmunlocking") as String?).toString()
        // Only the heading changes here; the check against the stored old PIN happens once four
        // digits are entered.
        if (intentType.contains("change_password")) {
            pincodebinding.enterpin.text = "Enter Old Pin"
        }

        // digits buttons
        pincodebinding.apply {
            appCompatButton1.setOnClickListener(this@PinCode_Lock)
            appCompatButton2.setOnClickListener(this@PinCode_Lock)
            appCompatButton3.setOnClickListener(this@PinCode_Lock)
            appCompatButton4.setOnClickListener(this@PinCode_Lock)
            appCompatButton5.setOnClickListener(this@PinCode_Lock)
            appCompatButton6.setOnClickListener(this@PinCode_Lock)
            appCompatButton7.setOnClickListener(this@PinCode_Lock)
            appCompatButton8.setOnClickListener(this@PinCode_Lock)
            appCompatButton9.setOnClickListener(this@PinCode_Lock)
            appCompatButton10.setOnClickListener(this@PinCode_Lock)
            appCompatButton11.setOnClickListener(this@PinCode_Lock)
            appCompatButton12.setOnClickListener(this@PinCode_Lock)
        }

        // Only acts when the premium flag contains "on"; otherwise the tap does nothing.
        pincodebinding.forgotpasscode.setOnClickListener {
            if(Splash.config.password_reset_premium_screen.value.contains("on")){
                val intent = Intent(this, InAppPurchase::class.java)
                intent.putExtra("forgot_intent","forgotpassword")
                startActivity(intent)
            }
        }

    }

    /**
     * Calls `remoteLoaded` only through `RemoteConfigCallback` after a network request; with no
     * connection it only logs, so callers must not depend on the lambda running.
     */
    private fun getRemoteConfig(remoteLoaded:()->Unit) {
        if (isNetworkAvailable(this)) {
            remoteConfig.getRemoteConfig(this, RemoteConfigCallback(remoteLoaded))
        } else {
            Log.e("RemoteConfigNew*", "RemoteFailNoInternet")
        }
    }

    /**
     * Created with the activity instance, before onCreate, so `getRemoteConfig` can use it even
     * though it is declared below.
     */
    val remoteConfig = RemoteConfigDate("charging_unplug_alarmnew")

    /**
     * Handle presses on the keypad buttons
     * @param v the clicked view
     */
    override fun onClick(v: View?) {
        // Digit buttons append only while fewer than four digits are held, so extra taps after the
        // fourth are ignored; every accepted change calls `passnumbers`, which redraws the dots
        // and submits at four.
        when (v?.id) {
            R.id.appCompatButton1 -> {
                if (arraylist.size < 4) {
                    arraylist.add("1")
                    passnumbers(arraylist)
                }
            }
            R.id.appCompatButton2 -> {
                if (arraylist.size < 4) {
                    arraylist.add("2")
                    passnumbers(arraylist)
                }
            }
            R.id.appCompatButton3 -> {
                if (arraylist.size < 4) {
                    arraylist.add("3")
                    passnumbers(arraylist)
                }
            }
            R.id.appCompatButton4 -> {
                if (arraylist.size < 4) {
                    arraylist.add("4")
                    passnumbers(arraylist)
                }
            }

            R.id.appCompatButton5 -> {
                if (arraylist.size < 4) {
                    arraylist.add("5")
                    passnumbers(arraylist)
                }
            }
            R.id.appCompatButton6 -> {
                if (arraylist.size < 4) {
                    arraylist.add("6")
                    passnumbers(arraylist)
                }
            }
            R.id.appCompatButton7 -> {
                if (arraylist.size < 4) {
                    arraylist.add("7")
                    passnumbers(arraylist)
                }
            }
            R.id.appCompatButton8 -> {
                if (arraylist.size < 4) {
                    arraylist.add("8")
                    passnumbers(arraylist)
                }
            }
            R.id.appCompatButton9 -> {
                if (arraylist.size < 4) {
                    arraylist.add("9")
                    passnumbers(arraylist)
                }
            }
            // Button 11 is the zero key, sitting between the delete key (10) and the clear key
            // (12).
            R.id.appCompatButton11 -> {
                if (arraylist.size < 4) {
                    arraylist.add("0")
                    passnumbers(arraylist)
                }
            }
            // Clears every digit; does nothing on an already empty list, so no redraw happens
            // then.
            R.id.appCompatButton12 -> {
                if (arraylist.size > 0) {
                    arraylist.clear()
                    passnumbers(arraylist)
                }
            }
            // Deletes only the newest digit; the size guard keeps `removeLast` from throwing on an
            // empty list.
            R.id.appCompatButton10 -> {
                if (arraylist.size != 0) {
                    arraylist.removeLast()
                    passnumbers(arraylist)
                }

            }
        }
    }

    /**
     * Checks the entered PIN against the stored password through `PasswordCheckListener`;
     * `passwordtype` is "" for a password change and "intruder" for selfie access.
     */
    private fun changePasword(passcode:String,passwordtype:String) {
        securityViewModel = ViewModelProvider(this, PasswordFactory())[SecurityViewModel::class.java]
        // Asks the view model to load the password only when nothing is cached; a value already
        // present is delivered to the new observer straight away, since LiveData hands its current
        // value to an active observer.
        if (securityViewModel.passwordandtype.value == null) securityViewModel.retrievepasswordandtype()
        securityViewModel.passwordandtype.observeOnce(this, PasswordCheckListener(null, passcode, passwordtype, this))
    }

    /**
     * Gives mismatch feedback: shakes all four dots, shows a snackbar anchored to the bottom ad
     * frame, then after 1000 ms shows "Enter Pin Again" and turns the dots dark; `arraylist`
     * itself is not touched here.
     */
    internal fun animatePass() {
        pincodebinding.enterpin.text = "Pin Not Match"
        pincodebinding.pin1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        pincodebinding.pin2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        pincodebinding.pin3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        pincodebinding.pin4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        val view = findViewById<View>(R.id.pincodeNativeAdFrameLayoutbottom)
        showsnakbar(this, view, "Pin Not Match")
        Handler(Looper.getMainLooper()).postDelayed({
            pincodebinding.enterpin.text = "Enter Pin Again"
            pincodebinding.pin1.setBackgroundResource(R.drawable.pincodedark)
            pincodebinding.pin2.setBackgroundResource(R.drawable.pincodedark)
            pincodebinding.pin3.setBackgroundResource(R.drawable.pincodedark)
            pincodebinding.pin4.setBackgroundResource(R.drawable.pincodedark)
        }, 1000)
    }

    /**
     * Default unlock path: compares the PIN through `PasscodeSubmitListener`; it is only reached
     * on API 23 and above.
     */
    private fun settedpasscode(passcode:String) {
        securityViewModel = ViewModelProvider(this, PasswordFactory())[SecurityViewModel::class.java]
        // each entered PIN is checked once: drop the earlier PINs' listeners, read the password once
        securityViewModel.passwordandtype.removeObservers(this)
        if (securityViewModel.passwordandtype.value == null) securityViewModel.retrievepasswordandtype()
        securityViewModel.passwordandtype.observeOnce(this, PasscodeSubmitListener(passcode, this))
    }

    /**
     * Colours the first N dots blue for N digits and the rest dark; reaching four digits also
     * submits the PIN. The list is left holding the four digits, so further digit taps are ignored
     * until delete or clear is used.
     */
    fun passnumbers(arraylist: ArrayList<String>) {
        if (arraylist.size == 0) {
            pincodebinding.pin1.setBackgroundResource(R.drawable.pincodedark)
            pincodebinding.pin2.setBackgroundResource(R.drawable.pincodedark)
            pincodebinding.pin3.setBackgroundResource(R.drawable.pincodedark)
            pincodebinding.pin4.setBackgroundResource(R.drawable.pincodedark)
            // Sizes 0 to 3 restore the clear key's background and its "C" label; size 4 leaves
            // them unchanged.
            pincodebinding.appCompatButton12.setBackgroundResource(R.drawable.pincodelayout)
            pincodebinding.appCompatButton12.text = "C"
        } else {
            if (arraylist.size == 1) {
                pincodebinding.pin1.setBackgroundResource(R.drawable.pincodeblue)
                pincodebinding.pin2.setBackgroundResource(R.drawable.pincodedark)
                pincodebinding.pin3.setBackgroundResource(R.drawable.pincodedark)
                pincodebinding.pin4.setBackgroundResource(R.drawable.pincodedark)
                pincodebinding.appCompatButton12.setBackgroundResource(R.drawable.pincodelayout)
                pincodebinding.appCompatButton12.text = "C"
            } else {
                if (arraylist.size == 2) {
                    pincodebinding.pin2.setBackgroundResource(R.drawable.pincodeblue)
                    pincodebinding.pin1.setBackgroundResource(R.drawable.pincodeblue)
                    pincodebinding.pin3.setBackgroundResource(R.drawable.pincodedark)
                    pincodebinding.pin4.setBackgroundResource(R.drawable.pincodedark)
                    pincodebinding.appCompatButton12.setBackgroundResource(R.drawable.pincodelayout)
                    pincodebinding.appCompatButton12.text = "C"
                } else {
                    if (arraylist.size == 3) {
                        pincodebinding.pin3.setBackgroundResource(R.drawable.pincodeblue)
                        pincodebinding.pin1.setBackgroundResource(R.drawable.pincodeblue)
                        pincodebinding.pin2.setBackgroundResource(R.drawable.pincodeblue)
                        pincodebinding.pin4.setBackgroundResource(R.drawable.pincodedark)
                        pincodebinding.appCompatButton12.setBackgroundResource(R.drawable.pincodelayout)
                        pincodebinding.appCompatButton12.text = "C"
                    } else {
                        if (arraylist.size == 4) {
                            pincodebinding.pin4.setBackgroundResource(R.drawable.pincodeblue)
                            pincodebinding.pin1.setBackgroundResource(R.drawable.pincodeblue)
                            pincodebinding.pin2.setBackgroundResource(R.drawable.pincodeblue)
                            pincodebinding.pin3.setBackgroundResource(R.drawable.pincodeblue)
                            if (arraylist.size == 4) {
                                // Example: taps 5, 0, 9, 1 give passcode "[5, 0, 9, 1]".
                                passcode = arraylist.toString()
                                // "change_password" is tested before "acess_selfies", so an intent
                                // type containing both takes the change-password path.
                                if (intentType.contains("change_password")) {
                                    pincodebinding.enterpin.text = "Enter Old Pin"
                                    changePasword(passcode, "")
                                } else {
                                    if (intentType.contains("acess_selfies")) {
                                        pincodebinding.enterpin.text = "Enter Pin"
                                        changePasword(passcode, "intruder")
                                    } else {
                                        // Below API 23 a full PIN on the default path triggers
                                        // nothing.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            settedpasscode(passcode)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * The back key leaves the screen depending on the intent type, the volume keys
     * only show a snack bar; every key press is consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Take care of calls to back  button
        when (keyCode) {
            // The change-password flow returns to Settings, while restore-defaults and selfie
            // access just close this screen.
            KeyEvent.KEYCODE_BACK    -> {
                if (intentType.contains("change_password")) {
                    startActivity(Intent(this, Settings::class.java))
                    finish()
                }else if (intentType.contains("restore_defaults")) {
                    finish()
                }
                else if (intentType.contains("acess_selfies")) {
                    finish()
                } else {
                    // Any other intent type, including a missing one, finishes every activity in
                    // the task, so the lock cannot be backed out of into the app.
                    finishAffinity()
                }
                return true
            }
            // Volume keys are swallowed with a hint, so they cannot change volume while this
            // screen is shown.
            KeyEvent.KEYCODE_VOLUME_UP -> {
                val view = findViewById<View>(R.id.pincodeNativeAdFrameLayoutbottom)
                showsnakbar(this, view, "Please Enter Passcode First")
                return true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                val view = findViewById<View>(R.id.pincodeNativeAdFrameLayoutbottom)
                showsnakbar(this, view, "Please Enter Passcode First")
                return true
            }
        }
        // `super` is never called, so no key reaches the default Activity handling.
        return true
    }

    /**
     * Shows a non-cancellable dialog whose button dismisses the alarm and restarts the app from
     * Splash.
     */
    internal fun chargingDissconectAlert() {
        val alertdialouge = AlertDialog.Builder(this, R.style.CustomAlertDialogRating)
        val v = this.layoutInflater.inflate(R.layout.disconnect_dialog, null)
        alertdialouge.setView(v)
        val alerst = alertdialouge.create()
        alerst.show()
        // Set after `show`; with it, only the button below can close the dialog.
        alerst.setCancelable(false)
        val yesBtn: View = v.findViewById(R.id.disconnected)
        yesBtn.setOnClickListener {
            // Records the dismissal as the string "true" under "disconnectvalue" in the private
            // "DIALOUGE_STATUS" file.
            sharedPreference =
                this.getSharedPreferences("DIALOUGE_STATUS", Context.MODE_PRIVATE)
            val editor = sharedPreference?.edit()
            editor?.putString("disconnectvalue", "true")
            editor?.apply()
            editor?.commit()
            alerst.dismiss()

            // Stops the shared alarm player before clearing the reference; the null-safe call
            // copes with a player that was never started.
            BackgroundService.mediaPlayer?.stop()
            BackgroundService.mediaPlayer = null
            val audioManager = this.getSystemService(AUDIO_SERVICE) as AudioManager
            // Restores the audio mode and music volume kept in `BackgroundService`, undoing
            // whatever the alarm changed.
            audioManager.mode = BackgroundService.currentAudioMode
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                BackgroundService.currentVolume, 0
            )
            // CLEAR_TASK with NEW_TASK starts Splash in a fresh task, and `finishAffinity` also
            // closes this screen.
            val intent = Intent(this, Splash::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            finishAffinity()
        }

    }

    /**
     * Reads the extra again rather than using `intentType`; only the change-password and selfie
     * flows load the ad here, on every resume.
     */
    override fun onResume() {
        super.onResume()
        if ((intent.getStringExtra("intent_type") as String?).toString().contains("change_password") ||
            (intent.getStringExtra("intent_type") as String?).toString().contains("acess_selfies")
        ) {
            loadNativeAd()

        }

    }

    /**
     * Each condition that fails hides both ad frames: network, installer check, no purchase (the
     * value contains "false"), the "on" switch and a non-empty dashboard ad id.
     */
    private fun loadNativeAd() {
        // `inAppPurchasedValue` is tested as text, so only a value containing "false" lets an ad
        // show.
        if (isNetworkAvailable(this) && verifyInstallerId(this) && Splash.inAppPurchasedValue.contains("false")) {
            if (verifyInstallerId(this)) {
                if (Splash.config.admob_pincode_native_ad.value == "on") {
                    // An empty ad unit id hides both frames instead of requesting an ad.
                    if (Splash.config.admob_dashboard_native_id.value.isNotEmpty()) {
                        if (Splash.config.pincode_Screen_Ad_Position.value == "top") {
                            pincodebinding.pincodeNativeAdFrameLayouttop.visibility = View.VISIBLE
                            showAdCardOnTop()
                        } else {
                            pincodebinding.pincodeNativeAdFrameLayoutbottom.visibility = View.VISIBLE
                            showAdCardOnBottom()
                        }
                    } else {
                        pincodebinding.pincodeNativeAdFrameLayoutbottom.visibility = View.GONE
                        pincodebinding.pincodeNativeAdFrameLayouttop.visibility = View.GONE
                    }

                } else {
                    pincodebinding.pincodeNativeAdFrameLayoutbottom.visibility = View.GONE
                    pincodebinding.pincodeNativeAdFrameLayouttop.visibility = View.GONE
                }
            } else {
                pincodebinding.pincodeNativeAdFrameLayoutbottom.visibility = View.GONE
                pincodebinding.pincodeNativeAdFrameLayouttop.visibility = View.GONE
            }

        } else {
            pincodebinding.pincodeNativeAdFrameLayoutbottom.visibility = View.GONE
            pincodebinding.pincodeNativeAdFrameLayouttop.visibility = View.GONE
        }
    }

    /**
     * Fills the top frame with the medium template. If the singleton has no cached ad, it loads
     * one and shows it on success; if an ad is cached, it shows that ad at once.
     */
    private fun showAdCardOnTop() {
        val adView = layoutInflater.inflate(R.layout.gnt_medium_template_view, null) as NativeAdView
        // With no cached ad, the success lambda shows the loaded ad and the trailing lambda, on
        // failure, hides the top frame.
        if (NativeAdmobClass.getInstance().dasboardNativeAd == null) {
            // Load an ad first.
            NativeAdmobClass.getInstance().loadDashboardNativeAdmob(
                this,
                Splash.config.admob_dashboard_native_id.value,
                {
                    if (NativeAdmobClass.getInstance().dasboardNativeAd != null) {
                        // Show the ad.
                        NativeAdmobClass.getInstance().dasboardNativeAd?.let { ad ->
                            NativeAdmobClass.getInstance().populateUnifiedNativeAdView(
                                ad,
                                adView
                            ) { }
                        }
                        pincodebinding.pincodeNativeAdFrameLayouttop.removeAllViews()
                        pincodebinding.pincodeNativeAdFrameLayouttop.addView(adView)
                    }
                }
            ) {
                pincodebinding.pincodeNativeAdFrameLayouttop.visibility = View.GONE
            }
        } else {
            // The cached-ad path passes a lambda to `populateUnifiedNativeAdView` that can
            // navigate away when `patterdrawed` is set.
            NativeAdmobClass.getInstance().dasboardNativeAd?.let { ad ->
                NativeAdmobClass.getInstance().populateUnifiedNativeAdView(
                    ad,
                    adView
                ) {
                    // Waits 1000 ms, switches the lottie view to the tick animation, then waits
                    // another 1000 ms before moving on, for 2000 ms in all.
                    if(patterdrawed)
                    {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(Runnable {
                            pincodebinding.apply {
                                authenticatinglottie.setAnimation(R.raw.loading_tick)
                                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                                    Log.e("Listener*","invoke")
                                    listenerinvoked = true
                                    // A timeout that has already fired keeps the screen from
                                    // navigating.
                                    if(timesup){
                                        return@Runnable
                                    }
                                    // The top-ad path restarts the app from Splash in a fresh
                                    // task.
                                    val intent = Intent(this@PinCode_Lock, Splash::class.java).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                    startActivity(intent)
                                    finishAffinity()
                                }, 1000)
                            }
                        }, 1000)
                    }
                }
                // Clears the frame before adding the view, so repeated calls (from onCreate and
                // every onResume) never stack more than one ad.
                pincodebinding.pincodeNativeAdFrameLayouttop.removeAllViews()
                pincodebinding.pincodeNativeAdFrameLayouttop.addView(adView)
            }
        }
    }

    /**
     * Mirrors `showAdCardOnTop` for the bottom frame; the only other difference is that the
     * delayed navigation opens Dashboard without task flags, then finishes the task's other
     * activities.
     */
    private fun showAdCardOnBottom() {
        val adView = layoutInflater.inflate(R.layout.gnt_medium_template_view, null) as NativeAdView
        if (NativeAdmobClass.getInstance().dasboardNativeAd == null) {
            // Load an ad first.
            NativeAdmobClass.getInstance().loadDashboardNativeAdmob(
                this,
                Splash.config.admob_dashboard_native_id.value,
                {
                    if (NativeAdmobClass.getInstance().dasboardNativeAd != null) {
                        // Show the ad.
                        NativeAdmobClass.getInstance().dasboardNativeAd?.let { ad ->
                            NativeAdmobClass.getInstance().populateUnifiedNativeAdView(
                                ad,
                                adView
                            ) { }
                        }
                        pincodebinding.pincodeNativeAdFrameLayoutbottom.removeAllViews()
                        pincodebinding.pincodeNativeAdFrameLayoutbottom.addView(adView)
                    }
                }
            ) {
                pincodebinding.pincodeNativeAdFrameLayoutbottom.visibility = View.GONE
            }
        } else {
            NativeAdmobClass.getInstance().dasboardNativeAd?.let { ad ->
                NativeAdmobClass.getInstance().populateUnifiedNativeAdView(
                    ad,
                    adView
                ) {
                    if(patterdrawed)
                    {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(Runnable {
                            pincodebinding.apply {
                                authenticatinglottie.setAnimation(R.raw.loading_tick)
                                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                                    Log.e("Listener*","invoke")
                                    listenerinvoked = true
                                    if(timesup){
                                        return@Runnable
                                    }
                                    val intent = Intent(this@PinCode_Lock, Dashboard::class.java)
                                    startActivity(intent)
                                    finishAffinity()
                                }, 1000)
                            }
                        }, 1000)
                    }
                }
                pincodebinding.pincodeNativeAdFrameLayoutbottom.removeAllViews()
                pincodebinding.pincodeNativeAdFrameLayoutbottom.addView(adView)
            }
        }
    }

    /**
     * Stores the password and its type through the activity-scoped view model, in the same
     * argument order this method receives.
     */
    internal fun savePassword(passwordtype: String, passcode: String) {
        securityViewModel = ViewModelProvider(this, PasswordFactory())[SecurityViewModel::class.java]
        securityViewModel.savepasswordandtype(passwordtype, passcode)
    }
   /**
    * `super` runs first and handles the back press; for selfie access `finish` is then also
    * called.
    */
   override fun onBackPressed() {
        super.onBackPressed()
        if (intentType.contains("acess_selfies")) {
            finish()
        }

    }
}
