/*
 * One BroadcastReceiver class serves many unrelated broadcasts. Each instance holds a fixed
 * integer selector and a target in mContext, and onReceive switches on the selector, casts the
 * target and acts on it. The no-argument constructor selects 1, and the ConnectivityService
 * constructor selects 18, which reaches the final else branch. Other selectors come from the
 * two-argument constructor. Selectors 2 to 13 share one pattern: they read this app's version name
 * from PackageManager and send it, with a second value from the activity, to a checkVersion call.
 * register() casts the target to x_2, and selector 1 later unregisters through that same target
 * and then clears it.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.util.Log

import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.x_2
import com.mirarex.travel.hotspot.activity.EmailLoginActivity
import com.mirarex.travel.hotspot.activity.IdentitySingPassReviewActivity
import com.mirarex.travel.hotspot.activity.IdentityVerificationFinalActivity
import com.mirarex.travel.hotspot.activity.LoginActivity
import com.mirarex.travel.hotspot.activity.LoginFinalActivity
import com.mirarex.travel.hotspot.activity.MainActivity
import com.mirarex.travel.hotspot.activity.MobileLoginActivity
import com.mirarex.travel.hotspot.activity.MobileVerificationActivity
import com.mirarex.travel.hotspot.activity.SignUpActivity
import com.mirarex.travel.hotspot.activity.SocialRegisterReviewActivity
import com.mirarex.travel.hotspot.activity.WorkLoginActivity
import com.mirarex.travel.hotspot.activity.WorkLoginFinalActivity

import app.core2.ApiClient

import androidx.compose.ui.platform.b_2

import handlers.IntentHandler

import network.ConnectivityService

class NetworkStateReceiver : BroadcastReceiver {
    // Selects which kind of target this receiver serves and what onReceive does with it.
    val flag: Int
    /**
     * This is a var because selector 1 sets it to null after unregistering, so later broadcasts to
     * that instance find null and skip the work.
     */
    var mContext: Any? = null

    constructor() {
        // No target is set here, so the null check in selector 1 makes onReceive a no-op until
        // mContext is assigned.
        flag = 1
    }

    constructor(target: Any?, flag: Int) {
        this.flag = flag
        mContext = target
    }

    constructor(context: ConnectivityService) {
        // No branch matches 18 explicitly, so it reaches the else branch that handles connectivity
        // and airplane-mode broadcasts.
        flag = 18
        mContext = context
    }

    fun register() {
        Log.isLoggable("FirebaseMessaging", 3)
        // Registration goes through the Context reached via the target's c.b fields. Selector 1
        // unregisters through the same path, so both must reach the same Context.
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        (mContext as x_2).c.b.registerReceiver(this, intentFilter)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (flag) {
            0 -> {
                // Selector 0 requires a non-null intent. A plugged value of 0, or the -1 default
                // when the extra is absent, means no external power, so the posted update carries
                // true. Example: plugged=2 gives false.
                if (Intent.ACTION_BATTERY_CHANGED == intent!!.action) {
                    val plugged = intent.getIntExtra("plugged", -1)
                    (mContext as PowerStateMonitor).handler.post(BatteryStateUpdate(1, this, plugged <= 0))
                }
            }
            1 -> {
                val messengerHolder = mContext as x_2?
                if (messengerHolder != null && messengerHolder.a()) {
                    Log.isLoggable("FirebaseMessaging", 3)
                    val firebaseMessagingService = mContext as x_2
                    FirebaseMessaging.b(firebaseMessagingService, 0L)
                    (mContext as x_2).c.b.unregisterReceiver(this)
                    mContext = null
                }
            }
            2 -> {
                // Selectors 2 to 13 read this package's versionName with flags 0. If
                // getPackageInfo throws NameNotFoundException, it is caught and ignored, so that
                // broadcast ends with no version check.
                val activity = mContext as EmailLoginActivity
                val thisActivity = activity.thisActivity
                try {
                    val pInfo: PackageInfo =
                        thisActivity.getPackageManager().getPackageInfo(
                            thisActivity.getPackageName(),
                            0
                        )
                    val version = pInfo.versionName
                    activity.loginApi.checkVersion(version, activity.session.getAuthToken())
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            3 -> {
                val activity = mContext as IdentitySingPassReviewActivity
                val self = activity.self
                try {
                    val pInfo: PackageInfo = self.getPackageManager().getPackageInfo(
                        self.getPackageName(),
                        0
                    )
                    val version = pInfo.versionName
                    // Selectors 3, 4, 6, 7, 11 and 13 build a new ApiClient from the context and
                    // the activity on every broadcast. Selectors 2, 5, 8, 9, 10 and 12 use a
                    // client already stored on the activity.
                    ApiClient(self, activity).checkVersion(pInfo.versionName, activity.session.getAuthToken())
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            4 -> {
                val activity = mContext as IdentityVerificationFinalActivity
                val self = activity.self
                try {
                    val pInfo: PackageInfo = self.getPackageManager().getPackageInfo(
                        self.getPackageName(),
                        0
                    )
                    val version = pInfo.versionName
                    ApiClient(self, activity).checkVersion(pInfo.versionName, activity.session.getAuthToken())
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            5 -> {
                val loginActivity = mContext as LoginActivity
                val activity = loginActivity.activity
                try {
                    val pInfo: PackageInfo = activity.getPackageManager().getPackageInfo(
                        activity.getPackageName(),
                        0
                    )
                    val version = pInfo.versionName
                    // The !! operators throw NullPointerException if either field is unset. The
                    // catch block here handles only NameNotFoundException, so that exception
                    // escapes onReceive.
                    loginActivity.apiClient!!.checkVersion(version, loginActivity.sessionStore!!.getAuthToken())
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            6 -> {
                val loginFinalActivity = mContext as LoginFinalActivity
                val activity = loginFinalActivity.activity
                try {
                    val pInfo: PackageInfo = activity.getPackageManager().getPackageInfo(
                        activity.getPackageName(),
                        0
                    )
                    val version = pInfo.versionName
                    ApiClient(activity, loginFinalActivity).checkVersion(pInfo.versionName, loginFinalActivity.sharedPreferences.getAuthToken())
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            7 -> {
                val mainActivity = mContext as MainActivity
                val activityContext = mainActivity.activity
                try {
                    val pInfo: PackageInfo =
                        activityContext.packageManager.getPackageInfo(
                            activityContext.packageName,
                            0
                        )
                    val version = pInfo.versionName
                    ApiClient(activityContext, mainActivity).checkVersion(pInfo.versionName, mainActivity.userPreferences.getAppLanguageId())
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            8 -> {
                val activity = mContext as MobileLoginActivity
                val selfActivity = activity.selfActivity
                try {
                    val pInfo: PackageInfo =
                        selfActivity.packageManager.getPackageInfo(
                            selfActivity.getPackageName(),
                            0
                        )
                    val version = pInfo.versionName
                    activity.otpPresenter.checkVersion(version, activity.appSession.getAuthToken())
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            9 -> {
                val verificationActivity = mContext as MobileVerificationActivity
                val activity = verificationActivity.activity
                try {
                    val pInfo: PackageInfo = activity.getPackageManager().getPackageInfo(
                        activity.getPackageName(),
                        0
                    )
                    val version = pInfo.versionName
                    verificationActivity.otpRepository.checkVersion(version, verificationActivity.userSession.getAuthToken())
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            10 -> {
                val signUpActivity = mContext as SignUpActivity
                val activity = signUpActivity.activity
                try {
                    val pInfo: PackageInfo =
                        activity.getPackageManager().getPackageInfo(
                            activity.getPackageName(),
                            0
                        )
                    val version = pInfo.versionName
                    // As in selector 5, an unset authApi or userSession throws past the catch
                    // block.
                    signUpActivity.authApi!!.checkVersion(version, signUpActivity.userSession!!.getAuthToken())
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            11 -> {
                val activity = mContext as SocialRegisterReviewActivity
                val thisActivity = activity.thisActivity
                try {
                    val pInfo: PackageInfo =
                        thisActivity.getPackageManager().getPackageInfo(
                            thisActivity.getPackageName(),
                            0
                        )
                    val version = pInfo.versionName
                    ApiClient(thisActivity, activity).checkVersion(pInfo.versionName, activity.session.getAuthToken())
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            12 -> {
                val workLoginActivity = mContext as WorkLoginActivity
                val activity = workLoginActivity.activity
                try {
                    val pInfo: PackageInfo = activity.getPackageManager().getPackageInfo(
                        activity.getPackageName(),
                        0
                    )
                    val version = pInfo.versionName
                    workLoginActivity.otpClient.checkVersion(version, workLoginActivity.sessionManager.getAuthToken())
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            13 -> {
                val workLoginFinalActivity = mContext as WorkLoginFinalActivity
                val activity = workLoginFinalActivity.activity
                try {
                    val pInfo: PackageInfo =
                        activity.getPackageManager().getPackageInfo(
                            activity.getPackageName(),
                            0
                        )
                    val version = pInfo.versionName
                    ApiClient(activity, workLoginFinalActivity).checkVersion(pInfo.versionName, workLoginFinalActivity.appSession.getAuthToken())
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            14 -> {
                // Selector 14 passes the broadcast intent on unchanged and ignores a null intent.
                if (intent != null)
                    (mContext as IntentHandler).handleIntent(intent)
            }
            15 -> {
                (mContext as b_2).p()
            }
            // Selector 16 finishes the target activity whenever the broadcast arrives.
            16 -> {
                (mContext as CustomTabActivity).finish()
            }
            17 -> {
                val activity = mContext as CustomTabMainActivity
                // Selector 17 requires a non-null intent. It relaunches the same activity class
                // with the action CustomTabMainActivity.i and copies the string extra keyed by
                // CustomTabMainActivity.g. CLEAR_TOP with SINGLE_TOP makes Android deliver the
                // intent to an existing instance through onNewIntent and finish the activities
                // above it, rather than creating a new instance.
                val myIntent = Intent(activity, CustomTabMainActivity::class.java)
                myIntent.action = CustomTabMainActivity.i
                val resultData = intent!!.getStringExtra(CustomTabMainActivity.g)
                myIntent.putExtra(CustomTabMainActivity.g, resultData)
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                myIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(myIntent)
            }
            else -> {
                // This default branch serves selector 18 and any unlisted selector. It turns two
                // system broadcasts into messages on the service's handler. Message 9 carries the
                // active NetworkInfo, which is null when no network is active. Message 10 carries
                // airplane mode in arg1 as 1 or 0.
                val service = mContext as ConnectivityService
                if (intent != null) {
                    val action = intent.action
                    if (ConnectivityManager.CONNECTIVITY_ACTION == action) {
                        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, so the cast
                        // to ConnectivityManager holds.
                        val `object` = context.getSystemService("connectivity")
                        val activeNetwork: NetworkInfo? = (`object` as ConnectivityManager).activeNetworkInfo
                        val handler: Handler = service.handler
                        handler.sendMessage(handler.obtainMessage(9, activeNetwork))
                    } else if (Intent.ACTION_AIRPLANE_MODE_CHANGED == action) {
                        // Without a state extra nothing is sent, so the false default is never
                        // reported for a missing value. Example: state=true sends arg1=1.
                        if (intent.hasExtra("state")) {
                            val isAirplaneModeOn = intent.getBooleanExtra("state", false)
                            val handler: Handler = service.handler
                            handler.sendMessage(handler.obtainMessage(10, if (isAirplaneModeOn) 1 else 0, 0))
                        }
                    }
                }
            }
        }
    }
}
