/*
 * Application class that applies the saved language before any context is used, starts the
 * install-referrer connection and several SDKs, forces light mode and registers itself for
 * activity lifecycle events. The stop and start callbacks share lastStopTime and
 * shouldNotifyOnStart so that a NOTIFY_ACTIVITY broadcast goes out when an activity starts more
 * than five minutes after the app left the foreground.
 */
package com.mirarex.travel.hotspot.activity

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.appsflyer.AppsFlyerLib
import locale.LocaleHelper

class MainApplication : Application(), Application.ActivityLifecycleCallbacks {

    lateinit var installReferrerClient: InstallReferrerClient
    /**
     * Epoch millis of the last stop made while the process was not in the foreground. It starts at
     * 0, so the first activity start always passes the five-minute check.
     */
    var lastStopTime = 0L
    var shouldNotifyOnStart = true

    override fun attachBaseContext(base: Context) {
        // The language saved under app_language in hotspotAppUser, defaulting to en, is applied
        // before super so the base context already carries that locale.
        val prefs = base.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE)
        val lang = prefs.getString("app_language", "en")
        LocaleHelper.setLocale(base, lang)
        super.attachBaseContext(base)
    }

    companion object {
        @JvmField
        var appContext: Context? = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { }
    override fun onActivityStarted(activity: Activity) {
        val currentTime = System.currentTimeMillis()

        // Example: a stop at 1,000,000 ms and a restart at 1,200,000 ms give 200,000, under
        // 300,000, so no broadcast is sent.
        if (shouldNotifyOnStart && currentTime - lastStopTime > 300_000) { // 5 minutes
            val intent = Intent("travel.eskimo.esim.app.NOTIFY_ACTIVITY")
            sendBroadcast(intent)
        }
        // Cleared on every start, so later starts stay silent until onActivityStopped arms the
        // flag again.
        shouldNotifyOnStart = false // Prevent multiple calls
    }

    override fun onActivityResumed(activity: Activity) { }
    override fun onActivityPaused(activity: Activity) { }
    override fun onActivityStopped(activity: Activity) {
        val appInForeground = ActivityManager.RunningAppProcessInfo()
        // Reads this process's importance. A stop while the process is still foreground, such as
        // when another activity of the app is showing, leaves both the flag and the time
        // unchanged.
        ActivityManager.getMyMemoryState(appInForeground)
        if (appInForeground.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            shouldNotifyOnStart = true
            lastStopTime = System.currentTimeMillis()
        }
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }
    override fun onActivityDestroyed(activity: Activity) { }
    override fun onCreate() {
        super.onCreate()
        installReferrerClient = InstallReferrerClient.newBuilder(this).build()
        // Referrer connection results are delivered to MultiActivityCallback kind 11.
        val listener: InstallReferrerStateListener = MultiActivityCallback(this, 11)
        installReferrerClient.startConnection(listener)


        val af_key = "YOUR_APPSFLYER_DEV_KEY"
        AppsFlyerLib.getInstance().init(af_key, null, this)
        AppsFlyerLib.getInstance().start(this)

        // Initialize BrimeLio
        val sessionReplayConfig = qk.a_2()
        val brimeLioConfig = ri.b_2()
        brimeLioConfig.H = true
        brimeLioConfig.I= sessionReplayConfig
        ri.a_2.a.setup(this, brimeLioConfig)

        // Set the default night mode; AppCompatDelegate reapplies it to every live delegate
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        // Published so that code without a Context can reach the application context; it stays
        // null until onCreate runs.
        Companion.appContext = applicationContext

        val adjustConfig = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        Adjust.initSdk(adjustConfig)
        registerActivityLifecycleCallbacks(this)
    }
}
