/*
 * Runs the launch screen. On creation it clears cached ad objects, starts the broadcast service,
 * begins observing the stored password state and requests remote config. When config arrives, it
 * opens AfterSplash if the password status is "null". Otherwise it loads a splash interstitial
 * whose last callback opens Dashboard, or it opens InAppPurchase when config flags say so. A
 * 10-second CountDownTimer, restarted on each resume and cancelled on pause, moves on through
 * noRemoteCase if nothing else has. Config, password state and purchase flag live in the companion
 * object, so they outlive this activity instance.
 */
package com.brimeno.chargingunplug.ui

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.brimeno.chargingunplug.ApplicationClass
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.adsclasses.AdmobBanner
import com.brimeno.chargingunplug.adsclasses.AppOpenClass
import com.brimeno.chargingunplug.adsclasses.InterAdsClass
import com.brimeno.chargingunplug.adsclasses.NativeAdmobClass
import com.brimeno.chargingunplug.broadcastreciever.FirebaseAnalytic
import com.brimeno.chargingunplug.extension.isNetworkAvailable
import com.brimeno.chargingunplug.extension.runBroadcastservice
import com.brimeno.chargingunplug.extension.verifyInstallerId
import com.brimeno.chargingunplug.model.RemoteModel
import com.brimeno.chargingunplug.remote.RemoteConfigDate
import com.brimeno.chargingunplug.remote.SharePrefences
import com.brimeno.chargingunplug.service.BackgroundService
import com.brimeno.chargingunplug.viewmodel.PasswordFactory
import com.brimeno.chargingunplug.viewmodel.SecurityViewModel

class Splash : AppCompatActivity() {

    /**
     * Fallback timer; onPause and onDestroy cancel it, and onResume replaces it with a fresh
     * full-length one.
     */
    var cdt: CountDownTimer? = null
    var lottie: LottieAnimationView? = null
    private lateinit var securityViewModel: SecurityViewModel

    var status = ""
    lateinit var sharePreference: SharePrefences

    /**
     * Remote config source built with a fixed key string; getRemoteConfig reads it.
     */
    val remoteConfig = RemoteConfigDate("charging_unplug_alarmnew")
    var isActivityRunning = true
    /**
     * Ad state: "" before loading, "yes" once the interstitial has loaded, "alreadyshowed" after
     * showinterad's first callback runs.
     */
    var adisready = ""

    var userhasreturned = false

    companion object {


        var adloadDialog: Dialog? = null
        var firebaseAnalytic: FirebaseAnalytic? = null
        var config = RemoteModel()
        var inAppPurchasedValue = ""
        var passwordtype = ""
        var passwordstatus = ""
    }

    // Holds a partial wake lock for the lifetime of the process
    private fun huwaeiAutoStart() {
        val manufacturer = Build.MANUFACTURER
        val tag: String
        // The manufacturer match is exact and case-sensitive, and it only applies on API 23.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && manufacturer == "Huawei") {
            tag = "LocationManagerService"
        } else {
            tag = "com.my_app:LOCK"
        }
        val partialWakeLock =
            (getSystemService(POWER_SERVICE) as PowerManager).newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                tag
            )
        partialWakeLock.acquire()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Destroys and clears every cached native, interstitial and banner ad, so this launch
        // starts with no leftover ad objects.
        NativeAdmobClass.getInstance().currentNativeAd?.destroy()
        NativeAdmobClass.getInstance().currentNativeAdLoaded = false
        NativeAdmobClass.getInstance().currentNativeAd = null

        NativeAdmobClass.getInstance().dasboardNativeAd?.destroy()
        NativeAdmobClass.getInstance().dasboardNativeAdLoaded = false
        NativeAdmobClass.getInstance().dasboardNativeAd = null


        InterAdsClass.mInterstitialAd = null
        InterAdsClass.isInterstitialShown = false
        AdmobBanner.bannerad?.destroy()
        AdmobBanner.bannerad = null
        BackgroundService.appvisible = true
        this.runBroadcastservice()
        firebaseAnalytic = FirebaseAnalytic(this)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Must run before checkPinorPassword, which uses this lateinit field.
        securityViewModel =
            ViewModelProvider(this, PasswordFactory()).get(SecurityViewModel::class.java)
        sharePreference = SharePrefences(this)
        FirebaseApp.initializeApp(this)
        checkPinorPassword()
        getRemoteConfig()
        huwaeiAutoStart()

        inAppPurchasedValue =
            sharePreference.getADPurchased().toString()
        Log.e("inAppPurchasedValue", inAppPurchasedValue)
        NativeAdmobClass.getInstance().initializeAdmob(this)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)
        lottie = findViewById(R.id.loading_bar)

    }


    // Falls back to the next screen when no ad or remote config arrives in time
    private fun progressFun(duration: Int) {
        // The 1000 ms tick does nothing; only onFinish matters. With the 10000 passed from
        // onResume, it fires 10 s after the last resume.
        cdt = object : CountDownTimer((duration).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                cancel()
                Log.e("RemoteConfigNew*", "RemoteFailTimerCancel")
                findViewById<TextView>(R.id.loadingdetail).text = "Almost Done"
                noRemoteCase()
            }
        }

        cdt?.start()
    }

    private fun noRemoteCase() {
        // Uses contains, not equality. The initial "" does not contain "null", so if the observer
        // has not delivered yet, this goes to Dashboard.
        if (passwordstatus.contains("null")) {
            val dIntent1 = Intent(this, AfterSplash::class.java)
            // NEW_TASK with CLEAR_TASK, followed by finishAffinity, leaves the target as the only
            // screen, so back cannot return here.
            dIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            dIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(dIntent1)
            finishAffinity()
        } else {
            val dIntent1 = Intent(this, Dashboard::class.java)
            dIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            dIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(dIntent1)
            finishAffinity()
        }
    }


    private fun getRemoteConfig() {
        if (isNetworkAvailable(this)) {
            remoteConfig.getRemoteConfig(this) { value ->
                if (value != null) {
                    // Round-trips the returned value through JSON, so Gson fills RemoteModel by
                    // matching field names.
                    val json: String = Gson().toJson(value)
                    config = Gson().fromJson(json, RemoteModel::class.java)
                    Log.e("RemoteConfigNew*", config.toString())

                    // The app-open ad is only prefetched here; nothing in this class shows it.
                    if (config.appopen_ad.value == "on") {
                        ApplicationClass.appOpenClass?.fetchAd { }
                    }

                    BackgroundService.remoteGet = true
                    firebaseAnalytic?.sendEventAnalytic(
                        "remote_fetched_14",
                        "request_id"
                    )


                    // Exact comparison, unlike noRemoteCase. The 1 s delay keeps "Almost Done"
                    // visible before AfterSplash opens, and this intent has no task flags.
                    if (passwordstatus == "null") {
                        findViewById<TextView>(R.id.loadingdetail).text = "Almost Done"
                        Handler(Looper.getMainLooper()).postDelayed({
                            val dIntent1 = Intent(this, AfterSplash::class.java)
                            startActivity(dIntent1)
                            finishAffinity()
                        }, 1000)
                    } else {
                            // Skips loading when the activity is already finishing, for example
                            // after the timer has navigated away.
                            if (!isFinishing) {
                                loadInterAd()
                            }
                    }
                } else {
                    // A null value, like the no-network branch, takes no navigation step; the
                    // countdown is then what moves the user on.
                    Log.e("RemoteConfigNew*", "RemoteFail")
                    firebaseAnalytic?.sendEventAnalytic(
                        "remote_fail_14",
                        "request_id"
                    )
                }
            }
        } else {
            Log.e("RemoteConfigNew*", "RemoteFailNoInternet")
        }
    }

    override fun onPause() {
        super.onPause()
        cdt?.cancel()
    }


    override fun onDestroy() {
        super.onDestroy()
        cdt?.cancel()
    }


    override fun onResume() {
        super.onResume()
        // Each resume restarts the full 10 s, so a user who keeps leaving and returning delays the
        // fallback.
        progressFun(10000)
        AppOpenClass.applicationInPause = false

        if (BackgroundService.appvisible == true) {
            // Covers an ad that finished loading while the screen was paused: it is shown when the
            // user comes back.
            if (adisready == "yes") {
                showinterad()
            }
        }
    }

    private fun loadInterAd() {
        // Loads only when the network is up, an ad id is configured, the installer check passes,
        // the purchase flag contains "false" and the splash switch is "on".
        if (isNetworkAvailable(this) && config.admob_splash_inter_id.value!!.isNotEmpty()
            && verifyInstallerId(this) && inAppPurchasedValue!!.contains("false")
            && config.admob_splash_InterAd.value == "on"
        ) {
            // Set before the load starts, not when the ad actually appears.
            InterAdsClass.isInterstitialShown = true
            InterAdsClass.getInstance().loadInterAds(
                this,
                config.admob_splash_inter_id.value!!,
                {
                    adisready = "yes"

                    // Jumps the loading animation to 95 % and caps it there, then waits 800 ms
                    // before showing.
                    lottie?.setMaxProgress(0.95F)
                    lottie?.progress = 0.95F
                    findViewById<TextView>(R.id.loadingdetail).text = "Almost Done"
                    Handler(Looper.getMainLooper()).postDelayed({
                        showinterad()
                    }, 800)

                }, {
                }
            )
        } else if (config.premium_screen_1_0.value == "1" && inAppPurchasedValue!!.contains("false") || config.premium_screen_1_0.value == "3") {
            val intent = Intent(this, InAppPurchase::class.java)
            intent.putExtra("forgot_intent", "dashboardscreen")
            startActivity(intent)
        } else {
            sharePreference.gettermCondition()!!
        }
    }

    private fun showinterad() {
        Log.e("interAd", "showaddwhen")
        if (adisready == "yes") {
            Log.e("interAd", "showaddwhen ready")

            InterAdsClass.getInstance().showInterAd(
                this,
                {
                    // Marking the ad as used makes the "yes" checks fail, so later resumes do not
                    // show it again.
                    adisready = "alreadyshowed"
                },
                {},
                {

                    // This callback clears the task and opens Dashboard.
                    val dIntent2 = Intent(this, Dashboard::class.java)
                    dIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    dIntent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(dIntent2)
                    finishAffinity()


                })
        }
    }

    private fun checkPinorPassword() {
        // Starts the lookup; the results arrive asynchronously through the observer below and land
        // in the companion fields.
        securityViewModel.retrievepasswordandtype()

        securityViewModel.passwordandtype.observe(this) {
            passwordtype = it.password_type
            passwordstatus = it.password_s


        }

    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Closes every activity in this task affinity, not just the splash.
        finishAffinity()
    }
}
