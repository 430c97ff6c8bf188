/*
 * Shows a pattern-entry screen. It either checks a drawn pattern against the credentials held by
 * SecurityViewModel, or passes it to a change-password or selfie-access flow, chosen by the
 * "intent_type" extra. onCreate sets up the PatternLockView listener. Its onComplete turns the dot
 * ids into a string and sends it to patternId or changepassword. Each of these registers a
 * one-shot observer action on SecurityViewModel.passwordandtype and returns a shared
 * Ref.BooleanRef that the action may clear. Wrong patterns vibrate and show a snackbar, and may
 * start CameraService. Native ads go into a top or bottom frame according to remote config read
 * through Splash.config.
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
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.itsxtt.patternlock.PatternLockView
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.adsclasses.NativeAdmobClass
import com.brimeno.chargingunplug.databinding.ActivityPatternLockBinding
import com.brimeno.chargingunplug.extension.isNetworkAvailable
import com.brimeno.chargingunplug.extension.observeOnce
import com.brimeno.chargingunplug.extension.runBroadcastservice
import com.brimeno.chargingunplug.extension.showsnakbar
import com.brimeno.chargingunplug.extension.verifyInstallerId
import com.brimeno.chargingunplug.remote.RemoteConfigDate
import com.brimeno.chargingunplug.remote.SharePrefences
import com.brimeno.chargingunplug.service.BackgroundService
import com.brimeno.chargingunplug.service.CameraService
import com.brimeno.chargingunplug.viewmodel.OtherCheckFactory
import com.brimeno.chargingunplug.viewmodel.OtherCheckViewModel
import com.brimeno.chargingunplug.viewmodel.PasswordFactory
import com.brimeno.chargingunplug.viewmodel.SecurityViewModel
import kotlin.jvm.internal.Ref
import com.brimeno.chargingunplug.extension.StrobeLight

class PatternLock : AppCompatActivity() {
    /**
     * Counts wrong patterns. patternId resets it to 0 only when it reaches 2 while the
     * intruder-selfie setting contains "true".
     */
    private var counter = 0
    lateinit var patternbinding: ActivityPatternLockBinding
    /**
     * Set to true by the delayed callback in the cached-ad path, just before that callback decides
     * whether to relaunch Splash.
     */
    var listenerinvoked = false

    private lateinit var securityViewModel: SecurityViewModel
    /**
     * Holds the "alarmunlocking" extra. When the extra is missing this becomes the string "null",
     * because toString is called on a null String?.
     */
    var unlockInintent = ""
    /**
     * Chooses the flow by substring match: "change_password", "acess_selfies" and
     * "restore_defaults" each get their own handling, and anything else, including "null", means
     * plain unlock.
     */
    var intentType = ""
    var vibratr: Vibrator? = null


    internal lateinit var otherCheckViewModel: OtherCheckViewModel
    /**
     * When true, the delayed ad callback still sets listenerinvoked but does not relaunch Splash.
     */
    var timesup = false
    /**
     * Gates the two-second post-ad sequence in both ad methods; nothing in that sequence runs
     * while this is false.
     */
    var patterdrawed = false
    lateinit var sharePreference: SharePrefences
    var sharedPreference: SharedPreferences? = null
    val strobeLight = StrobeLight()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        patternbinding = ActivityPatternLockBinding.inflate(layoutInflater)

        setContentView(patternbinding.root)
        sharePreference = SharePrefences(this)
        otherCheckViewModel =
            ViewModelProvider(this, OtherCheckFactory()).get(OtherCheckViewModel::class.java)
        // StrobeLight is initialized only on API 23 (M) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            strobeLight.initialize(this)
        }
        // Remote config is fetched here only while BackgroundService.remoteGet is false; otherwise
        // onCreate leaves the ad frames untouched.
        if (!BackgroundService.remoteGet) {
            getRemoteConfig {
                // All four checks must pass: network available, installer verified, the purchase
                // flag's string contains "false", and the pattern ad switch is exactly "on". If
                // any check fails, both frames are hidden.
                if ((isNetworkAvailable(this)) && (verifyInstallerId(this)) && Splash.inAppPurchasedValue.toString()
                        .contains("false") && Splash.config.admob_pattern_native_ad.value.toString()
                        .equals(
                            "on"
                        )
                ) {
                    // Any position value other than exactly "top" puts the ad in the bottom frame.
                    if (Splash.config.pattern_Screen_Ad_Position.value.toString()
                            .equals("top")
                    ) {
                        patternbinding.patternlockNativeAdFrameLayoutTop.visibility = View.VISIBLE
                        showAdCardOnTop()
                    } else {
                        patternbinding.patternlockNativeAdFrameLayoutBottom.visibility =
                            View.VISIBLE
                        showAdCardOnBottom()
                    }
                } else {
                    patternbinding.patternlockNativeAdFrameLayoutBottom.visibility = View.GONE
                    patternbinding.patternlockNativeAdFrameLayoutTop.visibility = View.GONE
                }
            }
        }


        runBroadcastservice(this)


        // getStringExtra gives null for a missing extra, and toString turns that into "null". So
        // intentType is never null; it just matches none of the flow keywords.
        intentType = (intent.getStringExtra("intent_type") as String?).toString()
        unlockInintent = (intent.getStringExtra("alarmunlocking") as String?).toString()

        // In the change-password flow the prompt first asks for the old pattern.
        if (intentType.contains("change_password")) {
            patternbinding.drawpatterntext.text = getString(R.string.drawold)

        }








        securityViewModel = ViewModelProvider(this, PasswordFactory()).get(
            SecurityViewModel::class.java
        )
        // Starts loading the stored password and type before any pattern is drawn, so
        // passwordandtype.value has a head start when patternId or changepassword check it.
        securityViewModel.retrievepasswordandtype()

        patternbinding.patternLock.setOnPatternListener(object :
            PatternLockView.OnPatternListener {
            override fun onStarted() {
                /**
                 *
                 * this method will be triggered when users start pattern
                 */
                super.onStarted()
            }

            override fun onProgress(ids: ArrayList<Int>) {
                /**
                 *
                 * ids: list of Dot index in PatternLook
                 * this method will be triggered when users are drawing a pattern
                 */
                super.onProgress(ids)
                // Gives a 40 ms tick on each progress callback while the user drags across dots.
                vibratePonesingle()
            }

            // The Boolean returned here goes back to PatternLockView as the outcome of the drawn
            // pattern.
            override fun onComplete(ids: ArrayList<Int>): Boolean {
                // ArrayList.toString gives the bracketed form: dots 0, 4 and 8 become "[0, 4, 8]".
                // This string is what gets compared or saved.
                val pattern = ids.toString()



                // when takes the first matching branch, so a value containing both keywords
                // follows the change_password path.
                return when {
                    intentType.contains("change_password") -> {
                        changepassword(pattern, "")

                    }
                    intentType.contains("acess_selfies") -> {
                        changepassword(pattern, "acess_selfies")

                    }

                    else -> {
                        patternId(pattern)

                    }
                }


            }
        })
        patternbinding.forgotpattern.setOnClickListener {



                // The reset screen opens only when the remote flag contains "on"; otherwise the
                // tap does nothing.
                if (Splash.config.password_reset_premium_screen.value.toString().contains("on")) {
                    val intent = Intent(this, InAppPurchase::class.java);
                    intent.putExtra("forgot_intent", "forgotpassword");
                    startActivity(intent);


                }

        }


    }

    /**
     * Waveform {0, 40} means no delay, then 40 ms on, and repeat index -1 plays it once. Before
     * API 26 a single 200 ms vibration is used instead.
     */
    private fun vibratePonesingle() {
        var ls: Array<Long> = arrayOf(0, 40)
        vibratr = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibratr!!.vibrate(
                VibrationEffect.createWaveform(
                    ls.toLongArray(),
                    -1
                )
            )
        } else {
            @Suppress("DEPRECATION")
            vibratr!!.vibrate(200);
        }

    }

    /**
     * Checks a pattern in plain-unlock mode. The flag starts true and is read right after
     * observeOnce. So a wrong pattern is reported here only if PatternLockPatternIdAction has
     * already cleared the flag by the time observeOnce returns.
     */
    private fun patternId(ids: String): Boolean {
        // cleared by the observer when the drawn pattern does not match the stored one
        val passcomplete = Ref.BooleanRef()
        passcomplete.element = true
        // ViewModelProvider returns the SecurityViewModel already held in this activity's
        // ViewModelStore, so fetching it again keeps the loaded data.
        securityViewModel = ViewModelProvider(this, PasswordFactory()).get(
            SecurityViewModel::class.java
        )
        // Reloads only when nothing has been loaded yet.
        if (securityViewModel.passwordandtype.value == null) securityViewModel.retrievepasswordandtype()
        securityViewModel.passwordandtype.observeOnce(
            this, PatternLockPatternIdAction(ids, this, passcomplete)
        )

        if (!passcomplete.element) {
            // For example, the first wrong pattern makes counter 1 and the second makes it 2. If
            // the stored selfie value contains "true", CameraService then starts and counter goes
            // back to 0.
            counter++
            val selfieValue = sharePreference.getintruderSelfieValue().toString()
            if (counter == 2 && selfieValue.contains("true")) {
                startService(Intent(this, CameraService::class.java))
                counter = 0
            }
            // The snackbar is attached to the bottom ad frame view, looked up by id.
            showsnakbar(
                this,
                findViewById(R.id.patternlockNativeAdFrameLayoutBottom),
                "The pattern you've entered is incorrect"
            )
            // Three 100 ms pulses signal the failure.
            vibratePone()
        }

        return passcomplete.element
    }

    /**
     * Uses the same one-shot observer and flag as patternId, but the outcome is handled only by
     * PatternLockChangePasswordAction. type is "" for change_password and "acess_selfies" for
     * selfie access. No snackbar, vibration or counter change happens here.
     */
    private fun changepassword(ids: String, type: String): Boolean {
        val passcomplete = Ref.BooleanRef()
        passcomplete.element = true
        securityViewModel = ViewModelProvider(this, PasswordFactory()).get(
            SecurityViewModel::class.java
        )
        if (securityViewModel.passwordandtype.value == null) securityViewModel.retrievepasswordandtype()
        securityViewModel.passwordandtype.observeOnce(
            this, PatternLockChangePasswordAction(ids, type, this, passcomplete)
        )


        return passcomplete.element
    }

    /**
     * Returns true for every key code, so every hardware key press is reported as handled,
     * including keys not listed. Volume presses therefore only produce the snackbar.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        /**
         * this method will be triggered when you press hardware button
         * keyCode: keyCode of the hardware button that is pressed
         */
        when (keyCode) {
            // Back opens Settings in the change-password flow. It only closes this screen for
            // restore_defaults and acess_selfies. In plain unlock mode it finishes every activity
            // of the task through finishAffinity.
            KeyEvent.KEYCODE_BACK -> {
                if (intentType.contains("change_password")) {
                    startActivity(Intent(this, Settings::class.java))
                    finish()
                } else if (intentType.contains("restore_defaults")) {
                    finish()


                } else if (intentType.contains("acess_selfies")) {
                    finish()


                } else {
                    finishAffinity()
                }
            }
            KeyEvent.KEYCODE_VOLUME_UP -> {
                showsnakbar(
                    this,
                    findViewById(R.id.patternlockNativeAdFrameLayoutBottom),
                    "Please Draw Pattern First"
                )
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                showsnakbar(
                    this,
                    findViewById(R.id.patternlockNativeAdFrameLayoutBottom),
                    "Please Draw Pattern First"
                )
            }
        }
        return true
    }


    /**
     * Builds a dialog that cannot be cancelled; the disconnected button is its only way out.
     */
    internal fun chargingDissconectAlert() {
        val alertD = AlertDialog.Builder(this, R.style.CustomAlertDialogRating)
        val view = layoutInflater.inflate(R.layout.disconnect_dialog, null)
        alertD.setView(view)
        val alert = alertD.create()
        alert.show()
        alert.setCancelable(false)


        val disconnected = view.findViewById<View>(R.id.disconnected)
        disconnected.setOnClickListener {
            // Stores "disconnectvalue" = "true" under DIALOUGE_STATUS; apply writes in the
            // background.
            sharedPreference = getSharedPreferences("DIALOUGE_STATUS", Context.MODE_PRIVATE)
            val editor = sharedPreference?.edit()
            editor?.putString("disconnectvalue", "true")
            editor?.apply()
            alert.dismiss()
            // Stops the alarm player held by BackgroundService and clears that shared reference.
            // It then restores the audio mode and music volume saved there; flag 0 shows no volume
            // UI.
            BackgroundService.mediaPlayer?.stop()
            BackgroundService.mediaPlayer = null
            val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audio.mode = BackgroundService.currentAudioMode
            audio.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                BackgroundService.currentVolume,
                0
            )

            // CLEAR_TASK together with NEW_TASK starts Splash as the root of a new task, and
            // finishAffinity then closes this one.
            val intent = Intent(this, Splash::class.java);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent);
            finishAffinity()

        }


    }

    override fun onResume() {
        super.onResume()
        // Reads the extra again rather than using the field, with the same "null" fallback. Only
        // the change-password and selfie-access flows load an ad here.
        val intentType = (intent.getStringExtra("intent_type") as String?).toString()
        if (intentType.contains("change_password") || intentType.contains("acess_selfies")) {
            loadNativeAd()
        }


    }

    /**
     * Same gate as onCreate's remote-config branch, plus a check that the ad unit id is not empty.
     */
    private fun loadNativeAd() {
        if ((isNetworkAvailable(this)) && (verifyInstallerId(this)) && Splash.inAppPurchasedValue.toString()
                .contains("false") && Splash.config.admob_pattern_native_ad.value.toString()
                .equals(
                    "on"
                ) && (Splash.config.admob_dashboard_native_id.value.toString().length) > 0
        ) {
            if (Splash.config.pattern_Screen_Ad_Position.value.toString().equals("top")) {
                patternbinding.patternlockNativeAdFrameLayoutTop.visibility = View.VISIBLE
                showAdCardOnTop()
            } else {
                patternbinding.patternlockNativeAdFrameLayoutBottom.visibility = View.VISIBLE
                showAdCardOnBottom()
            }
        } else {
            patternbinding.patternlockNativeAdFrameLayoutBottom.visibility = View.GONE
            patternbinding.patternlockNativeAdFrameLayoutTop.visibility = View.GONE
        }
    }

    /**
     * super.onBackPressed runs first; the extra finish applies only in the selfie-access flow.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (intentType.contains("acess_selfies")) {
            finish()
        }

    }

    /**
     * Without a network the callback never runs, so onCreate's ad setup is skipped for this
     * launch.
     */
    private fun getRemoteConfig(remoteLoaded: () -> Unit) {
        if (isNetworkAvailable(this)) {
            // remoteConfig is a property set at construction, so it exists before onCreate calls
            // this.
            remoteConfig.getRemoteConfig(
                this,
                RemoteConfigCallback(remoteLoaded)
            )
        } else {
            Log.e("RemoteConfigNew*", "RemoteFailNoInternet")
        }

    }

    /**
     * Uses the ad cached in the NativeAdmobClass singleton if there is one; otherwise it loads one
     * first. In the load call, the first lambda fills the top frame on success and the second
     * hides it on failure.
     */
    private fun showAdCardOnTop() {

        val admobNativeView = layoutInflater.inflate(
            R.layout.gnt_medium_template_view,
            null
        ) as NativeAdView
        if (NativeAdmobClass.getInstance().dasboardNativeAd == null) {
            NativeAdmobClass.getInstance().loadDashboardNativeAdmob(
                this,
                Splash.config.admob_dashboard_native_id.value,
                {
                    if (NativeAdmobClass.getInstance().dasboardNativeAd != null) {
                        NativeAdmobClass.getInstance().dasboardNativeAd?.let {
                            NativeAdmobClass.getInstance()
                                .populateUnifiedNativeAdView(
                                    it,
                                    admobNativeView,
                                    false,
                                    PatternLockShowAdTopAction(this)
                                )
                        }
                        // removeAllViews drops any earlier ad view, so the frame holds just the
                        // new one.
                        patternbinding.patternlockNativeAdFrameLayoutTop.removeAllViews()
                        patternbinding.patternlockNativeAdFrameLayoutTop.addView(admobNativeView)


                    }
                },
                {
                    patternbinding.patternlockNativeAdFrameLayoutTop.visibility = View.GONE
                })

        } else {
            val dasboardNativeAd: NativeAd? = NativeAdmobClass.getInstance().dasboardNativeAd
            if (dasboardNativeAd != null) {
                NativeAdmobClass.getInstance()
                    .populateUnifiedNativeAdView(
                        dasboardNativeAd,
                        admobNativeView,
                        false
                    ) {
                        // Only when patterdrawed is true: after 1000 ms the tick animation is set.
                        // After another 1000 ms listenerinvoked becomes true and, unless timesup,
                        // Splash relaunches as a new task, about 2 s after the callback in all.
                        if (patterdrawed) {
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                // Code to be executed after the delay
                                patternbinding.authenticatinglottie.setAnimation(R.raw.loading_tick)
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        Log.e("Listener*", "invoke")
                                        listenerinvoked = true
                                        if (timesup == false) {
                                            val intent =
                                                Intent(this@PatternLock, Splash::class.java)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            startActivity(intent)
                                            finishAffinity()
                                        }

                                    },
                                    1000
                                )

                            }, 1000)
                        }

                    }

                patternbinding.patternlockNativeAdFrameLayoutTop.removeAllViews()
                patternbinding.patternlockNativeAdFrameLayoutTop.addView(admobNativeView)


            }
        }
    }

    /**
     * Saves the chosen type and passcode through the activity's SecurityViewModel.
     */
    internal fun savePassword(passwordtype: String, passcode: String) {
        securityViewModel = ViewModelProvider(this, PasswordFactory()).get(
            SecurityViewModel::class.java
        )

        securityViewModel.savepasswordandtype(passwordtype, passcode)


    }
    /**
     * Pattern {0, 100, 30, 100, 30, 100} gives three 100 ms buzzes with 30 ms gaps, 360 ms in all,
     * played once. Before API 26 it falls back to one 200 ms buzz.
     */
    fun vibratePone() {
        var ls: Array<Long> = arrayOf(0, 100, 30, 100, 30, 100)
        vibratr = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibratr!!.vibrate(
                VibrationEffect.createWaveform(
                    ls.toLongArray(),
                    -1
                )
            ); // using -1 because we do not to repeat indefeinitely.
        } else {
            @Suppress("DEPRECATION")
            vibratr!!.vibrate(200);
        }

    }

    /**
     * Mirrors showAdCardOnTop for the bottom frame, with PatternLockShowAdBottomAction as the
     * callback when an ad has just been loaded.
     */
    private fun showAdCardOnBottom() {

        val admobNativeView = layoutInflater.inflate(
            R.layout.gnt_medium_template_view,
            null
        ) as NativeAdView
        if (NativeAdmobClass.getInstance().dasboardNativeAd == null) {
            NativeAdmobClass.getInstance().loadDashboardNativeAdmob(
                this,
                Splash.config.admob_dashboard_native_id.value,
                {
                    if (NativeAdmobClass.getInstance().dasboardNativeAd != null) {
                        NativeAdmobClass.getInstance().dasboardNativeAd?.let {
                            NativeAdmobClass.getInstance()
                                .populateUnifiedNativeAdView(
                                    it,
                                    admobNativeView,
                                    false,
                                    PatternLockShowAdBottomAction(this)
                                )
                        }
                        patternbinding.patternlockNativeAdFrameLayoutBottom.removeAllViews()
                        patternbinding.patternlockNativeAdFrameLayoutBottom.addView(admobNativeView)


                    }
                },
                {
                    patternbinding.patternlockNativeAdFrameLayoutBottom.visibility = View.GONE
                })

        } else {
            val dasboardNativeAd: NativeAd? = NativeAdmobClass.getInstance().dasboardNativeAd
            if (dasboardNativeAd != null) {
                NativeAdmobClass.getInstance()
                    .populateUnifiedNativeAdView(
                        dasboardNativeAd,
                        admobNativeView,
                        false
                    ) {
                        // Same 1000 ms plus 1000 ms sequence as the top variant, gated by
                        // patterdrawed and timesup in the same way.
                        if (patterdrawed) {
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                // Code to be executed after the delay
                                patternbinding.authenticatinglottie.setAnimation(R.raw.loading_tick)
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        Log.e("Listener*", "invoke")
                                        listenerinvoked = true
                                        if (timesup == false) {
                                            val intent =
                                                Intent(this@PatternLock, Splash::class.java)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            startActivity(intent)
                                            finishAffinity()
                                        }

                                    },
                                    1000
                                )

                            }, 1000)
                        }

                    }

                patternbinding.patternlockNativeAdFrameLayoutBottom.removeAllViews()
                patternbinding.patternlockNativeAdFrameLayoutBottom.addView(admobNativeView)


            }
        }
    }


    /**
     * The remote config helper is built with this name when the activity object is constructed.
     */
    val remoteConfig = RemoteConfigDate(
        "charging_unplug_alarmnew")
}
