/*
 * Drives the sign-up screen, which offers email one-time-code sign-up, Google sign-in through
 * Credential Manager, Facebook login, and hand-offs to mobile-number, email and work login
 * screens, plus a guest option. Email sign-up validates the typed address, refuses to continue on
 * rooted, unsafe or emulated devices, and then prepares a Play Integrity token before anything is
 * sent. The social paths call startIntegrityCheck with a type string, and startSocialLogin
 * dispatches on that same string. Server replies come back through onResult, keyed by a reason
 * string. It reads and writes the shared AppState globals and the fields signUpBy,
 * googleIdCredential and giftAmount. A successful login ends in navigateNextActivity, which routes
 * on the "next_activity" extra, so onCreate must have set up the helpers, the bound views and
 * originIntent before any click or reply is handled.
 */
package com.mirarex.travel.hotspot.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import android.telephony.TelephonyManager
import android.telephony.euicc.EuiccManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.TypefaceSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.freshchat.consumer.sdk.Freshchat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.gson.JsonObject

import java.security.SecureRandom
import java.util.Base64
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Executor

import travel.eskimo.esim.R

import analytics.Analytics
import base.BaseActivity
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import androidx.core.content.ContextCompat
import app.core2.ApiClient
import app.core2.AppState
import app.core2.ResultListener
import app.core2.UserPreferences
import app.device.AppHelper
import app.callback.ResultDispatcher

import app.core.TaggedHandler
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import androidx.core.view.ViewCompat
import launcher.ActivityLauncher
import locale.LocaleHelper
import app.prefs.Helpers
import app.receiver.NetworkStateReceiver
import content.BankAccountContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.facebook.AccessToken
import analytics.AnalyticsEvents

/**
 * Acts as the ResultListener for the ApiClient instances it creates, passing itself in each
 * constructor, so API replies land in onResult and are told apart there by their reason string.
 */
class SignUpActivity : BaseActivity(), ResultListener {

    /**
     * Holds the stored auth token, language id and code, gift code and logged-in user. It is
     * created in onCreate and replaced by a fresh instance in the CashBackDetail2Activity branch
     * of navigateNextActivity, and most request builders dereference it with !!.
     */
    @JvmField var userSession: UserPreferences? = null
    /**
     * Holds Settings.Secure.ANDROID_ID, read in onCreate. It is sent as "udid"/"UDID" in request
     * bodies and passed to the AppHelper token builders, with "" substituted if it is null.
     */
    @JvmField var androidId: String? = null
    /**
     * Shared client for checkVersion, requestEmailOtp, socialLogin and postOpenAppTime.
     * linkAccount builds its own ApiClient instead of using this one.
     */
    @JvmField var authApi: ApiClient? = null
    /**
     * Consulted after a successful social login: if it has a pending action, that action runs
     * instead of the notification-permission request.
     */
    @JvmField var sessionHelper: TaggedHandler? = null
    /**
     * Builds the "token" value placed in each request body, through createRequestToken for email
     * requests and createFullToken for Google sign-in.
     */
    @JvmField var helper: AppHelper? = null
    /**
     * Set up in onCreate with the hotspot_progress_dialog layout. It is shown before integrity
     * checks and account linking, and dismissed by the onResult branches and by onResume, each
     * wrapped in try/catch.
     */
    lateinit var progressDialog: Dialog
    /**
     * Registered for the NOTIFY_ACTIVITY broadcast in onCreate and unregistered in onDestroy;
     * those two calls must stay paired.
     */
    var notificationReceiver: NetworkStateReceiver? = null
    /**
     * Route key for navigateNextActivity. It starts as "", which just finishes the screen, and is
     * replaced by the "next_activity" extra when present. A null or unrecognised value matches no
     * branch, so the activity stays open.
     */
    var nextActivity: String? = ""
    /**
     * The launching intent, captured near the end of onCreate. mobileLoginClick, emailClick and
     * the agent_booking route dereference it with !!, so they depend on onCreate having run.
     */
    @JvmField var originIntent: Intent? = null
    /**
     * True only when EuiccManager reports itself enabled on API 28 and above. It feeds
     * createFullToken for Google sign-in; onResult computes its own local copy instead of reading
     * this one.
     */
    @JvmField var esimSupported = false
    /**
     * Set to "login_by_gmail" by signInWithGoogle and compared against "login_by_facebook" and
     * "login_by_gmail" in onResult to choose the analytics label and the linked-account type. It
     * is reset to "" after a social login that returns a token.
     */
    @JvmField var signUpBy = ""
    /**
     * Facebook CallbackManager created in onCreate and registered with LoginManager.
     * onActivityResult hands every result to it before checking its own request codes.
     */
    var activityResultHandler: CallbackManager? = null

    /**
     * Recreated on every Google button tap, so clearCredentials acts on the manager from the most
     * recent tap, or on null if there has been none.
     */
    @JvmField var credentialManager: CredentialManager? = null
    /**
     * Filled by onCredentialResult from a Google ID token credential and read with !! by
     * signInWithGoogle, which therefore must only run after a successful Google credential.
     */
    var googleIdCredential: GoogleIdTokenCredential? = null

    /**
     * Keeps the last Google credential request built by GoogleLoginClick.
     */
    @JvmField var credentialRequest: GetCredentialRequest? = null
    /**
     * Reset to false at the start of every "gift_code_detail" reply and set true only for the
     * accepted code types.
     */
    @JvmField var giftValid = false
    /**
     * Amount text built from the gift code reply, for example amountValue 10 and amountUnit "GB"
     * give "10GB". It is passed to SocialRegisterReviewActivity as "gift_amount" and stays "" if
     * no gift reply was accepted.
     */
    var giftAmount = ""
    /**
     * Alias of this, used wherever a Context or the activity itself is needed.
     */
    @JvmField val activity: SignUpActivity = this
    /**
     * Used to start the mobile, email and work login screens with a per-launch result callback.
     */
    @JvmField val activityLauncher = ActivityLauncher.from(this)

    /**
     * Hidden in onCreate, where emailLoginView is shown in its place.
     */
    @BindView
    lateinit var emailLogin: MaterialCardView

    /**
     * Its clickability and colour are set by updateContinueButton from the current email text.
     */
    @BindView
    lateinit var btnNext: MaterialCardView

    @BindView
    lateinit var txtContinue: TextView

    @BindView
    lateinit var txtEmailLogin: TextView

    @BindView
    lateinit var lblSignUp: TextView

    @BindView
    lateinit var bottomSection: LinearLayout

    @BindView
    lateinit var mAppBar: AppBarLayout

    @BindView
    lateinit var mToolBar: Toolbar

    @BindView
    lateinit var toolbarTitle: TextView

    /**
     * Its trimmed text is the "email" sent by sendOtpRequest and linkAccount, and its untrimmed
     * text is passed to EmailVerificationActivity.
     */
    @BindView
    lateinit var etEmail: EditText

    @BindView
    lateinit var emailLoginView: LinearLayout

    @BindView
    lateinit var facebookLogin: CardView

    @BindView
    lateinit var googleLogin: CardView

    /**
     * Hidden in onCreate together with orSection, so the corporate option is not offered here.
     */
    @BindView
    lateinit var corporateLogin: CardView

    @BindView
    lateinit var txtFacebook: TextView

    @BindView
    lateinit var txtGoogle: TextView

    /**
     * Passed to Freshchat's setWebviewListener in onCreate.
     */
    val freshchatListener = SignUpCallback(this, 4)

    @BindView
    lateinit var mContinueAsGuest: TextView

    @BindView
    lateinit var txtLoginTitle: TextView

    @BindView
    lateinit var orSection: View

    @BindView
    lateinit var guestDevider: View

    @BindView
    lateinit var txtMobileNumber: TextView

    @BindView
    lateinit var orContinueWith: TextView

    @BindView
    lateinit var orContinueWithEmail: TextView

    /**
     * Receives the spannable terms-and-privacy text built in onCreate, or plain text if building
     * it fails.
     */
    @BindView
    lateinit var bottomTerms: TextView

    @BindView
    lateinit var corporateText: TextView

    /**
     * Registered as a field initializer, since registerForActivityResult must be called before the
     * activity reaches STARTED. Its result callback is empty, so returning from the account
     * settings screen triggers nothing here.
     */
    val accountSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Asks for POST_NOTIFICATIONS. The callback is empty, so granting or denying changes nothing
     * on this screen.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    /**
     * Starts Google sign-in. It builds a Google ID option from the web client id and sends a
     * Credential Manager request whose result goes to SignUpCallback with tag 5.
     */
    @OnClick
    fun GoogleLoginClick() {
        // Analytics failures are printed and swallowed so they can never block sign-in.
        try {
            val eventProperties = HashMap<String, Any?>()
            eventProperties["auth_method"] = "google"
            Analytics.Companion.capture(
                "event_start_authentication",
                null,
                eventProperties,
                null,
                null,
                null,
                Date()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Passes the Google card to AppHelper.disableViewTemporarily before any request is built.
        AppHelper.disableViewTemporarily(googleLogin)

        // A new manager is created on every tap and replaces the previous one in the field.
        credentialManager = CredentialManager.create(activity)

        // 32 random bytes URL-encoded without padding give a 43-character challenge (256 bits at 6
        // bits per character, rounded up). java.util.Base64 only exists from API 26, so older
        // devices get null instead.
        val random: SecureRandom = SecureRandom()
        val bytes: ByteArray = ByteArray(32)
        random.nextBytes(bytes)
        val nonce: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        } else {
            null
        }
        val builder = org.json.JSONObject()
        // Android's JSONObject.put with a null value removes the key, so below API 26 the JSON has
        // no "challenge" entry at all.
        builder.put("challenge", nonce)
        // JSONObject.NULL writes an explicit JSON null, unlike a Kotlin null, which would drop the
        // key.
        builder.put("timeout", org.json.JSONObject.NULL)
        builder.put("userVerification", "required")
        builder.put("rpId", "travel.eskimo.esim")

        val jsonData = builder

        // The public key option is created but not added to the request below
        GetPublicKeyCredentialOption(jsonData.toString())

        val serverClientId = getString(R.string.default_web_client_id)

        // require throws IllegalArgumentException when the resource is empty, ending the click
        // before any request is made.
        require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }

        // Create the Credential Manager request
        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption(serverClientId, null, false, null, null, false, false)

        // The request carries only the Google ID option.
        val options = ArrayList<GetGoogleIdOption>()
        options.add(googleIdOption)
        val request: GetCredentialRequest =
            GetCredentialRequest(options.toList(), null, false, null, false)
        // Stored before the call so the request can still be reached after the method returns.
        credentialRequest = request

        // Credential Manager runs the callback on this pool executor, not on the main thread, so
        // any view work in the callback needs to move to the UI thread.
        val executor: Executor = AsyncTask.THREAD_POOL_EXECUTOR
        credentialManager!!.getCredentialAsync(
            activity,
            request, null, executor,
            SignUpCallback(
                this,
                5
            )
        )
    }


    /**
     * Handles the Continue button for email sign-up. It checks that the field is non-empty and
     * matches the email pattern, hides the keyboard, checks the device, then prepares a Play
     * Integrity token, with success going to IntegrityTokenSuccessListener2 and failure to
     * SignUpCallback with tag 3.
     */
    @OnClick
    fun LoginClick() {

        val context = activity
        // An empty field refocuses the input, posts SignUpKeyboardRunnable tag 0 to the field and
        // refreshes the button, without sending anything.
        if (Helpers.isEmpty(etEmail)) {
            etEmail.requestFocus()
            etEmail.setFocusableInTouchMode(true)
            etEmail.setFocusable(true)
            etEmail.post(SignUpKeyboardRunnable(this, 0))
            updateContinueButton()

        } else {

            // Get the email address
            val strEmail: String? = ActivityUtils.getText(etEmail)
            if (TextUtils.isEmpty(strEmail) || !Patterns.EMAIL_ADDRESS.matcher(strEmail)
                    .matches()
            ) {
                etEmail.requestFocus()
                etEmail.setFocusableInTouchMode(true)
                etEmail.setFocusable(true)
                etEmail.post(SignUpKeyboardRunnable(this, 0))
                updateContinueButton()

            } else {
                // Passes btnNext to AppHelper.disableViewTemporarily once the address is accepted.
                AppHelper.disableViewTemporarily(btnNext)
                // Hide old keyboard
                try {
                    // Hiding is done twice: the soft-input mode hides the keyboard for the window,
                    // and hideSoftInputFromWindow closes it now. The focused-view and token checks
                    // avoid a null dereference when nothing has focus.
                    context.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    )
                    if (context.getCurrentFocus() != null && context.getCurrentFocus()!!
                            .getWindowToken() != null
                    ) {
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(
                                context.getCurrentFocus()!!.getWindowToken(),
                                0
                            )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                // An operator name equal to "Android" is treated as an emulator, in addition to
                // AppHelper.isEmulator.
                val isEmulator: Boolean = "Android" == tm.networkOperatorName

                // All four checks must pass. If any one reports rooted, unsafe or emulated, the
                // security alert is shown and no integrity token is prepared.
                if (!AppHelper(this, 8, false).isDeviceRooted() && !BankAccountContent.isUnsafeEnvironment()
                    && !AppHelper.isEmulator() && !isEmulator
                ) {
                    try {
                        // The dialog is shown before the asynchronous token work. Closing it is
                        // left to the onResult branches or to onResume.
                        progressDialog!!.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // A one-element array gives the success listener a slot it can write into from
                    // inside its callback.
                    val tokenProviders =
                        arrayOfNulls<StandardIntegrityManager.StandardIntegrityTokenProvider>(1)

                    // Step 1: Prepare Integrity Token Manager
                    val integrityManagerFactory = IntegrityManagerFactory.createStandard(context)
                    // Uses the same fixed cloud project number as startIntegrityCheck; both must
                    // change together if it changes.
                    integrityManagerFactory.prepareIntegrityToken(
                        StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                            .setCloudProjectNumber(242927134411L)
                            .build()
                    )
                        .addOnSuccessListener(IntegrityTokenSuccessListener2(this, tokenProviders))
                        .addOnFailureListener(SignUpCallback(
                            this,
                            3
                        ))
                } else {
                    // Shown instead of making any request when the device checks fail.
                    AppHelper.showSecurityAlertDialog(this, false)
                }
            }
        }
    }

    /**
     * Opens MobileLoginActivity and copies all extras from the launching intent into it, so values
     * such as "next_activity" carry through. The result goes to SignUpActivityResultCallback with
     * tag 0.
     */
    @OnClick
    fun mobileLoginClick() {
        try {
            val eventProperties = HashMap<String, Any?>()
            eventProperties["auth_method"] = "mobile_no"
            Analytics.Companion.capture(
                "event_start_authentication",
                null,
                eventProperties,
                null,
                null,
                null,
                Date()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val intent = Intent(this, MobileLoginActivity::class.java)
        // getExtras returns null when the launching intent had no extras, so that case is checked
        // before copying.
        if (originIntent!!.extras != null)
            intent.putExtras(originIntent!!.extras!!)
        // If no activity resolves, nothing is launched and no transition is applied.
        if (intent.resolveActivity(packageManager) != null) {
            activityLauncher.launch(
                intent, SignUpActivityResultCallback(
                    this,
                    0
                )
            )
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down)
        }
    }


    /**
     * Same flow as mobileLoginClick, but opens EmailLoginActivity and uses
     * SignUpActivityResultCallback tag 2.
     */
    @OnClick
    fun emailClick() {
        try {
            val eventProperties = HashMap<String, Any?>()
            eventProperties["auth_method"] = "email"
            Analytics.Companion.capture(
                "event_start_authentication",
                null,
                eventProperties,
                null,
                null,
                null,
                Date()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val intent = Intent(this, EmailLoginActivity::class.java)
        if (originIntent!!.extras != null)
            intent.putExtras(originIntent!!.extras!!)
        if (intent.resolveActivity(packageManager) != null) {
            activityLauncher.launch(
                intent, SignUpActivityResultCallback(
                    this,
                    2
                )
            )
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down)
        }
    }

    /**
     * Logs the start of Facebook authentication, clears any existing Facebook session, and then
     * runs the integrity check with type "facebook" rather than logging in directly.
     */
    @OnClick
    fun facebookLoginClick() {
        try {
            val eventProperties = HashMap<String, Any?>()
            eventProperties["auth_method"] = "facebook"
            Analytics.Companion.capture(
                "event_start_authentication",
                null,
                eventProperties,
                null,
                null,
                null,
                Date()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AppHelper.disableViewTemporarily(facebookLogin)

        try {
            // An existing access token is logged out first, so the next login does not reuse the
            // earlier Facebook session.
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        startIntegrityCheck(this, "facebook")
    }

    /**
     * Opens WorkLoginActivity with no extras forwarded, unlike the mobile and email paths, and
     * slides in from the right.
     */
    @OnClick
    fun loginHearClick() {
        val intent = Intent(this, WorkLoginActivity::class.java)
        if (intent.resolveActivity(packageManager) != null) {
            activityLauncher.launch(intent, androidx.compose.animation.core.g0_2(4))
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }

    /**
     * Shows a non-cancellable bottom sheet asking the user to confirm guest mode. Each text comes
     * from AppState.languageContents and falls back to a string resource when null.
     */
    @OnClick
    fun guestLoginClick() {
        val dialog: BottomSheetDialog =
            BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme)
        val view: View = layoutInflater.inflate(R.layout.guest_login_notification, null)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        val lblTitle: TextView = dialog.findViewById<TextView>(R.id.header)!!
        val des: TextView = dialog.findViewById<TextView>(R.id.des)!!
        val btnGuest: TextView = dialog.findViewById<TextView>(R.id.btn_guest)!!
        val btnGoBack: TextView = dialog.findViewById<TextView>(R.id.btn_go_back)!!
        lblTitle.setText(
            AppState.languageContents.alertSignInAsGuestTitle
                ?: getString(R.string.log_in_or_sign_up_dialog)
        )
        des.setText(AppState.languageContents.alertSignInAsGuestMsg ?: getString(R.string.go_back))
        btnGuest.setText(
            AppState.languageContents.alertSignInAsGuestButtonContinue
                ?: getString(R.string.txt_continue_as_guest)
        )
        btnGoBack.setText(
            AppState.languageContents.alertSignInAsGuestButtonCancel
                ?: getString(R.string.guest_description)
        )
        // Continue is handled by SignUpClickListener tag 2 with the dialog, and Go back by
        // DismissClickListener tag 7.
        btnGuest.setOnClickListener(
            SignUpClickListener(
                this,
                dialog,
                2
            )
        )
        btnGoBack.setOnClickListener(DismissClickListener(dialog, 7))
        if (!dialog.isShowing()) {
            dialog.show()
        }
    }

    /**
     * Requests POST_NOTIFICATIONS only on API 33 and above, where it is a runtime permission, and
     * only if it has not been granted. Lower API levels are skipped.
     */
    fun requestNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a resend-email-code request flagged as a link-account action, using the entered email
     * and a fresh request token. The device field is manufacturer and model joined by a space, for
     * example "Acme" and "X1" give "Acme X1".
     */
    fun linkAccount() {
        try {
            progressDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A new ApiClient with this activity as listener is used here instead of authApi.
        val profile = ApiClient(activity, this)
        val token = helper!!.createRequestToken(androidId ?: "")
        val json = JsonObject()
        json.addProperty("udid", androidId)
        json.addProperty("email", etEmail!!.getText().toString().trim({ it <= ' ' }))
        // Adds the language id under "languageId" and the token under "token" to the JSON, taking
        // the language from userSession.
        ActivityUtils.putLanguageAndToken(
            userSession!!,
            json,
            "languageId",
            "token",
            token
        )
        // The device token comes from AppState.cashbackNote, which startSocialLogin resets to ""
        // before social sign-in.
        json.addProperty("deviceToken", AppState.cashbackNote)
        json.addProperty("isLinkAccountAction", java.lang.Boolean.TRUE)
        json.addProperty("IsRetry", java.lang.Boolean.FALSE)
        json.addProperty("device", Build.MANUFACTURER + " " + Build.MODEL)
        profile.resendEmailOtp(json)
    }

    /**
     * Logs the code-request event as logged out, then asks authApi for an email one-time code. The
     * body is like linkAccount's but has no link flag and no device string.
     */
    fun sendOtpRequest() {
        try {
            AnalyticsEvents.logUserEvent(
                this, "", "event_OTP_request",
                "logged_out", "", "false", "false"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val token = helper!!.createRequestToken(androidId ?: "")
        val json = JsonObject()
        json.addProperty("udid", androidId)
        json.addProperty("email", etEmail!!.getText().toString().trim({ it <= ' ' }))
        ActivityUtils.putLanguageAndToken(
            userSession!!,
            json,
            "languageId",
            "token",
            token
        )
        json.addProperty("IsRetry", java.lang.Boolean.FALSE)
        json.addProperty("deviceToken", AppState.cashbackNote)
        authApi!!.requestEmailOtp(json)
    }

    /**
     * Prepares a Play Integrity token for a social login. The type string ("google" or "facebook")
     * is passed to both the success listener and the failure handler (PaymentResultHandler tag 4).
     * Unlike LoginClick, it does no root or emulator check and shows no progress dialog.
     */
    fun startIntegrityCheck(context: Context, type: String) {
        val integrityTokenProviders =
            arrayOfNulls<StandardIntegrityManager.StandardIntegrityTokenProvider>(1)

        // Step 1: Prepare Integrity Token Manager
        val integrityManager = IntegrityManagerFactory.createStandard(context)
        // Uses the same cloud project number as LoginClick.
        integrityManager.prepareIntegrityToken(
            StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                .setCloudProjectNumber(242927134411L)
                .build()
        )
            .addOnSuccessListener(SignUpIntegrityCallback(
                this,
                integrityTokenProviders, type
            ))
            .addOnFailureListener(
                PaymentResultHandler(
                    this, type,
                    4
                )
            )
    }


    /**
     * Sends the Google ID token to the server as a social login with signInType 0 and an empty
     * email. googleIdCredential must already be set by onCredentialResult, or the !! throws.
     */
    fun signInWithGoogle() {
        try {
            // SignUpKeyboardRunnable tag 1 is posted to the main looper with a 5 ms delay, so it
            // runs after this method has returned.
            Handler(Looper.getMainLooper()).postDelayed(
                SignUpKeyboardRunnable(
                    this,
                    1
                ), 5L
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val idToken = googleIdCredential!!.idToken
        // The full token combines the device id, the Google ID token and the eSIM flag.
        val token = helper!!.createFullToken(androidId ?: "", idToken, esimSupported)
        val obj = JsonObject()
        obj.addProperty("credential", idToken)
        obj.addProperty("UDID", androidId)
        ActivityUtils.putLanguageAndToken(
            userSession!!,
            obj,
            "languageId",
            "token",
            token
        )
        obj.addProperty("DeviceToken", AppState.cashbackNote)
        obj.addProperty("signInType", 0)
        obj.addProperty("email", "")
        // Set before the request so onResult can tell Google from Facebook when the reply arrives.
        signUpBy = "login_by_gmail"
        authApi!!.socialLogin(obj, "login_by_gmail")
    }

    /**
     * Applies the saved language before the base context is attached. It reads "app_language" from
     * the "hotspotAppUser" preferences, defaulting to "en", and then applies an empty override
     * configuration.
     */
    public override fun attachBaseContext(newBase: Context) {
        val appLang = Helpers.getPreference(newBase, "hotspotAppUser", 0, "app_language", "en")
        LocaleHelper.setLocale(newBase, appLang)
        super.attachBaseContext(newBase)
        applyOverrideConfiguration(Configuration())
    }


    // ========================= Activity Lifecycle & Result Handling =========================

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the Facebook CallbackManager first, so Facebook login results reach
        // the callback registered in onCreate.
        super.onActivityResult(requestCode, resultCode, data)
        activityResultHandler!!.onActivityResult(requestCode, resultCode, data)
        // Request codes 210, 211 and 230 are handled the same way: RESULT_OK continues to
        // navigateNextActivity. Any other code, or a non-OK result, is ignored here.
        when (requestCode) {
            210 -> {
                if (resultCode == RESULT_OK) {
                    navigateNextActivity()
                }
            }

            211 -> {
                if (resultCode == RESULT_OK) {
                    navigateNextActivity()
                }
            }

            230 -> {
                if (resultCode == RESULT_OK) {
                    navigateNextActivity()
                }
            }

            else -> {}
        }
    }

    /**
     * Navigates to different activities based on the nextActivity value
     */
    fun navigateNextActivity() {
        // Each branch opens the matching screen, usually finishes this one and slides in from the
        // right. "HOME" does not finish this activity, "newDataPlanWithPopup" returns RESULT_OK to
        // the caller, and "" just closes the screen.
        when (nextActivity) {
            "HOME" -> {
                // NEW_TASK with CLEAR_TOP brings MainActivity to the front and removes any
                // activities above it in its task.
                val returnIntent = Intent(this, MainActivity::class.java)
                returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(returnIntent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }

            "agent_booking" -> {
                // Copies six affiliate extras from the launching intent. If anything throws, this
                // screen still finishes, so the user is not left here.
                try {
                    val intent = Intent(this, AgentBookingActivity::class.java)
                    intent.putExtra("affiliateName", originIntent!!.getStringExtra("affiliateName"))
                    intent.putExtra("affiliateID", originIntent!!.getStringExtra("affiliateID"))
                    intent.putExtra("affiliateLogo", originIntent!!.getStringExtra("affiliateLogo"))
                    intent.putExtra("cashback_text", originIntent!!.getStringExtra("cashback_text"))
                    intent.putExtra("display_url", originIntent!!.getStringExtra("display_url"))
                    intent.putExtra("display_name", originIntent!!.getStringExtra("display_name"))
                    startActivity(intent)
                    finish()
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                } catch (ex: Exception) {
                    finish()
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
            }

            "open_notification_view" -> {
                // The extra's value equals its key, so only its presence carries meaning. The same
                // holds for the next three routes.
                val returnIntent = Intent(this, MainActivity::class.java)
                returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                returnIntent.putExtra("open_notification_view", "open_notification_view")
                startActivity(returnIntent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            }

            "open_ekyc_page" -> {
                val returnIntent = Intent(this, MainActivity::class.java)
                returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                returnIntent.putExtra("open_ekyc_page", "open_ekyc_page")
                startActivity(returnIntent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            }

            "open_profile_view" -> {
                val returnIntent = Intent(this, MainActivity::class.java)
                returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                returnIntent.putExtra("open_profile_view", "open_profile_view")
                startActivity(returnIntent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            }

            "wifi_reservation_promo_code" -> {
                val returnIntent = Intent(this, MainActivity::class.java)
                returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                returnIntent.putExtra("wifi_reservation_promo_code", "wifi_reservation_promo_code")
                startActivity(returnIntent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            }

            "wifi_promo_code" -> {
                val returnIntent = Intent(this, MainActivity::class.java)
                returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Unlike its neighbours, this route uses the extra key
                // "next_wifi_reservation_fragment" rather than its own name.
                returnIntent.putExtra("next_wifi_reservation_fragment", "next_wifi_reservation_fragment")
                startActivity(returnIntent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            }

            "YourOrderActivity" -> {
                val returnIntent = Intent(this, YourOrderActivity::class.java)
                returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Copies the "ordered_plan" parcelable list from this activity's intent; a missing
                // list is passed on as null.
                returnIntent.putParcelableArrayListExtra("ordered_plan",
                    intent.getParcelableArrayListExtra<Parcelable>("ordered_plan"))
                startActivity(returnIntent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            }

            "SiaRedeemDataActivity" -> {
                val returnIntent = Intent(this, SiaRedeemDataActivity::class.java)
                startActivity(returnIntent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            }

            "ShareDataActivity" -> {
                val returnIntent = Intent(this, ShareDataActivity::class.java)
                startActivity(returnIntent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            }

            "RedeemDataPlanEnterCodeActivity" -> {
                val returnIntent = Intent(this, RedeemDataPlanEnterCodeActivity::class.java)
                // referral_code is forwarded only when the launching intent carries it.
                if (intent.hasExtra("referral_code")) {
                    returnIntent.putExtra("referral_code", intent.getStringExtra("referral_code"))
                }
                startActivity(returnIntent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            }

            "CashBackDetail2Activity" -> {
                // Three cases. A display URL with guest_support while logged out opens the URL in
                // an external viewer. A display URL while logged in opens CashBackDetail2Activity
                // with the affiliate extras. Anything else just finishes.
                userSession = UserPreferences(this)
                if (intent.hasExtra("display_url") && intent.hasExtra("guest_support") && !userSession!!.isLoggedIn()) {
                    val display_url = intent.getStringExtra("display_url")
                    val webpage: Uri = Uri.parse(display_url)
                    val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                    startActivity(webIntent)
                    finish()
                } else {
                    if (intent.hasExtra("display_url") && userSession!!.isLoggedIn()) {
                        val cashBackDetail2Activity = Intent(this, CashBackDetail2Activity::class.java)
                        cashBackDetail2Activity.putExtra("affiliateName", intent.getStringExtra("affiliateName"))
                        // affiliateID is read as an Int with a default of 0 here, while the
                        // agent_booking route reads it as a String.
                        cashBackDetail2Activity.putExtra("affiliateID", intent.getIntExtra("affiliateID", 0))
                        cashBackDetail2Activity.putExtra("affiliateLogo", intent.getStringExtra("affiliateLogo"))
                        cashBackDetail2Activity.putExtra("cashback_text", intent.getStringExtra("cashback_text"))
                        cashBackDetail2Activity.putExtra("cashback_des", intent.getStringExtra("cashback_des"))
                        cashBackDetail2Activity.putExtra("cashback_date", intent.getStringExtra("cashback_date"))
                        cashBackDetail2Activity.putExtra("display_url", intent.getStringExtra("display_url"))
                        cashBackDetail2Activity.putExtra("display_name", intent.getStringExtra("display_name"))
                        cashBackDetail2Activity.putExtra("package_name", intent.getStringExtra("package_name"))
                        cashBackDetail2Activity.putExtra("affiliateColor", intent.getStringExtra("affiliateColor"))
                        if (intent.hasExtra("request_from")) {
                            cashBackDetail2Activity.putExtra("request_from", intent.getStringExtra("request_from"))
                        }
                        startActivity(cashBackDetail2Activity)
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                        finish()
                    } else {
                        finish()
                    }
                }
            }

            "DataHistoryActivity" -> {
                // Finish runs before the transition override, and the override is wrapped in
                // try/catch so a failure there is only printed.
                startActivity(Intent(this, DataHistoryActivity::class.java))
                finish()
                try {
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "InviteActivity" -> {
                startActivity(Intent(this, InviteActivity::class.java))
                finish()
                try {
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "DeleteAccountStepOnceActivity" -> {
                startActivity(Intent(this, DeleteAccountStepOnceActivity::class.java))
                try {
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "ReportMissingCashBack" -> {
                startActivity(Intent(this, ReportMissingCashBackActivity::class.java))
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            }

            "newDataPlanWithPopup" -> {
                // An empty intent with RESULT_OK tells the caller that sign-in finished; the
                // screen slides down instead of sideways.
                setResult(RESULT_OK, Intent())
                finish()
                overridePendingTransition(R.anim.stay, R.anim.slide_down)
            }

            "token_expire_re_login" -> {
                val returnIntent = Intent(this, MainActivity::class.java)
                returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(returnIntent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            }

            "" -> {
                finish()
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }
        }
    }


    /**
     * Order matters here. ButterKnife.bind must come before any bound view is touched,
     * setSupportActionBar before the getSupportActionBar calls, and originIntent is only captured
     * near the end.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the screen to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_login)

        ButterKnife.bind(this)
        setSupportActionBar(mToolBar)

        try {
            // On API 35 and above, insets on the content view are handled by
            // WindowInsetsPaddingListener tag 12 with the app bar. Any exception is printed and
            // setup continues.
            if (Build.VERSION.SDK_INT >= 35) {
                val appBar = findViewById<AppBarLayout>(R.id.app_bar)
                val decorView = findViewById<View>(android.R.id.content)
                val listener = WindowInsetsPaddingListener(appBar, 12)
                decorView!!.setOnApplyWindowInsetsListener(listener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The receiver is created here but only registered further down, after the intent filter
        // is built.
        notificationReceiver = NetworkStateReceiver(this, 10)
        helper = AppHelper(this, 6)
        AppHelper.setLightStatusBar(this)
        userSession = UserPreferences(activity)
        sessionHelper = TaggedHandler(
            this,
            16
        )
        // Passing this makes the activity the listener for replies to authApi's requests.
        authApi = ApiClient(activity, this)

        androidId = Settings.Secure.getString(
            contentResolver, Settings.Secure.ANDROID_ID
        )

        // requestFeature must come before setContentView, or Android throws.
        progressDialog = Dialog(this)
        progressDialog.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(R.layout.hotspot_progress_dialog)
        val rectangle = Rect()
        val window: Window = getWindow()
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        val statusBarHeight = window.findViewById<View>(android.R.id.content)!!.top
        // The corporate option and its separator start hidden.
        corporateLogin.setVisibility(View.GONE)
        orSection.setVisibility(View.GONE)


        try {
            Analytics.Companion.screen("auth_page", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }



        try {
            // EuiccManager exists only from API 28, so lower API levels keep false. Any exception
            // also leaves it false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val em = getSystemService(EUICC_SERVICE) as EuiccManager
                esimSupported = em.isEnabled
            }
        } catch (e: java.lang.Exception) {
            esimSupported = false
        }
        // The CallbackManager must exist before onActivityResult runs, because that method
        // dereferences it with !!.
        activityResultHandler = CallbackManager.Factory.create()
        // Facebook login results go to SignUpCallback with tag 0 through this registration.
        LoginManager.getInstance().registerCallback(
            activityResultHandler!!,
            SignUpCallback(
                this,
                0
            )
        )
        // The version check runs only for an already stored auth token. Its update dialogs are
        // raised from the check_version branch of onResult.
        if (!userSession!!.getAuthToken().isEmpty()) {
            authApi!!.checkVersion(
                userSession!!.getAuthToken(), userSession!!.getLanguageId()
            )
        }
        toolbarTitle!!.setText("")

        // On API 33 and above the framework overload takes RECEIVER_NOT_EXPORTED directly. Older
        // versions go through compat.ContextCompat.registerReceiver with the same flag.
        val filter = IntentFilter("travel.eskimo.esim.app.NOTIFY_ACTIVITY")
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                notificationReceiver, filter, Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            compat.ContextCompat.registerReceiver(
                activity,
                notificationReceiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED
            )
        }

        // The inline email field is shown and the separate email card hidden.
        emailLoginView!!.visibility = View.VISIBLE
        emailLogin!!.visibility = View.GONE

        // Every label takes its server-supplied text from AppState.languageContents and falls back
        // to a resource or a fixed English string when that is null.
        mContinueAsGuest!!.setText(
            AppState.languageContents.continueAsGuest ?: getString(R.string.txt_continue_as_guest)
        )
        corporateText!!.setText(
            AppState.languageContents.loginCorporate
                ?: ("Log in with Corporate Account")
        )
        txtGoogle!!.setText(
            AppState.languageContents.socialContinueWithGoogle
                ?: ("Continue with Google")
        )
        txtFacebook!!.setText(
            AppState.languageContents.socialContinueWithFacebook
                ?: ("Continue with Facebook")
        )
        txtMobileNumber!!.setText(
            AppState.languageContents.socialContinueWithPhoneNumber
                ?: ("Continue with Mobile Number")
        )
        orContinueWith!!.setText(AppState.languageContents.loginSeparateText ?: ("or"))
        txtLoginTitle!!.text = AppState.languageContents.authSignupNavTitle ?: ("Sign up to Nimbus")
        txtEmailLogin!!.setText(
            AppState.languageContents.authSignupEmailButtonTitle
                ?: ("Continue with Email")
        )
        txtContinue!!.setText(
            AppState.languageContents.emailLoginButtonContinueText ?: ("Send OTP")
        )
        orContinueWithEmail!!.setText(AppState.languageContents.loginSeparateText ?: ("or"))
        etEmail!!.setHint(AppState.languageContents.signupPhoneErrorEmailRequired ?: ("Enter your email"))


        try {
            // The fallback terms text is built from string resources even when the server template
            // is used, because it is needed if any template string is missing.
            val txtPrivacyLink: String = getString(R.string.terms_of_use_and_privacy_policy_des) +
                    getString(R.string.txt_terms_of_use) + " " + getString(R.string.txt_and) +
                    " " + getString(R.string.txt_privacy_policy)

            var highlightLinkFront = "Terms of Service"
            val highlightLink: String
            val highlight2nd = AppState.languageContents.accountIosSignUpTermPolicyHighlight2nd
            val highlight1st = AppState.languageContents.accountIosSignUpTermPolicyHighlight1st
            val text = AppState.languageContents.accountIosSignUpTermPolicyText

            val mobiletxtPrivacyLink: String
            // The server template is used only when the text and both highlights are all non-null.
            // Each replaceFirst fills the next "%@" in turn, so "Agree to %@ and %@" with "Terms"
            // and "Privacy" becomes "Agree to Terms and Privacy".
            if (highlight2nd != null && highlight1st != null && text != null) {
                highlightLink = highlight2nd
                mobiletxtPrivacyLink = if (userSession!!.getAppLanguage() == "en") {
                    text.replaceFirst("%@", highlight1st)
                        .replaceFirst("%@", highlight2nd)
                } else {
                    text.replaceFirst("%@", highlight1st)
                        .replaceFirst("%@", highlight2nd)
                }
                highlightLinkFront = highlight1st
            } else {
                // Without the template, the resource text must contain "Terms of Service" and
                // "Privacy Policy" literally for the links to land on them.
                highlightLink = "Privacy Policy"
                mobiletxtPrivacyLink = txtPrivacyLink
            }

            // indexOf gives -1 when a phrase is missing, and setSpan then throws for the negative
            // start. The catch below then shows the plain fallback text. In the example above,
            // "Terms" starts at 9 and its span runs from 9 to 14.
            val startIndexOfLink1 = mobiletxtPrivacyLink.indexOf(highlightLinkFront)
            val endIndexOfLink1 = startIndexOfLink1 + highlightLinkFront.length
            val startIndexOfLink2 = mobiletxtPrivacyLink.indexOf(highlightLink)
            val endIndexOfLink2 = startIndexOfLink2 + highlightLink.length

            val spannableString = SpannableString(mobiletxtPrivacyLink)
            val montserrat1 = Typeface.create(
                ResourcesCompat.getFont(
                    this,
                    R.font.figtree_semibold
                ), Typeface.NORMAL
            )

            // The first link gets SignUpLinkSpan tag 0 and the second gets tag 1.
            spannableString.setSpan(
                SignUpLinkSpan(this, 0),
                startIndexOfLink1,
                endIndexOfLink1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                SignUpLinkSpan(this, 1),
                startIndexOfLink2,
                endIndexOfLink2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // TypefaceSpan(Typeface) exists only from API 28, so older devices keep the links in
            // the default font.
            if (sdkInt >= Build.VERSION_CODES.P) {
                spannableString.setSpan(
                    TypefaceSpan(montserrat1),
                    startIndexOfLink1,
                    endIndexOfLink1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    TypefaceSpan(montserrat1),
                    startIndexOfLink2,
                    endIndexOfLink2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            bottomTerms!!.setText(spannableString)
            // LinkMovementMethod is what makes the clickable spans react to taps. The transparent
            // highlight stops a coloured block showing on the tapped link.
            bottomTerms!!.setMovementMethod(LinkMovementMethod.getInstance())
            bottomTerms!!.setHighlightColor(Color.TRANSPARENT)
        } catch (ex: Exception) {

            // Fallback without links. A newline separates the description from the policy names.
            val txtPrivacyLink: String = getString(R.string.terms_of_use_and_privacy_policy_des) +
                    "\n" + getString(R.string.txt_terms_of_use) + " " + getString(R.string.txt_and) +
                    " " + getString(R.string.txt_privacy_policy)

            bottomTerms!!.setText(txtPrivacyLink)
        }

        try {
            // Defaults: in "Got an account? Log in" the highlight "Log in" starts at index 16 and
            // its span runs from 16 to 22.
            var highlightLink = "Log in"
            var text = "Got an account? Log in"
            val textFormat = AppState.languageContents.authSignupTextFormat
            if (textFormat != null) {
                val loginHighlight = AppState.languageContents.authSignupLoginHighlight
                if (loginHighlight != null) {
                    // replace fills every "%@" with the highlight, and the template is used only
                    // when both the format and the highlight exist.
                    text = textFormat.replace("%@", loginHighlight)
                    highlightLink = loginHighlight
                }
            }

            val startIndexOfLink = text.indexOf(highlightLink)
            val endIndexOfLink = startIndexOfLink + highlightLink.length

            val spannableString = SpannableString(text)
            val montserrat = Typeface.create(
                ResourcesCompat.getFont(
                    this,
                    R.font.figtree_semibold
                ), Typeface.NORMAL
            )

            // SignUpLinkSpan tag 2 handles taps on the login phrase.
            spannableString.setSpan(
                SignUpLinkSpan(this, 2),
                startIndexOfLink,
                endIndexOfLink,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spannableString.setSpan(
                    TypefaceSpan(montserrat),
                    startIndexOfLink,
                    endIndexOfLink,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
            lblSignUp!!.setText(spannableString)
            lblSignUp!!.setMovementMethod(LinkMovementMethod.getInstance())
            lblSignUp!!.setHighlightColor(Color.TRANSPARENT)
        } catch (ex: Exception) {
            // If building the span fails, for example when the highlight is not found, the label
            // is left empty.
            lblSignUp!!.setText("")
        }

        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        getSupportActionBar()!!.setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue)
        getSupportActionBar()!!.setDisplayShowTitleEnabled(false)
        getSupportActionBar()!!.setElevation(0f)
        // The toolbar's back arrow is handled by ActivityClickListener tag 2.
        mToolBar.setNavigationOnClickListener(
            ActivityClickListener(
                this,
                2
            )
        )

        Freshchat.getInstance(this).setWebviewListener(
            freshchatListener
        )

        // After this line the click handlers can dereference originIntent. next_activity is
        // optional.
        originIntent = getIntent()
        if (originIntent!!.hasExtra("next_activity")) {
            nextActivity = originIntent!!.getStringExtra("next_activity")
        }
        // The email field gets a clear-icon touch listener, a text watcher holding the
        // ic_close_gray drawable, and an editor-action handler (tag 8).
        etEmail.setOnTouchListener(
            ClearIconTouchListener(
                this,
                12
            )
        )

        val callbackDrawable1 = getResources().getDrawable(R.drawable.ic_close_gray, theme)
        etEmail.addTextChangedListener(
            ClearIconTextWatcher(
                this,
                callbackDrawable1,
                7
            )
        )

        etEmail.setOnEditorActionListener(
            EditorActionHandler(this, 8)
        )
    }

    /**
     * Unregisters the receiver registered in onCreate before the base class tears down.
     */
    public override fun onDestroy() {
        unregisterReceiver(notificationReceiver)
        super.onDestroy()
    }


    /**
     * Each reason is checked with its own if, not else-if, and compared case-insensitively. Within
     * a branch, the success flag and AppState.loginPopupType decide which dialog or screen
     * follows. Progress dismissals are wrapped in try/catch everywhere, since an exception there
     * must not stop the reply handling.
     */
    override fun onResult(reason: String, message: String?, success: Boolean) {
        val appContext = this
        // A security-alert reply closes the progress dialog, logs a failed code request, and shows
        // the message in the security sheet.
        if (reason.equals("get_user_login_security_alert", ignoreCase = true)) {
            try {
                progressDialog!!.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                AnalyticsEvents.logRequestFailure(this, "event_failed_OTP_request", "", message)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            showSecurityAlert(message)
        }
        // Only the exact strings "Force Update" and "Remind Update" show a dialog. Any other
        // update method, or a failed check, shows nothing.
        if (reason.equals("check_version", ignoreCase = true)) {
            try {
                progressDialog!!.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (success) {
                try {
                    val versionDetail = AppState.versionDetail
                    if (versionDetail != null && versionDetail.updateMethod != null) {
                        if (versionDetail.updateMethod == "Force Update") {
                            showForceUpdateDialog(
                                AppState.versionDetail.title,
                                AppState.versionDetail.description,
                                AppState.versionDetail.buttonContent
                            )
                        } else if (AppState.versionDetail.updateMethod == "Remind Update") {
                            showRemindUpdateDialog(
                                AppState.versionDetail.title,
                                AppState.versionDetail.description,
                                AppState.versionDetail.buttonContent,
                                AppState.versionDetail.subButtonContent
                            )
                        }
                    }
                } catch (e3: java.lang.Exception) {
                    e3.printStackTrace()
                }
            }
        }
        // On success, a non-null user token means an existing account: analytics are logged, the
        // open-app time is posted and the user is routed on. A null token means a new account,
        // which goes to SocialRegisterReviewActivity with the profile taken from
        // AppState.currentUser.
        if (reason.equals("get_user_social_login", ignoreCase = true)) {
            if (success) {
                try {
                    progressDialog!!.dismiss()
                } catch (e4: java.lang.Exception) {
                    e4.printStackTrace()
                }
                if (AppState.currentUser.token != null) {
                    try {
                        // Defaults to "Google" and switches to "Facebook" only for signUpBy
                        // "login_by_facebook", so the analytics value is "google" or "facebook".
                        var signInType: String = "Google"
                        try {
                            if (signUpBy == "login_by_facebook") {
                                signInType = "Facebook"
                            }
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }

                        val eventProperties = HashMap<String, Any?>()
                        eventProperties["auth_method"] = signInType.lowercase()
                        Analytics.Companion.capture(
                            "event_complete_log_in",
                            null,
                            eventProperties,
                            null,
                            null,
                            null,
                            Date()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // With user details, the referral code and data-plan flags are logged as
                    // logged in. Without them, the same event is logged as logged out with "false"
                    // flags.
                    if (AppState.userDetails != null) {
                        AnalyticsEvents.logUserEvent(
                            this, AppState.userDetails.userReferralCode, "event_validate_OTP",
                            "logged_in", "", "${AppState.userDetails.hasUsedDataPlan}",
                            "${AppState.userDetails.isHasDataPlan}"
                        )
                    } else {
                        AnalyticsEvents.logUserEvent(
                            this, "", "event_validate_OTP",
                            "logged_out", "", "false",
                            "false"
                        )
                    }
                    // A local recomputation that shadows the field of the same name, so the field
                    // is not updated here.
                    var esimSupported: Boolean = false
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val em = getSystemService(EUICC_SERVICE) as EuiccManager
                            esimSupported = em.isEnabled
                        }
                    } catch (e: java.lang.Exception) {
                        esimSupported = false
                    }
                    try {
                        // A missing package name yields an empty version string, not a failure.
                        val version: String? = try {
                            val pInfo = appContext.getPackageManager()
                                .getPackageInfo(appContext.getPackageName(), 0)
                            pInfo.versionName
                        } catch (ex: PackageManager.NameNotFoundException) {
                            ex.printStackTrace()
                            ""
                        }
                        try {
                            authApi!!.postOpenAppTime(
                                userSession!!.getUser().token, Build.MANUFACTURER + " " + Build.MODEL,
                                version, esimSupported
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // Cleared only on the token path. The new-user path keeps it so "sign_up_by"
                    // can be passed on.
                    signUpBy = ""
                    // With no pending action, the notification permission is requested and
                    // AppState.gson is cleared. Otherwise the pending action runs. Navigation
                    // follows in both cases.
                    if (!sessionHelper!!.hasPendingAction()
                    ) {
                        requestNotificationPermission()
                        AppState.gson = null

                    } else {
                        sessionHelper!!.runPendingAction()
                    }

                    navigateNextActivity()
                } else {
                    val successIntent =
                        Intent(appContext, SocialRegisterReviewActivity::class.java)
                    successIntent.putExtra("gift_amount", giftAmount)
                    successIntent.putExtra("email_address", AppState.currentUser.email)
                    successIntent.putExtra("first_name", AppState.currentUser.firstName)
                    successIntent.putExtra("last_name", AppState.currentUser.lastName)
                    successIntent.putExtra("sign_up_by", signUpBy)
                    if (successIntent.resolveActivity(appContext.packageManager) != null) {
                        // The launch is posted with runOnUiThread through SignUpIntentRunnable tag
                        // 0, while the transition override below runs whether or not anything
                        // resolved.
                        runOnUiThread(
                            SignUpIntentRunnable(
                                this, successIntent, 0
                            )
                        )
                    }
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
            } else {
                // On failure, Credential Manager state and any Facebook session are cleared before
                // the error is handled.
                clearCredentials()
                try {
                    AnalyticsEvents.logRequestFailure(this, "event_failed_OTP_request", "", message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Popup type "3" starts account linking and leaves the progress dialog up. "1"
                // shows an untitled error, "7" and "6" show titled errors, and "2", any other type
                // or a null type show the message in the web error sheet.
                if (AppState.loginPopupType != null) {
                    try {
                        if (AppState.loginPopupType == "3") {
                            linkAccount()
                        } else if (AppState.loginPopupType == "1") {
                            try {
                                progressDialog!!.dismiss()
                            } catch (e4: java.lang.Exception) {
                                e4.printStackTrace()
                            }
                            showErrorDialog(
                                "",
                                message
                            )
                        } else if (AppState.loginPopupType == "7") {
                            try {
                                progressDialog!!.dismiss()
                            } catch (e4: java.lang.Exception) {
                                e4.printStackTrace()
                            }
                            showErrorDialog(
                                AppState.languageContents.alertAccountSuspendedTitle ?: ("Account Suspended"),
                                message
                            )
                        } else if (AppState.loginPopupType == "2") {
                            try {
                                progressDialog!!.dismiss()
                            } catch (e4: java.lang.Exception) {
                                e4.printStackTrace()
                            }
                            getString(R.string.please_check_with_the_issuer)
                            showErrorWebDialog(message)
                        } else if (AppState.loginPopupType == "6") {
                            try {
                                progressDialog!!.dismiss()
                            } catch (e4: java.lang.Exception) {
                                e4.printStackTrace()
                            }
                            showErrorDialog(
                                AppState.languageContents.alertErrorType6Title ?: ("Unsuccessful"),
                                message
                            )
                        } else {
                            try {
                                progressDialog!!.dismiss()
                            } catch (e4: java.lang.Exception) {
                                e4.printStackTrace()
                            }
                            getString(R.string.please_check_with_the_issuer)
                            showErrorWebDialog(message)
                        }
                    } catch (e5: java.lang.Exception) {
                        try {
                            progressDialog!!.dismiss()
                        } catch (e6: java.lang.Exception) {
                            e6.printStackTrace()
                        }
                        e5.printStackTrace()
                    }
                } else {
                    try {
                        progressDialog!!.dismiss()
                    } catch (e6: java.lang.Exception) {
                        e6.printStackTrace()
                    }
                    getString(R.string.please_check_with_the_issuer)
                    showErrorWebDialog(message)
                }
            }
        }
        // The sign-in label and number follow signUpBy: Facebook gives 1, Gmail gives 0, and
        // anything else gives "Email" with 3. The verification screen gets the next-time value,
        // the login email and the social id from AppState.
        if (reason.equals("email_link_gen_otp", ignoreCase = true)) {
            try {
                progressDialog!!.dismiss()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            if (success) {
                val socialType: String
                val socialTypeNo: Int
                if (signUpBy == "login_by_facebook") {
                    socialType = AppState.languageContents.accountFb ?: "Facebook Account"
                    socialTypeNo = 1
                } else if (signUpBy == "login_by_gmail") {
                    socialType = AppState.languageContents.accountGg ?: "Google Account"
                    socialTypeNo = 0
                } else {
                    socialType = AppState.languageContents.accountEmail ?: "Email"
                    socialTypeNo = 3
                }
                val successIntent =
                    Intent(appContext, LinkAccountEmailVerificationActivity::class.java)
                successIntent.putExtra(
                    "next_time",
                    AppState.nextTime
                )
                // The email shown on the next screen comes from AppState.loginEmail, not from the
                // text field.
                successIntent.putExtra("email_address", AppState.loginEmail)
                successIntent.putExtra(
                    "social_id",
                    AppState.loginSocialId
                )
                successIntent.putExtra("sign_in_type", socialTypeNo)
                if (successIntent.resolveActivity(appContext.packageManager) != null) {
                    runOnUiThread(
                        androidx.fragment.app.e_2(
                            this,
                            successIntent,
                            socialType,
                            11
                        )
                    )
                }
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down)
            } else {
                // Popup type "2" shows the security sheet, "3" shows the email-already-in-use
                // sheet, and everything else falls through to the web error sheet.
                if (AppState.loginPopupType != null) {
                    if (AppState.loginPopupType == "2") {
                        this.showSecurityAlert(message)
                    } else if (AppState.loginPopupType == "3") {
                        // The server title is used, falling back to a fixed English one.
                        val title = AppState.languageContents.signupErrorAlreadySignedTitle
                            ?: ("This email is already in use")
                        val builder = BottomSheetDialog(
                            appContext, R.style.TransparentBottomSheetDialogTheme
                        )
                        val sheetView: View =
                            getLayoutInflater().inflate(R.layout.existing_email_dialog, null)
                        builder.setContentView(sheetView)

                        val btn_link = builder.findViewById<TextView>(R.id.btn_link)!!
                        val header = builder.findViewById<TextView>(R.id.header)!!
                        val btn_cancel = builder.findViewById<TextView>(R.id.btn_cancel)!!
                        val img_close = builder.findViewById<ImageView>(R.id.img_close)!!

                        header.text = title
                        btn_link.text = AppState.languageContents.signupErrorCta1LoginWithNumber ?: ("Log in with mobile number")
                        btn_cancel.text = AppState.languageContents.signupErrorCta2SignupWithOtherEmail ?: ("Sign up with a different email")
                        val lineaSegurity = builder.findViewById<LinearLayout>(R.id.li_web_view)!!
                        val webCancel = WebView(appContext)
                        ActivityUtils.setupWebView(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            webCancel,
                            0,
                            true
                        )
                        // Plain-text messages are wrapped in a centred paragraph of grey text.
                        // Messages already in HTML are loaded as they are.
                        if (AppHelper.isHtmlTag(message)) {
                            webCancel.loadDataWithBaseURL(null, message ?: "", "text/html", "UTF-8", null)
                        } else {
                            webCancel.loadDataWithBaseURL(
                                null,
                                ("<html><body style=\"color: #4A4A4A; text-align: center;\" ><p align=\"center\">"
                                        + message + "</p></body></html>"),
                                "text/html",
                                "UTF-8",
                                null
                            )
                        }
                        lineaSegurity.addView(webCancel)

                        // The stored language code and id are saved again through
                        // AppHelper.saveLanguage before the sheet opens.
                        val languageCode = userSession!!.getLanguageCode()
                        val languageId = userSession!!.getLanguageId()
                        AppHelper.saveLanguage(
                            appContext, languageCode, languageId
                        )

                        // Cancel, close and link are handled by SignUpClickListener tags 0, 1 and
                        // 3, each holding the sheet.
                        btn_cancel.setOnClickListener(
                            SignUpClickListener(
                                this,
                                builder,
                                0
                            )
                        )
                        img_close.setOnClickListener(
                            SignUpClickListener(
                                this,
                                builder,
                                1
                            )
                        )
                        btn_link.setOnClickListener(
                            SignUpClickListener(
                                this,
                                builder,
                                3
                            )
                        )
                        // Unlike the other dialogs, a failure to show this sheet is rethrown as a
                        // RuntimeException.
                        try {
                            if (!builder.isShowing) builder.show()
                        } catch (e: java.lang.Exception) {
                            throw java.lang.RuntimeException(e)
                        }
                    } else {
                        getString(R.string.please_check_with_the_issuer)
                        showErrorWebDialog(message)
                    }
                } else {
                    getString(R.string.please_check_with_the_issuer)
                    showErrorWebDialog(message)
                }
            }
        }
        // giftValid is reset first, so only the current reply can set it. Code types 0, 1, 2, 4,
        // 7, 8 and 9 accept the gift with its amount. Type 6 sets "500MB" but leaves giftValid
        // false. Any other type, a null plan, a thrown conversion or a failed reply clears the
        // stored gift code.
        if (reason.equals("gift_code_detail", ignoreCase = true)) {
            try {
                progressDialog!!.dismiss()
            } catch (e7: java.lang.Exception) {
                e7.printStackTrace()
            }
            giftValid = false
            if (success) {
                try {
                    if (AppState.esimPlanDetail != null) {
                        if (AppState.esimPlanDetail.codeType.toInt() == 0 ||
                            AppState.esimPlanDetail.codeType.toInt() == 1 ||
                            AppState.esimPlanDetail.codeType.toInt() == 2 ||
                            AppState.esimPlanDetail.codeType.toInt() == 4 ||
                            AppState.esimPlanDetail.codeType.toInt() == 7 ||
                            AppState.esimPlanDetail.codeType.toInt() == 8 ||
                            AppState.esimPlanDetail.codeType.toInt() == 9
                        ) {
                            giftValid = true
                            giftAmount =
                                "${AppState.esimPlanDetail.amountValue}${AppState.esimPlanDetail.amountUnit}"
                        } else if (AppState.esimPlanDetail.codeType.toInt() == 6) {
                            giftAmount = "500MB"
                        } else {
                            userSession!!.setGiftCode("")
                        }
                    } else {
                        userSession!!.setGiftCode("")
                    }
                } catch (e8: java.lang.Exception) {
                    e8.printStackTrace()
                    userSession!!.setGiftCode("")
                }
            } else {
                userSession!!.setGiftCode("")
            }
        }
        // On success, EmailVerificationActivity opens with the next-call value, the typed email
        // and the sign-up flag. On failure, popup type "3" links the account, "1" shows an
        // untitled error, "2" shows the security sheet, and anything else or a null type shows the
        // web error sheet.
        if (reason.equals("email_gen_otp", ignoreCase = true)) {
            if (success) {
                try {
                    progressDialog!!.dismiss()
                } catch (e9: java.lang.Exception) {
                    e9.printStackTrace()
                }
                // AppState.dataWallets is cleared before moving to verification.
                AppState.dataWallets = null
                val successIntent =
                    Intent(appContext, EmailVerificationActivity::class.java)
                successIntent.putExtra(
                    "next_time",
                    AppState.otpNextCall
                )
                successIntent.putExtra("email_address", etEmail.getText().toString())
                successIntent.putExtra("is_sign_up", AppState.isOtpSignUp)
                if (successIntent.resolveActivity(appContext.packageManager) != null) {
                    // The verification screen is started with runOnUiThread through
                    // SignUpIntentRunnable tag 1.
                    runOnUiThread(
                        SignUpIntentRunnable(
                            this,
                            successIntent,
                            1
                        )
                    )
                }
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            } else {

                try {
                    AnalyticsEvents.logRequestFailure(this, "event_failed_OTP_request", "", message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (AppState.loginPopupType != null) {
                    try {
                        if (AppState.loginPopupType == "3") {
                            linkAccount()
                        } else if (AppState.loginPopupType == "1") {
                            try {
                                progressDialog!!.dismiss()
                            } catch (e9: java.lang.Exception) {
                                e9.printStackTrace()
                            }
                            showErrorDialog(
                                "",
                                message
                            )

                        } else if (AppState.loginPopupType == "2") {
                            try {
                                progressDialog!!.dismiss()
                            } catch (e9: java.lang.Exception) {
                                e9.printStackTrace()
                            }
                            showSecurityAlert(message)
                        } else {
                            try {
                                progressDialog!!.dismiss()
                            } catch (e10: java.lang.Exception) {
                                e10.printStackTrace()
                            }
                            getString(R.string.please_check_with_the_issuer)
                            showErrorWebDialog(message)
                        }
                    } catch (e10: java.lang.Exception) {
                        try {
                            progressDialog!!.dismiss()
                        } catch (e11: java.lang.Exception) {
                            e11.printStackTrace()
                        }
                        e10.printStackTrace()
                    }
                } else {
                    try {
                        progressDialog!!.dismiss()
                    } catch (e11: java.lang.Exception) {
                        e11.printStackTrace()
                    }
                    getString(R.string.please_check_with_the_issuer)
                    showErrorWebDialog(message)
                }
            }
        }
    }


    /**
     * Builds a non-cancellable bottom sheet with a web view for the message. The header and button
     * use languageContents with resource fallbacks, and OK closes the sheet through
     * DismissClickListener tag 9.
     */
    fun showSecurityAlert(message: String?) {
        val appContext = this
        val builder = BottomSheetDialog(
            appContext, R.style.TransparentBottomSheetDialogTheme
        )
        val sheetView: View =
            getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null)
        builder.setContentView(sheetView)
        builder.setCancelable(false)
        val btn_ok = builder.findViewById<TextView>(R.id.btn_ok)!!
        val header = builder.findViewById<TextView>(R.id.header)!!
        header.text = AppState.languageContents.commonSecurityAlert ?: getString(R.string.security_alert)
        btn_ok.text = AppState.languageContents.ok ?: getString(R.string.ok)
        val lineaSegurity = builder.findViewById<LinearLayout>(R.id.li_web_view)!!
        val webCancel = WebView(this)
        // A new web view is made for each call and added to the sheet's container, so every sheet
        // holds its own view.
        ActivityUtils.setupWebView(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            webCancel,
            0,
            true
        )
        if (AppHelper.isHtmlTag(message)) {
            webCancel.loadDataWithBaseURL(null, message ?: "", "text/html", "UTF-8", null)
        } else {
            webCancel.loadDataWithBaseURL(
                null,
                ("<html><body style=\"color: #4A4A4A; text-align: center;\" ><p align=\"center\">"
                        + message + "</p></body></html>"),
                "text/html",
                "UTF-8",
                null
            )
        }
        lineaSegurity.addView(webCancel)

        val languageCode = userSession!!.getLanguageCode()
        val languageId = userSession!!.getLanguageId()
        AppHelper.saveLanguage(
            this, languageCode, languageId
        )
        btn_ok.setOnClickListener(DismissClickListener(builder, 9))
        if (!builder.isShowing) builder.show()
    }

    /**
     * Same sheet layout as showSecurityAlert but with the "Oops" header, and a failure to show it
     * is printed rather than thrown.
     */
    fun showErrorWebDialog(message: String?) {
        val appContext = this
        val builder = BottomSheetDialog(
            appContext, R.style.TransparentBottomSheetDialogTheme
        )
        val sheetView: View = getLayoutInflater()
            .inflate(R.layout.error_dialog_dynamic_webview, null)
        builder.setContentView(sheetView)
        builder.setCancelable(false)
        val header = builder.findViewById<TextView>(R.id.header)!!
        val btn_ok = builder.findViewById<TextView>(R.id.btn_ok)!!
        val lineaLayout = builder.findViewById<LinearLayout>(R.id.li_web_view)!!
        val webCancel = WebView(this)

        ActivityUtils.setupWebView(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            webCancel,
            0,
            true
        )
        if (AppHelper.isHtmlTag(message)) {
            webCancel.loadDataWithBaseURL(null, message ?: "", "text/html", "UTF-8", null)
        } else {
            webCancel.loadDataWithBaseURL(
                null,
                ("<html><body style=\"color: #4A4A4A; text-align: center;\"><p align=\"center\">"
                        + message + "</p></body></html>"),
                "text/html",
                "UTF-8",
                null
            )
        }
        lineaLayout.addView(webCancel)

        val languageCode = userSession!!.getLanguageCode()
        val languageId = userSession!!.getLanguageId()
        AppHelper.saveLanguage(
            this,
            languageCode, languageId
        )

        header.text = AppState.languageContents.commonOops_ ?: getString(R.string.oops)
        btn_ok.text = AppState.languageContents.ok ?: getString(R.string.ok)

        // DismissClickListener tag 8 closes the sheet.
        btn_ok.setOnClickListener(DismissClickListener(builder, 8))

        try {
            if (!builder.isShowing) builder.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An empty title hides the header. The sheet stays cancellable because setCancelable is not
     * called, and both OK and the close icon dismiss it (tags 11 and 12).
     */
    fun showErrorDialog(title: String, error: String?) {
        val dialog =
            BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme)
        val view: View = layoutInflater.inflate(R.layout.bottom_sheat_error_dialog, null)
        dialog.setContentView(view)
        val btnOk = dialog.findViewById<View>(R.id.btn_ok) as TextView?
        val lblTitle = dialog.findViewById<View>(R.id.header) as TextView?
        val btnCancel = dialog.findViewById<View>(R.id.img_close) as ImageView?
        if (title.isEmpty()) {
            lblTitle!!.visibility = View.GONE
        } else {
            lblTitle!!.visibility = View.VISIBLE
        }
        lblTitle.text = title
        btnOk!!.text = AppState.languageContents.ok ?: this.getString(R.string.ok)
        val lineaLayout = dialog.findViewById<LinearLayout>(R.id.li_web_view)
        val webCancel = WebView(this)
        webCancel.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A fully transparent background lets the sheet's colour show behind the message.
        // JavaScript is enabled on this web view.
        webCancel.setBackgroundColor(0x00000000)
        webCancel.isVerticalScrollBarEnabled = false
        webCancel.isHorizontalScrollBarEnabled = false
        webCancel.settings.javaScriptEnabled = true
        if (AppHelper.isHtmlTag(error)) {
            webCancel.loadDataWithBaseURL(null, error ?: "", "text/html", "UTF-8", null)
        } else {
            webCancel.loadDataWithBaseURL(
                null,
                ("<html><body style=\"color: #4A4A4A; text-align: center;\" ><p align=\"center\">"
                        + error + "</p></body></html>"),
                "text/html",
                "UTF-8",
                null
            )
        }
        lineaLayout!!.addView(webCancel)
        val languageCode = userSession!!.getLanguageCode()
        val languageId = userSession!!.getLanguageId()
        AppHelper.saveLanguage(
            this,
            languageCode, languageId
        )
        btnOk.setOnClickListener(DismissClickListener(dialog, 11))
        btnCancel!!.setOnClickListener(DismissClickListener(dialog, 12))
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * Shows a non-cancellable sheet offering an update or "not now". A title containing HTML is
     * rendered in a web view with a font from app assets, and a plain title goes into txt_note. A
     * null title leaves both title views in their default visibility.
     */
    fun showRemindUpdateDialog(
        title: String?,
        description: String?,
        buttonContent: String?,
        SubButtonContent: String?
    ) {
        val builder = BottomSheetDialog(
            this, R.style.TransparentBottomSheetDialogTheme
        )
        val sheetView: View = layoutInflater.inflate(R.layout.remind_dialog, null)
        builder.setContentView(sheetView)
        builder.setCancelable(false)
        val btn_update = builder.findViewById<TextView>(R.id.btn_update)!!
        val btn_not_now = builder.findViewById<TextView>(R.id.btn_not_now)!!
        val txt_note = builder.findViewById<TextView>(R.id.txt_note)!!
        val txt_html = builder.findViewById<TextView>(R.id.textView27)!!
        val linearLayout_title = builder.findViewById<LinearLayout>(com.appsflyer.R.id.title)!!
        val li_description = builder.findViewById<LinearLayout>(R.id.li_description)!!
        btn_not_now.text = SubButtonContent
        btn_update.text = buttonContent
        txt_note.visibility = View.GONE
        txt_html.visibility = View.GONE
        linearLayout_title.visibility = View.VISIBLE
        li_description.visibility = View.VISIBLE
        if (title != null) {
            if (AppHelper.isHtmlTag(title)) {
                txt_note.visibility = View.GONE
                linearLayout_title.visibility = View.VISIBLE
                val webCancel = WebView(this)
                ActivityUtils.configureWebViewSettings(
                    webCancel, "UTF-8", true, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                webCancel.setBackgroundColor(0x00000000)
                // If loading the styled page throws, the same title is loaded without the font
                // block.
                try {
                    webCancel.loadDataWithBaseURL(
                        null,
                        ("<html><style>\n" +
                                "        @font-face {\n" +
                                "            font-family: 'Bebas Neue';\n" +
                                "            src: url('file:///android_asset/fonts/bebas_neue_regular.ttf');\n" +
                                "        }\n" +
                                "        body {\n" +
                                "            font-family: 'Bebas Neue', sans-serif;\n" +
                                "        }\n" +
                                "    </style>\n" +
                                "    <body style=\"text-align: center;\" >"
                                + title + "</body></html>"),
                        "text/html",
                        "UTF-8",
                        null
                    )
                } catch (e: Exception) {
                    webCancel.loadDataWithBaseURL(
                        null,
                        ("<html><body style=\"text-align: center;\" >" + title + "</body></html>"),
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
                linearLayout_title.addView(webCancel)
            } else {
                txt_note.visibility = View.VISIBLE
                linearLayout_title.visibility = View.GONE
                txt_note.text = title
            }
        }
        // The description follows the format detected for the title
        if (AppHelper.isHtmlTag(title)) {
            val webCancel = WebView(this)
            ActivityUtils.configureWebViewSettings(
                webCancel, "UTF-8", true, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            webCancel.setBackgroundColor(0x00000000)
            if (description != null) {
                webCancel.loadDataWithBaseURL(
                    null,
                    ("<html><body style=\"text-align: center;\" >" + description + "</body></html>"),
                    "text/html",
                    "UTF-8",
                    null
                )
            }
            li_description.addView(webCancel)
        } else {
            txt_html.text = description
            txt_html.visibility = View.VISIBLE
            li_description.visibility = View.GONE
        }
        // Update is handled by ActivityClickListener tag 1, and "not now" just dismisses through
        // tag 10.
        btn_update.setOnClickListener(ActivityClickListener(this, 1))
        btn_not_now.setOnClickListener(DismissClickListener(builder, 10))
        if (!builder.isShowing) builder.show()
    }

    /**
     * Shows a full-screen dialog that blocks the app until the update button is used. The title,
     * the button text, two fixed item titles from languageContents and an HTML description fill
     * it. Any exception while building it is printed and no dialog appears.
     */
    fun showForceUpdateDialog(title: String?, description: String?, buttonContent: String?) {
        try {
            val sheetView: View =
                LayoutInflater.from(activity).inflate(R.layout.force_dialog, null)
            val dialog = Dialog(
                this, android.R.style.Theme_Black_NoTitleBar
            )
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(sheetView)

            // The force-update dialog cannot be cancelled. Its only button goes to
            // ActivityClickListener(this, 0).
            dialog.setCancelable(false)
            try {
                val rootView = sheetView.findViewById<View>(R.id.root_container)
                // ResultDispatcher tag 25, holding the dialog, handles window insets for the root
                // container.
                val listener = ResultDispatcher(
                    25,
                    this,
                    dialog
                )
                ViewCompat.setOnApplyWindowInsetsListener(
                    rootView!!,
                    listener
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                // Layout flags let the content draw under the system bars. The status bar colour
                // is made transparent only below API 35.
                dialog.window!!.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                val window: Window = dialog.window!!
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM)
                    window.statusBarColor = android.graphics.Color.TRANSPARENT
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            val btnNo = dialog.findViewById<TextView>(com.appsflyer.R.id.title)!!
            val lblTitle = dialog.findViewById<TextView>(R.id.txt_whats_new)!!
            val des = dialog.findViewById<TextView>(R.id.txt_bottom_content)!!
            val li_description = dialog.findViewById<LinearLayout>(R.id.li_description)!!
            val btnOk = dialog.findViewById<Button>(R.id.btn_update)!!
            // The view found by the title id receives the title text, even though the local is
            // named btnNo.
            btnNo.text = title
            btnOk.setText(buttonContent)
            lblTitle.setText(
                (AppState.languageContents.forceUpdateItem1Title
                    ?: (""))
            )
            des.setText(
                (AppState.languageContents.forceUpdateItem3Title
                    ?: (""))
            )


            val webCancel = WebView(this)
            // Set WebView properties
            val settings: WebSettings = webCancel.getSettings()
            settings.defaultTextEncodingName = "UTF-8"
            settings.javaScriptEnabled = true

            webCancel.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            webCancel.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            webCancel.isVerticalScrollBarEnabled = false
            webCancel.isHorizontalScrollBarEnabled = false
            // A null description leaves the web view blank, but it is still added to the layout.
            if (description != null) {
                webCancel.loadDataWithBaseURL(
                    null,
                    "<html><body >$description</body></html>",
                    "text/html",
                    "UTF-8",
                    null
                )
            }


            li_description.addView(webCancel)
            btnOk.setOnClickListener(ActivityClickListener(this, 0))

            if (!dialog.isShowing) dialog.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes a progress dialog still showing when the user comes back to this screen. Any
     * exception is ignored silently.
     */
    public override fun onResume() {
        super.onResume()
        try {
            if (progressDialog.isShowing) progressDialog.dismiss()
        } catch (e: java.lang.Exception) {
        }
    }

    fun clearCredentials() {
        try {
            // If no Google sign-in has started in this activity, credentialManager is null and the
            // call throws. The catch then moves straight on to the log-out step, so that still
            // runs.
            val clearRequest = ClearCredentialStateRequest()
            val executor: Executor = AsyncTask.THREAD_POOL_EXECUTOR
            credentialManager!!.clearCredentialStateAsync(
                clearRequest, null, executor, androidx.compose.animation.core.g0_2(
                    9
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Facebook logout runs in its own try, independent of whether clearing Credential Manager
        // state succeeded.
        try {
            LoginManager.getInstance().logOut()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles a Credential Manager response. Only a custom credential of the Google ID token type
     * is used: it is parsed into googleIdCredential, and then the integrity check runs with type
     * "google". Password, passkey and other credentials are ignored without feedback.
     */
    fun onCredentialResult(response: GetCredentialResponse) {
        val credential = response.credential

        when (credential) {
            is PasswordCredential -> {
            }

            is PublicKeyCredential -> {
            }

            is CustomCredential -> {
                if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    // Google ID Token credential
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    googleIdCredential = googleIdTokenCredential
                    startIntegrityCheck(this, "google")
                }
            }

            else -> {
            }
        }
    }

    /**
     * Opens the system add-account screen limited to "com.google" accounts. The launcher's
     * callback is empty, so returning does nothing here.
     */
    fun openAddAccountSettings() {
        try {
            val settingsIntent = Intent(Settings.ACTION_ADD_ACCOUNT)
            settingsIntent.putExtra(Settings.EXTRA_ACCOUNT_TYPES, arrayOf("com.google"))
            accountSettingsLauncher.launch(settingsIntent, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty text and text that fails the email pattern both make btnNext unclickable with a grey
     * background. Only a valid address makes it clickable and blue. The text colour is white in
     * every case.
     */
    fun updateContinueButton() {
        if (Helpers.isEmpty(etEmail)) {
            btnNext.setClickable(false)
            txtContinue.setTextColor(resources.getColor(R.color.colorWhite, theme))
            btnNext.setCardBackgroundColor(resources.getColor(R.color.colorGrayCD, theme))
        } else {
            // Get the email address
            val strEmail: String? = ActivityUtils.getText(etEmail)
            if (TextUtils.isEmpty(strEmail) || !Patterns.EMAIL_ADDRESS.matcher(strEmail)
                    .matches()
            ) {
                btnNext.setClickable(false)
                txtContinue.setTextColor(resources.getColor(R.color.colorWhite, theme))
                btnNext.setCardBackgroundColor(resources.getColor(R.color.colorGrayCD, theme))

            } else {
                btnNext.setClickable(true)
                txtContinue.setTextColor(resources.getColor(R.color.colorWhite, theme))
                btnNext.setCardBackgroundColor(resources.getColor(R.color.colorBlue19, theme))
            }
        }
    }

    companion object {
        const val defaultValue = 0
        @JvmStatic
        fun startSocialLogin(activity: SignUpActivity, type: String) {
            AppState.cashbackNote = ""
            if (type == "google") {
                activity.signInWithGoogle()
                return
            }
            if (type == "facebook") {
                LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email", "public_profile"))
            }
        }
    }

}
