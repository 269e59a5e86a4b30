/*
 * Groups app-wide helpers: static utilities for connectivity checks, localized dialogs and
 * banners, status-bar styling per SDK level, emulator and root detection, and a device DRM id.
 * Dialogs take optional texts from AppState.languageContents and fall back to bundled strings. The
 * token builders join call name, app version, an offset timestamp and the DRM id into one payload.
 * They encode it with a SessionTokenEncoder keyed by a fresh random salt and prefix "Tok_" plus
 * that salt. The kind chosen at construction decides which context is kept and which loader
 * createLoader returns.
 */
package app.device

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.media.MediaDrm
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.emoji2.text.EmojiCompat
import androidx.fragment.app.FragmentActivity

import alert.AlertBuilder
import alertconfig.AlertParams
import base.BaseActivity
import app.common.DialogClickListener
import app.common.SessionTokenEncoder
import app.config.OpenHelperConfiguration
import app.core2.AppState
import app.database.OpenHelperCallback
import app.emoji.EmojiThreadFactory
import app.html.StringConcat
import com.google.android.material.bottomsheet.BottomSheetDialog
import windowinsets.Api26WindowController
import windowinsets.Api30WindowController
import windowinsets.Api35WindowController
import windowinsets.LegacyWindowController
import app.listeners.CloseClickListener
import app.listeners.DismissClickListener
import locale.LocaleHelper
import app.logging.RootCheckLog
import app.paths.PathUtils
import app.root.RootPaths
import app.sqlite.ConfigurationFactory
import app.sqlite.OpenHelper
import app.sqlite.framework.FrameworkOpenHelper
import text.StringFormatter
import decor.DecorViewWrapper

import com.bumptech.glide.load.model.MultiModelLoaderFactory

import com.scottyab.rootbeer.RootBeerNative

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.security.SecureRandom
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Properties
import java.util.Scanner
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import travel.eskimo.esim.R

class AppHelper : Loader, ResourceDataSource, EmojiCompat.MetadataRepoLoader, ConfigurationFactory {

    /**
     * Fixed at construction. The two-argument constructor uses it to decide which context to keep,
     * and createLoader switches on it (0, 1, 2, anything else) to choose the loader it returns.
     */
    val kind: Int
    /**
     * Context used for package lookups, system services and the loaders. With the two-argument
     * constructor and a kind other than 6 or 7 it is the application context, so the instance does
     * not hold an Activity.
     */
    val context: Context

    companion object {
        /**
         * Reports whether the active network is connected or connecting. With no active network it
         * returns false. Any exception from the service lookup or the cast makes it return true,
         * so callers treat an error as being online.
         */
        @JvmStatic fun isNetworkAvailable(activity: Activity): Boolean {
            return try {
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()
            } catch (e: Exception) {
                true
            }
        }

        /**
         * Stores the language name and id in the hotspotAppUser preferences. It re-applies the
         * app_language already saved (default "en") through LocaleHelper and writes that same code
         * back, so the arguments do not change the code itself. commit() writes synchronously, so
         * the values are on disk when the call returns.
         */
        @JvmStatic fun saveLanguage(context: Context, language: String?, languageId: String?) {
            val prefs = context.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            Locale(prefs.getString("app_language", "en"))
            LocaleHelper.setLocale(context, prefs.getString("app_language", "en"))
            editor.putString("app_language", prefs.getString("app_language", "en"))
            editor.putString("app_language_name", language)
            editor.putString("app_language_id", languageId)
            editor.commit()
        }

        /**
         * Shows a bottom sheet with the given title and description. The button text is
         * AppState.languageContents.ok when set, else R.string.ok. The !! on each found view
         * throws if the inflated layout lacks header, description or btn_ok. OK hands the sheet,
         * fromSettings, the activity and code 1 to DialogClickListener.
         */
        @JvmStatic fun showMobileVerifySuccessDialog(
            activity: FragmentActivity,
            fromSettings: Boolean,
            title: String?,
            description: String?
        ) {
            var dialogBetSheet =
                BottomSheetDialog(activity, R.style.TransparentBottomSheetDialogTheme)
            val inflater = activity.layoutInflater
            val dialogView = inflater.inflate(R.layout.mobile_verification_success_dialog, null)
            dialogBetSheet.setContentView(dialogView)

            val txtHeader = dialogBetSheet.findViewById<TextView>(R.id.header)
            val txtPopUpDesc = dialogBetSheet.findViewById<TextView>(R.id.description)
            val txtOk = dialogBetSheet.findViewById<TextView>(R.id.btn_ok)

            txtHeader!!.text=title
            txtPopUpDesc!!.text=description

            // Localized text from AppState wins over the bundled string resource; every dialog
            // below repeats this null-check-then-override pattern.
            if (AppState.languageContents.ok != null)
                txtOk!!.text = AppState.languageContents.ok!!.toString()
            else txtOk!!.text = activity.getString(R.string.ok)
            txtOk.setOnClickListener(DialogClickListener(dialogBetSheet, fromSettings,activity,1))
            if (!dialogBetSheet.isShowing)
                dialogBetSheet.show()
        }

        /**
         * Red alert with the oops title, the icon and the message, shown for 4000 ms. Unlike
         * showErrorBanner it catches and prints any exception from building or showing, so the
         * caller never sees a failure.
         */
        @JvmStatic fun showErrorToast(activity: Activity, msg: String) {
            try {
                var builder = AlertBuilder(activity)
                val params = builder.params as AlertParams
                params.backgroundColorRes = R.color.colorRedFF0
                params.iconRes = R.drawable.ic_error_close
                params.textColorRes = R.color.colorWhite
                var title = R.string.oops
                builder.setTitle(title)
                params.text = msg
                params.duration = 4000L
                builder.show()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Same red style as showErrorToast but with no title and no try/catch, so failures
         * propagate to the caller.
         */
        @JvmStatic fun showErrorBanner(activity: Activity, msg: String) {
            var builder = AlertBuilder(activity)
            val params = builder.params as AlertParams
            params.backgroundColorRes = R.color.colorRedFF0
            params.iconRes = R.drawable.ic_error_close
            params.textColorRes = R.color.colorWhite
            params.text = msg
            params.duration = 4000L
            builder.show()
        }

        /**
         * Yellow warning banner with black text and the error icon, shown for 4000 ms; exceptions
         * propagate to the caller.
         */
        @JvmStatic fun showWarningBanner(activity: Activity, msg: String) {
            var builder = AlertBuilder(activity)
            val params = builder.params as AlertParams
            params.backgroundColorRes = R.color.colorYellowFFE0
            params.iconRes = R.drawable.ic_error_icon
            params.textColorRes = R.color.black
            params.text = msg
            params.duration = 4000L
            builder.show()

        }

        /**
         * Full-screen translucent dialog anchored to the bottom. Each text uses its AppState
         * override when non-null, else its string resource. Any exception, including a missing
         * view hit by !!, is caught and printed, and then no dialog appears.
         */
        @JvmStatic fun showNoConnectionDialog(activity: Activity) {
            try {
                val inflater = activity.layoutInflater
                val dialogView = inflater.inflate(R.layout.error_connection_dialog, null)
                var dialog: Dialog
                dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
                dialog.setContentView(dialogView)
                // Back presses and outside taps do not close it; the OK button wired to
                // DismissClickListener below is the way out.
                dialog.setCancelable(false)
                dialog.getWindow()!!.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                dialog.getWindow()!!.setGravity(Gravity.BOTTOM)

                var btnOk = dialog.findViewById<TextView>(R.id.btn_ok)
                var description = dialog.findViewById<TextView>(R.id.description)
                var header = dialog.findViewById<TextView>(R.id.header)

                var title = activity.getString(R.string.no_internet_connection)
                if (AppState.languageContents.commonNoInternet != null)
                    title = AppState.languageContents.commonNoInternet!!.toString()
                header!!.text = title

                var desc = activity.getString(R.string.notification_no_connection_des)
                if (AppState.languageContents.commonNoInternetDesc != null)
                    desc = AppState.languageContents.commonNoInternetDesc!!.toString()
                description!!.text = desc

                var okText = activity.getString(R.string.ok)
                if (AppState.languageContents.ok != null)
                    okText = AppState.languageContents.ok!!.toString()
                btnOk!!.text = okText
                btnOk.setOnClickListener(DismissClickListener(dialog, 10))

                if (!dialog.isShowing)
                    dialog.show()

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Non-cancelable bottom sheet telling the user that a security condition was detected. OK
         * goes to DialogClickListener with code 2 and the fromSettings flag. Texts fall back to
         * string resources when the AppState overrides are null. Errors, including a missing view,
         * are caught and printed.
         */
        @JvmStatic fun showSecurityAlertDialog(activity: Activity, fromSettings: Boolean) {
            try {
                var dialogBetSheet =
                    BottomSheetDialog(activity, R.style.TransparentBottomSheetDialogTheme)
                val inflater = activity.layoutInflater
                val dialogView = inflater.inflate(R.layout.error_dialog_with_text_view, null)
                dialogBetSheet.setContentView(dialogView)
                dialogBetSheet.setCancelable(false)

                val header = dialogBetSheet.findViewById<TextView>(R.id.header)
                val btnOk = dialogBetSheet.findViewById<TextView>(R.id.btn_ok)
                val description =
                    dialogBetSheet.findViewById<TextView>(R.id.description)

                var msg = activity.getString(R.string.security_detect_message)
                if (AppState.languageContents.securityDetectMessage != null)
                    msg = AppState.languageContents.securityDetectMessage!!.toString()
                description!!.text = msg

                var title = activity.getString(R.string.security_alert)
                if (AppState.languageContents.commonSecurityAlert != null)
                    title = AppState.languageContents.commonSecurityAlert!!.toString()
                header!!.text = title
                var ok = activity.getString(R.string.ok)
                if (AppState.languageContents.ok != null)
                    ok = AppState.languageContents.ok!!.toString()
                btnOk!!.text = ok

                btnOk.setOnClickListener(DialogClickListener(dialogBetSheet, fromSettings,activity,2))
                if (!dialogBetSheet.isShowing)
                    dialogBetSheet.show()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Green success banner with white text and the success icon, shown for 4000 ms; exceptions
         * propagate to the caller.
         */
        @JvmStatic fun showSuccessBanner(activity: Activity, msg: String) {
            var builder = AlertBuilder(activity)
            val params = builder.params as AlertParams
            params.backgroundColorRes = R.color.colorGreen00
            params.iconRes = R.drawable.ic_success
            params.textColorRes = R.color.colorWhite
            params.text = msg
            params.duration = 4000L
            builder.show()
        }

        /**
         * Bottom sheet confirming phone verification. Unlike the other dialogs, its fallbacks are
         * fixed English strings rather than resources, so they stay in English when AppState lacks
         * the fields. The close icon uses CloseClickListener with 19 and OK uses
         * DialogClickListener with code 0. There is no try/catch, so a missing view throws.
         */
        @JvmStatic fun showPhoneVerifiedDialog(activity: FragmentActivity, fromSettings: Boolean) {
            var dialogBetSheet =
                BottomSheetDialog(activity, R.style.TransparentBottomSheetDialogTheme)
            val inflater = activity.layoutInflater
            val dialogView = inflater.inflate(R.layout.mobile_number_verify_success_dialog, null)
            dialogBetSheet.setContentView(dialogView)

            val txtHeader = dialogBetSheet.findViewById<TextView>(R.id.header)
            val txtPopUpDesc = dialogBetSheet.findViewById<TextView>(R.id.description)
            val txtOk = dialogBetSheet.findViewById<TextView>(R.id.btn_ok)
            val imgClose = dialogBetSheet.findViewById<ImageView>(R.id.img_close)

            var title = "Your mobile number has been verified!"
            if (AppState.languageContents.alertVerifyPhoneNumberSuccesTitle != null)
                title = AppState.languageContents.alertVerifyPhoneNumberSuccesTitle!!.toString()
            txtHeader!!.text=title

            var description = "You can now use your mobile number to log in or transfer data to your friends and family."
            if (AppState.languageContents.alertVerifyPhoneNumberSuccesDesc != null)
                description = AppState.languageContents.alertVerifyPhoneNumberSuccesDesc!!.toString()
            txtPopUpDesc!!.text=description

            var ok = "Awesome"
            if (AppState.languageContents.verifyPhonePopupSuccessPrimaryButton != null)
                ok = AppState.languageContents.verifyPhonePopupSuccessPrimaryButton!!.toString()
            txtOk!!.text = ok

            imgClose!!.setOnClickListener(CloseClickListener(dialogBetSheet, 19))
            txtOk.setOnClickListener(DialogClickListener(dialogBetSheet, fromSettings,activity, 0))
            if (!dialogBetSheet.isShowing)
                dialogBetSheet.show()
        }

        /**
         * Below SDK 35 it enables system-bar backgrounds, which statusBarColor needs in order to
         * take effect, and paints the bar R.color.colorBlue. On 35 and above it sets no color and
         * only asks the window controller for non-light status bars, meaning light icons. Errors
         * are printed, not thrown.
         */
        @JvmStatic fun setStatusBarBlue(activity: Activity) {
            try {
                if (Build.VERSION.SDK_INT < 35) {
                    val window = activity.window
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = activity.resources.getColor(R.color.colorBlue, activity.theme)
                } else{
                    try {
                        val window = activity.window
                        val wrapper = DecorViewWrapper(window.decorView)
                        val sdk = Build.VERSION.SDK_INT
                        val controller = if (sdk >= 35) Api35WindowController(window, wrapper)
                        else if (sdk >= 30) Api30WindowController(window, wrapper)
                        else if (sdk >= 26) Api26WindowController(window, wrapper)
                        else LegacyWindowController(window, wrapper)
                        controller.setLightStatusBars(false)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Same as setStatusBarBlue, but below SDK 35 it uses R.color.colorLightPurple; on 35 and
         * above it only requests non-light status bars.
         */
        @JvmStatic fun setStatusBarPurple(activity: FragmentActivity) {
            try {
                if (Build.VERSION.SDK_INT < 35) {
                    val window = activity.window
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = activity.resources.getColor(R.color.colorLightPurple, activity.theme)
                } else{
                    try {
                        val window = activity.window
                        val wrapper = DecorViewWrapper(window.decorView)
                        val sdk = Build.VERSION.SDK_INT
                        val controller = if (sdk >= 35) Api35WindowController(window, wrapper)
                        else if (sdk >= 30) Api30WindowController(window, wrapper)
                        else if (sdk >= 26) Api26WindowController(window, wrapper)
                        else LegacyWindowController(window, wrapper)
                        controller.setLightStatusBars(false)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Below SDK 35 it sets the status bar color to 0, which is ARGB 0x00000000 with alpha
         * zero, so whatever is drawn behind the bar shows through. On 35 and above it only
         * requests non-light status bars.
         */
        @JvmStatic fun setStatusBarTransparent(activity: Activity) {
            try {
                if (Build.VERSION.SDK_INT < 35) {
                    val window = activity.window
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = 0
                } else{
                    try {
                        val window = activity.window
                        val wrapper = DecorViewWrapper(window.decorView)
                        val sdk = Build.VERSION.SDK_INT
                        val controller = if (sdk >= 35) Api35WindowController(window, wrapper)
                        else if (sdk >= 30) Api30WindowController(window, wrapper)
                        else if (sdk >= 26) Api26WindowController(window, wrapper)
                        else LegacyWindowController(window, wrapper)
                        controller.setLightStatusBars(false)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * For white status bars. Below SDK 35 it sets the light-status-bar flag so icons are drawn
         * dark on the R.color.colorWhite background. On 35 and above it passes true to the
         * controller to request light status bars, which also means dark icons.
         */
        @JvmStatic fun setLightStatusBar(activity: Activity) {
            try {
                if (Build.VERSION.SDK_INT < 35) {
                    // Assigning systemUiVisibility replaces every other system UI flag on the
                    // decor view with this single flag rather than adding it.
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    val window = activity.window
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = activity.resources.getColor(R.color.colorWhite, activity.theme)
                } else{
                    try {
                        val window = activity.window
                        val wrapper = DecorViewWrapper(window.decorView)
                        val sdk = Build.VERSION.SDK_INT
                        val controller = if (sdk >= 35) Api35WindowController(window, wrapper)
                        else if (sdk >= 30) Api30WindowController(window, wrapper)
                        else if (sdk >= 26) Api26WindowController(window, wrapper)
                        else LegacyWindowController(window, wrapper)
                        controller.setLightStatusBars(true)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Same as setLightStatusBar but takes a BaseActivity and uses R.color.colorWhiteF2 as the
         * color below SDK 35.
         */
        @JvmStatic fun setLightStatusBarF2(activity: BaseActivity) {
            try {
                if (Build.VERSION.SDK_INT < 35) {
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    val window = activity.window
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = activity.resources.getColor(R.color.colorWhiteF2, activity.theme)
                } else{
                    try {
                        val window = activity.window
                        val wrapper = DecorViewWrapper(window.decorView)
                        val sdk = Build.VERSION.SDK_INT
                        val controller = if (sdk >= 35) Api35WindowController(window, wrapper)
                        else if (sdk >= 30) Api30WindowController(window, wrapper)
                        else if (sdk >= 26) Api26WindowController(window, wrapper)
                        else LegacyWindowController(window, wrapper)
                        controller.setLightStatusBars(true)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Looks in every directory from RootPaths.binaryPaths() for a file named binaryName. It
         * returns true when at least one exists and false for an empty path list. The loop does
         * not stop at the first hit, so each match is traced.
         */
        @JvmStatic fun hasRootBinary(binaryName: String): Boolean {
            var found = false
            for (rootPath in RootPaths.binaryPaths()) {
                val binaryPath = PathUtils.concat(rootPath, binaryName)
                // Existence is tested on File(rootPath, binaryName), which inserts the separator
                // itself; binaryPath only feeds the log text.
                val binaryFile = File(rootPath, binaryName)
                if (binaryFile.exists()) {
                    StringBuilder().append(binaryPath).append(" binary detected!")
                    RootCheckLog.trace()
                    found = true
                }
            }
            return found
        }

        /** Whether the device grants root: a su binary on one of the root paths (the eSIM purchase's check). */
        @JvmStatic fun isRootPermission(): Boolean = hasRootBinary("su")

        /**
         * Returns epoch milliseconds minus the default time zone's offset at this instant, as a
         * decimal string. getOffset(now) includes daylight saving. Example: now = 1,000,000,000 in
         * a zone at UTC+2 (offset 7,200,000) gives "992800000"; in UTC the result equals
         * currentTimeMillis.
         */
        @JvmStatic fun getLocalTimeStamp(): String {
            val now = System.currentTimeMillis()
            val tz = TimeZone.getDefault()
            val offsetFromUtc = tz.getOffset(now)
            return (now - offsetFromUtc).toString()
        }

        /**
         * Disables the button and re-enables it 5000 ms later. Handler() binds to the calling
         * thread's Looper, so this must be called on a thread that has one, normally the main
         * thread. The posted lambda keeps the button referenced until it runs.
         */
        @JvmStatic fun disableButtonTemporarily(btn: Button) {
            btn.setEnabled(false)
            Handler().postDelayed({ btn.setEnabled(true) }, 5000) // 5 seconds
        }

        /**
         * Same for a CardView with a 2000 ms delay. If creating the Handler fails, the exception
         * is caught and printed after the view was already disabled, so it stays disabled.
         */
        @JvmStatic fun disableViewTemporarily(view: CardView) {
            try {
                view.setEnabled(false)
                Handler().postDelayed({ view.setEnabled(true) }, 2000) // 2 seconds
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Builds a 6-character string from the 62 letters and digits using SecureRandom, giving
         * 62^6, about 5.7 × 10^10, possible values. Every token builder below uses it as the salt.
         */
        @JvmStatic fun randomAlphaNumeric(): String {
            val validChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
            val random = SecureRandom()
            val sb = StringBuilder()
            var count = 6

            // count-- tests the old value and then decrements, so the body runs for 6, 5, 4, 3, 2
            // and 1, exactly six times.
            while (count-- != 0) {
                val character = (random.nextInt(validChars.length))
                sb.append(validChars[character])
            }
            return sb.toString()
        }

        /**
         * Creates a MediaDrm for the UUID below and returns its device-unique-id property encoded
         * as Base64. A failure to create the MediaDrm or to read the property returns an empty
         * string, so token builders still get a value. Base64.DEFAULT ends the output with a line
         * break.
         */
        @JvmStatic fun getDrmDeviceId(): String {
            val wideVineUuid = UUID(-1301668207276963122L, -6645017420763422227L)
            val wvDrm: MediaDrm
            try {
                wvDrm = MediaDrm(wideVineUuid)
            } catch (e: Exception) {
                return ""
            }
            try {
                val wideVineId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                return Base64.encodeToString(wideVineId, Base64.DEFAULT)
            } catch (e: Exception) {
                return ""
            } finally {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    wvDrm.release()
                } else {
                    wvDrm.release()
                }
            }
        }

        /**
         * Returns true on the first Build field that matches an emulator marker, checking brand,
         * device, fingerprint, hardware, model, manufacturer and product in that order; if none
         * match it returns false. Checks that go through lowercase(Locale.ROOT) ignore case, and
         * the others are case-sensitive.
         */
        @JvmStatic fun isEmulator(): Boolean {
            if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) return true
            if (Build.BRAND.lowercase(Locale.ROOT)
                    .contains("nox")
            ) return true
            if (Build.FINGERPRINT.startsWith("generic")) return true
            if (Build.FINGERPRINT.startsWith("unknown")) return true
            if (Build.HARDWARE.contains("goldfish")) return true
            if (Build.HARDWARE.contains("vbox86")) return true
            if (Build.HARDWARE.contains("ranchu")) return true
            if (Build.HARDWARE.lowercase(Locale.ROOT)
                    .contains("nox")
            ) return true
            if (Build.MODEL.contains("google_sdk")) return true
            if (Build.MODEL.lowercase(Locale.ROOT).contains("droid4x")) return true
            if (Build.MODEL.contains("Emulator")) return true
            if (Build.MODEL.contains("Android SDK built for x86")) return true
            if (Build.MANUFACTURER.contains("Genymotion")) return true
            if (Build.PRODUCT.contains("sdk_google")) return true
            if (Build.PRODUCT.contains("google_sdk")) return true
            if (Build.PRODUCT.contains("sdk")) return true
            if (Build.PRODUCT.contains("sdk_x86")) return true
            if (Build.PRODUCT.contains("vbox86p")) return true
            if (Build.PRODUCT.lowercase(Locale.ROOT)
                    .contains("nox")
            ) return true
            if (Build.PRODUCT.contains("emulator")) return true
            if (Build.PRODUCT.contains("simulator")) return true
            return false
        }

        /**
         * True only when the whole string is one tag, because matches() needs the regex to cover
         * the entire input; quoted attribute values may contain >. Example: "<a href='x>y'>"
         * matches, while "<b>text</b>" does not because text lies outside the first tag. null
         * returns false.
         */
        @JvmStatic fun isHtmlTag(str: String?): Boolean {
            return str != null && str.matches(Regex("<(\"[^\"]*\"|'[^']*'|[^'\">])*>"))
        }
    }

    /**
     * Stores kind and the given context unchanged, whatever the kind.
     */
    constructor(context: Context, type: Int, isSecondary: Boolean) {
        kind = type
        this.context = context
    }

    /**
     * 6 and 7 keep the caller's context; any other kind keeps its application context, so a
     * long-lived instance does not retain an Activity.
     */
    constructor(context: Context, type: Int) {
        kind = type
        when (this.kind) {
            6 -> {
                Properties()
                this.context = context
            }
            7 -> {
                this.context = context
            }
            else -> {
                this.context = context.applicationContext
            }
        }
    }

    /**
     * Runs root checks in order: root-management packages, root-hiding packages, su on binary
     * paths, getprop values, rw mounts, test-keys tags, which su, the native check, then magisk.
     * Each check runs only when the one before it found nothing. The one return false needs every
     * check negative; any hit falls through to return true. It runs shell commands and package
     * lookups, so it blocks the calling thread.
     */
    fun isDeviceRooted(): Boolean {
        // Arrays.asList only wraps the array; the copy into an ArrayList is needed because
        // hasRootManagementApp takes an ArrayList.
        val rootManagementApp = Arrays.asList(*RootPaths.rootAppPackages)
        if (!hasRootManagementApp(ArrayList(rootManagementApp))) {
            val rootHidingApp = ArrayList<String>()
            rootHidingApp.addAll(Arrays.asList(*RootPaths.rootHidingPackages))
            if (!hasRootManagementApp(rootHidingApp) && !hasRootBinary("su")) {
                val mapProps = HashMap<String, String>()
                // Maps each property name to the value that signals a debuggable or insecure
                // build; getprop prints lines as "[name]: [value]".
                mapProps["ro.debuggable"] = "1"
                mapProps["ro.secure"] = "0"
                var dangerousPropsVal: List<String>? = null
                try {
                    val getpropProcess = Runtime.getRuntime().exec("getprop")
                    val inputStream = getpropProcess.inputStream
                    try {
                        // The \A delimiter makes next() return the whole stream as one token,
                        // which is then split into lines with trailing empty lines dropped. Empty
                        // output makes next() throw NoSuchElementException, which is caught below
                        // and leaves the list null.
                        dangerousPropsVal =
                            inputStream?.let { Scanner(it).use { s -> s.useDelimiter("\\A").next().split("\n").dropLastWhile { line -> line.isEmpty() } } }
                    } finally {
                        // destroy() runs in finally, so the process is stopped even when reading
                        // fails.
                        getpropProcess.destroy()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (nse: NoSuchElementException) {
                    nse.printStackTrace()
                }
                //Check if any dangerous property exists on the system.
                val propIsRooted = if (dangerousPropsVal == null) {
                    // With no getprop output, this check counts as not rooted.
                    false
                } else {
                    var isRooted = false
                    for (property in dangerousPropsVal.indices) {
                        for (mapProp in mapProps.keys) {
                            if (dangerousPropsVal[property].contains(mapProp)) {
                                // A line is flagged only when it contains both the property name
                                // and propValue, which is built from the expected value between
                                // brackets. So "[ro.secure]: [0]" counts and "[ro.secure]: [1]"
                                // does not.
                                val propValue = StringFormatter.concat("[", mapProps[mapProp], "]")
                                if (dangerousPropsVal[property].contains(propValue)) {
                                    StringBuilder().append(mapProp).append(" = ").append(propValue).append(" detected!")
                                    RootCheckLog.trace()
                                    isRooted = true
                                }
                            }
                        }
                    }
                    isRooted
                }
                if (!propIsRooted) {
                    // Check the mounts (mount commands) to see that system is mounted as RW.
                    var mountsAreRw = false
                    // Read the same way as getprop, here from the output of mount; a failure
                    // leaves mount null and this check negative.
                    var mount: List<String>? = null
                    try {
                        val mountProcess = Runtime.getRuntime().exec("mount")
                        val inputStream = mountProcess.inputStream
                        try {
                            mount = inputStream?.let { Scanner(it).use { s -> s.useDelimiter("\\A").next().split("\n").dropLastWhile { line -> line.isEmpty() } } }
                        } finally {
                            mountProcess.destroy()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (nse: NoSuchElementException) {
                        nse.printStackTrace()
                    }
                    if (mount == null) {
                        mountsAreRw = false
                    } else {
                        for (line in mount.indices) {
                            val lineString = mount[line]
                            // Fields are split on single spaces, and lines with fewer than six
                            // fields are logged and skipped. In "dev on /system type ext4
                            // (ro,seclabel)", index 2 is the path /system and index 5 is the
                            // parenthesised options.
                            val lineSplit = lineString.split(" ").dropLastWhile { it.isEmpty() }
                            if (lineSplit.size < 6) {
                                //File system does not have enough information -
                                // something is wrong!
                                RootCheckLog.log("Error formatting mount line: $lineString")
                            } else {
                                // Now check to see if this mount is a mount we are interested in
                                val mountType = lineSplit[2]
                                var mountOptions = lineSplit[5]
                                // Compares against readOnlyMounts indices 0 to 6. The array must
                                // hold at least seven entries, or this throws
                                // ArrayIndexOutOfBoundsException.
                                for (p in 0..6) {
                                    val mountLocationToCheck = RootPaths.readOnlyMounts[p]
                                    if (mountType.equals(mountLocationToCheck, ignoreCase = true)) {
                                        // This is a mount point we are interested in...
                                        // make sure it is not mounted as rw
                                        mountOptions =
                                            mountOptions.replace("(", "").replace(")", "")
                                        // Parentheses were stripped first, so "(rw,seclabel)"
                                        // splits into rw and seclabel. One rw option flags root,
                                        // and break@loop ends only this option scan, not the outer
                                        // loops.
                                        val mountOptionsSplit = mountOptions.split(",")
                                        loop@ for (permissionToCheck in mountOptionsSplit) {
                                            if (permissionToCheck.equals("rw", ignoreCase = true)) {
                                                StringBuilder().append(mountLocationToCheck)
                                                    .append(" path is mounted with rw permissions! ").append(lineString)
                                                RootCheckLog.trace()
                                                mountsAreRw = true
                                                break@loop
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!mountsAreRw) {
                        // Check for test-keys
                        var testKeys = false
                        // A test-keys tag means the system image was signed with test keys rather
                        // than release keys.
                        val buildTags = Build.TAGS
                        if (buildTags != null && buildTags.contains("test-keys")) {
                            testKeys = true
                        }
                        if (!testKeys) {
                            // Check whether "su" is on the PATH
                            var process: Process? = null
                            // Any output line from which su counts as su being on PATH. Any
                            // Throwable, for example a missing which command, counts as not found.
                            // The process is destroyed on both paths.
                            val isPathPopulated: Boolean = try {
                                process = Runtime.getRuntime().exec(arrayOf("which", "su"))
                                val psResult = BufferedReader(
                                    InputStreamReader(
                                        process.inputStream
                                    )
                                )
                                val suFound = psResult.readLine() != null
                                process.destroy()
                                suFound
                            } catch (t: Throwable) {
                                process?.destroy()
                                false
                            }
                            if (!isPathPopulated) {
                                var rootedByNative = false
                                // When the native library did not load, the native check is skipped and
                                // rootedByNative stays false, so only the magisk binary check
                                // remains.
                                if (!RootBeerNative().wasNativeLibraryLoaded()) {
                                    RootCheckLog.log("We could not load the native library to test for root")
                                } else {
                                    // Joins each binary path with su through StringConcat.concat,
                                    // and a checkForRoot result above zero counts as rooted. An
                                    // UnsatisfiedLinkError during the call leaves rootedByNative
                                    // false.
                                    val binaryPaths = RootPaths.binaryPaths()
                                    val pathsArray = arrayOfNulls<String>(
                                        binaryPaths.size
                                    )
                                    for (pc in binaryPaths.indices) {
                                        pathsArray[pc] =
                                            StringConcat.concat(StringBuilder(), binaryPaths[pc], "su")
                                    }
                                    val rootBeerNative = RootBeerNative()
                                    try {
                                        rootBeerNative.setLogDebugMessages(true)
                                        rootedByNative =
                                            rootBeerNative.checkForRoot(pathsArray) > 0
                                    } catch (e: UnsatisfiedLinkError) {
                                        // ignore
                                    }
                                }
                                // The only return false, reached when every earlier check was
                                // negative and neither the native check nor a magisk binary found
                                // root.
                                if (!rootedByNative && !hasRootBinary("magisk")) {
                                    return false
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any check above found root, because each negative result only nests one
        // level deeper.
        return true
    }



    /**
     * Declares AssetFileDescriptor as the data type, matching what loadResource opens and
     * closeResource casts to.
     */
    override fun getDataClass(): Class<*> {
        return AssetFileDescriptor::class.java
    }


    /**
     * Loads emoji metadata on a separate executor. Core size 0, a maximum of 1 and core timeout
     * allowed mean at most one thread, which ends after 15 idle seconds, so nothing lingers after
     * loading. The task gets this helper, the callback and the executor itself.
     */
    override fun load(callback: EmojiCompat.MetadataRepoLoaderCallback) {
        var result = ThreadPoolExecutor(
            0, 1, 15, TimeUnit.SECONDS, LinkedBlockingDeque(),
            EmojiThreadFactory("EmojiCompatInitializer")
        )

        (result as ThreadPoolExecutor).allowCoreThreadTimeOut(true)
        result.execute(androidx.fragment.app.e_2(this, callback, result, 3))
    }

    /**
     * Opens the raw resource as an AssetFileDescriptor; the caller owns it and must pass it to
     * closeResource.
     */
    override fun loadResource(resourceId: Int, theme: Resources.Theme?, resources: Resources): Any? {
        return resources.openRawResourceFd(resourceId)
    }

    /**
     * Expects the object that loadResource returned; anything else fails the cast with
     * ClassCastException.
     */
    @Throws(IOException::class)
    override fun closeResource(resource: Any?) {
        (resource as AssetFileDescriptor).close()
    }

    /**
     * Requires a callback and a non-empty database name and throws IllegalArgumentException
     * otherwise. It builds a configuration from this helper's context, not one taken from state,
     * with the no-backup flag set to true. It then creates a FrameworkOpenHelper from that
     * configuration's context, name, callback and flag.
     */
    override fun buildConfiguration(state: OpenHelperConfiguration): OpenHelper? {
        val name = state.name as String?
        val callback = state.callback as OpenHelperCallback?

        require(callback != null) { "Must set a callback to create the configuration." }
        require(context != null) { "Must set a non-null context to create the configuration." }



        require(!TextUtils.isEmpty(name)) { "Must set a non-null database name to a configuration that uses the no backup directory." }
        val configuration = OpenHelperConfiguration(context, name, callback, true)
        return FrameworkOpenHelper(configuration.context as Context, configuration.name as String?, configuration.callback as OpenHelperCallback?, configuration.useNoBackupDirectory)
    }

    /**
     * Builds "Tok_" + salt + encoded payload, where the payload is
     * "esk_<call>_and@<version>_<timestamp>_amd_<drm id>" encoded by a SessionTokenEncoder keyed
     * with a fresh 6-character salt. The salt always sits at characters 4 to 9, so it can be cut
     * off by position.
     */
    fun createAccessToken(call: String): String {
        var appVersion = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            appVersion = pInfo.versionName!!
            // Dots become @, so 2.10.3 becomes 2@10@3; if the package lookup fails, the version
            // stays empty.
            appVersion = appVersion.replace("\\.".toRegex(), "@")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val salt = randomAlphaNumeric()
        val sessionTokenEncoder = SessionTokenEncoder(salt)
        // Example payload for call "login" and version 2@10@3:
        // "esk_login_and@2@10@3_<timestamp>_amd_<drm id>". The DRM id may be empty and otherwise
        // ends with the line break that Base64.DEFAULT adds.
        val value = sessionTokenEncoder.encode("esk_" + call + "_and@" + appVersion + "_" + getLocalTimeStamp() + "_amd_" + getDrmDeviceId())
        return "Tok_" + salt + value
    }

    /**
     * Same as createAccessToken, with _ and AppState.cashbackNote appended to the payload before
     * encoding.
     */
    fun createRequestToken(call: String): String {
        var appVersion = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            appVersion = pInfo.versionName!!
            appVersion = appVersion.replace("\\.".toRegex(), "@")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val salt = randomAlphaNumeric()
        val sessionTokenEncoder = SessionTokenEncoder(salt)
        val data = "esk_" + call + "_and@" + appVersion + "_" + getLocalTimeStamp() + "_amd_" + getDrmDeviceId() + "_" + AppState.cashbackNote
        val value = sessionTokenEncoder.encode(data)
        return "Tok_$salt$value"
    }


    /**
     * Picks the loader by kind. 0 gives an AssetStreamLoader backed by this helper and 2 one
     * backed by the factory's Int-to-AssetFileDescriptor model loader. 1 gives ResourceFetcher
     * with 0 and any other kind ResourceFetcher with 2. The parameter named context is the
     * factory; this.context is the helper's Context.
     */
    override fun createLoader(context: MultiModelLoaderFactory): DataFetcherFactory {
        when(kind){
            0->{
                return AssetStreamLoader(this.context, this)
            }
            1->{
                return ResourceFetcher(this.context, 0)
            }
            2->{
                return AssetStreamLoader(this.context, context.build(Int::class.javaObjectType, AssetFileDescriptor::class.java))
            }
            else->{
                return ResourceFetcher(this.context,2)
            }
        }
    }

    /**
     * The payload is "esk_<call>_and@<version>_<timestamp>_<flag>_amd_<drm id>_<user>_<note>",
     * where flag is "1" for true and "0" for false. It is salted and prefixed like the other
     * tokens.
     */
    fun createFullToken(call: String, user: String, value: Boolean): String {
        val flag: String = if (value) "1" else "0"
        var appVersion = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            appVersion = pInfo.versionName!!
            appVersion = appVersion.replace("\\.".toRegex(), "@")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val salt = randomAlphaNumeric()
        val sessionTokenEncoder = SessionTokenEncoder(salt)
        val data = "esk_" + call + "_and@" + appVersion + "_" + getLocalTimeStamp() + "_" + flag + "_amd_" + getDrmDeviceId() + "_" + user + "_" + AppState.cashbackNote
        val encoded = sessionTokenEncoder.encode(data)
        return "Tok_$salt$encoded"
    }



    /**
     * Like createFullToken without the user: "esk_<call>_and@<version>_<timestamp>_<flag>_amd_<drm
     * id>_<note>".
     */
    fun createBasicToken(call: String, value: Boolean): String {
        val flag: String = if (value) "1" else "0"
        var appVersion = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            appVersion = pInfo.versionName!!
            appVersion = appVersion.replace("\\.".toRegex(), "@")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val salt = randomAlphaNumeric()
        val sessionTokenEncoder = SessionTokenEncoder(salt)
        val data = "esk_" + call + "_and@" + appVersion + "_" + getLocalTimeStamp() + "_" + flag + "_amd_" + getDrmDeviceId() + "_" + AppState.cashbackNote
        val encoded = sessionTokenEncoder.encode(data)
        return "Tok_$salt$encoded"
    }
    /**
     * Like createBasicToken without the trailing cashbackNote, so the payload ends with the DRM
     * id.
     */
    fun createHashedToken(call: String, value: Boolean): String {
        val flag: String = if (value) "1" else "0"
        var appVersion = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            appVersion = pInfo.versionName!!
            appVersion = appVersion.replace("\\.".toRegex(), "@")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val salt = randomAlphaNumeric()
        val sessionTokenEncoder = SessionTokenEncoder(salt)
        val data = "esk_" + call + "_and@" + appVersion + "_" + getLocalTimeStamp() + "_" + flag + "_amd_" + getDrmDeviceId()
        val encoded = sessionTokenEncoder.encode(data)
        return "Tok_$salt$encoded"
    }

    /**
     * Returns true if any listed package is installed. getPackageInfo throws NameNotFoundException
     * for an absent package, which is swallowed. Every package is checked and each hit is logged
     * rather than stopping at the first one, and an empty list gives false.
     */
    fun hasRootManagementApp(rootManagementPackages: ArrayList<String>): Boolean {
        var found = false
        val packages = rootManagementPackages
        val pm = context.packageManager
        for (packageName in packages) {
            try {
                pm.getPackageInfo(packageName, 0)
               RootCheckLog.log(packageName + " ROOT management app detected!")
                found = true
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        return found
    }



    /**
     * Returns whether the active network is connected. It answers true when the connectivity
     * service is unavailable or ACCESS_NETWORK_STATE is not granted. So false means the state was
     * read and the network is disconnected or missing.
     */
    fun isNetworkConnected(): Boolean {
        val context = this.context
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return true

        return if (context.checkPermission(
                "android.permission.ACCESS_NETWORK_STATE",
                android.os.Process.myPid(),
                android.os.Process.myUid()
            ) == PackageManager.PERMISSION_GRANTED) {
            // No active network gives false.
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        } else true
    }

}
