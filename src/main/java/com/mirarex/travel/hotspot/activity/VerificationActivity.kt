package com.mirarex.travel.hotspot.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.telephony.euicc.EuiccManager
import android.text.Html
import android.text.TextUtils
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.freshchat.consumer.sdk.Freshchat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager

import analytics.Analytics
import app.core.TaggedHandler
import app.core2.ApiClient
import app.core2.ApiResponseCallback
import app.core2.ApiResponseHandler
import app.core2.AppState
import app.core2.ResultListener
import app.core2.UserPreferences
import app.device.AppHelper
import launcher.ActivityLauncher
import app.listeners.PermissionResultCallback
import locale.LocaleHelper
import app.prefs.Helpers
import content.BankAccountContent

import java.security.SecureRandom
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale

import travel.eskimo.esim.R
import analytics.AnalyticsEvents

/**
 * Also acts as the ResultListener for its own ApiClient instances, so each network outcome returns
 * to onResult on this screen rather than to a separate callback object.
 */
class VerificationActivity : AppCompatActivity(), ResultListener {
    /**
     * Dial code taken from the "mobile_code" extra in onCreate. It is shown before the masked
     * number, sent as CountryCode by verifyOtp, passed to runIntegrityCheck and forwarded to
     * LoginFinalActivity. getStringExtra can replace the "" default with null.
     */
    @JvmField var mobileCode: String? = ""
    /**
     * One no-title dialog built in onCreate and reused for every request. It is shown before
     * verifyOtp, runIntegrityCheck and Google login, and dismissed in the onResult branches and in
     * onDestroy. Touching it before onCreate throws, because it is lateinit.
     */
    lateinit var progressDialog: Dialog
    /**
     * Reference to this activity, used wherever a Context or ResultListener is needed inside
     * nested builders: ApiClient, UserPreferences, the integrity manager and the credential
     * manager.
     */
    @JvmField val activityContext: VerificationActivity = this
    /**
     * Created in onCreate; only its first-launch flag is read, after a successful social login.
     */
    lateinit var sessionStore: TaggedHandler
    /**
     * Supplies the app language id and name, the stored friend or partner referral code and the
     * logged-in user's token. It is also where the referral code is cleared when a gift lookup
     * fails.
     */
    lateinit var userSession: UserPreferences
    /**
     * Created in onCreate with this activity as listener and used for the gift lookup, the social
     * login and the open-app-time post. verifyOtp and resendOtp build their own ApiClient with the
     * same listener instead.
     */
    lateinit var apiClient: ApiClient
    /**
     * Full number from the "mobile_number" extra. Only the last four digits are displayed, but the
     * full value is sent by verifyOtp and forwarded to LoginFinalActivity.
     */
    @JvmField var phoneNumber: String = ""
    /**
     * Country-code id from the "selected_country_code_id" extra; resendOtp sends it unchanged as
     * countryCodeId.
     */
    var countryCodeId: String? = ""
    /**
     * Registered at construction time. onResult uses it to open LoginFinalActivity when the
     * verification succeeds but returns an empty token.
     */
    @JvmField val loginLauncher = ActivityLauncher.registerActivityForResult(this)
    /**
     * Assigned only in GoogleLoginClick, so on a Facebook-only path it stays uninitialized.
     * clearCredentialState catches the resulting exception.
     */
    lateinit var credentialManager: CredentialManager
    /**
     * Set only in handleCredentialResult from a Google ID token credential.
     * loginWithGoogleCredential reads idToken from it and would throw if called before that.
     */
    lateinit var googleCredential: GoogleIdTokenCredential
    /**
     * Filled by the "gift_code_detail" branch of onResult, for example "5" plus "GB" gives "5GB".
     * It stays "" when no gift applies, and is forwarded as the "gift_amount" extra on every exit
     * path that carries it.
     */
    var giftAmount: String = ""
    /**
     * Reset to false at the start of each gift lookup and set to true only for the gift code types
     * listed in onResult. It is returned to the caller as "check_is_gift".
     */
    @JvmField var isGiftCode: Boolean = false
    /**
     * loginWithGoogleCredential sets this to "login_by_gmail". onResult compares it with
     * "login_by_facebook" to pick labels, analytics values and the sign_in_type extra, and clears
     * it after a successful social login.
     */
    @JvmField var signInType = ""
    /**
     * eSIM capability read from EuiccManager in onCreate. It is false below API 28 or on any
     * error, and is sent in the verify and Google login payloads and used as an input to the
     * request tokens.
     */
    @JvmField var isDeviceCompatible: Boolean = false
    /**
     * Settings.Secure.ANDROID_ID read in onCreate. It is sent as udid or UDID, and when it is null
     * the token builders receive "" instead.
     */
    @JvmField var androidId: String? = null
    lateinit var appHelper: AppHelper
    /**
     * True when the launching intent has the "for_verify_mobile" extra. In that mode submitOtpCode
     * returns RESULT_OK right away and does not call the server.
     */
    var isVerifyMobileOnly = false
    /**
     * The intent that started the activity, stored in onCreate so its extras can be checked for
     * verify-only mode and for the number and countdown data.
     */
    @JvmField var launchIntent: Intent? = null
    /**
     * Rebuilt on each Google button tap with the Google ID option as its only credential option.
     */
    lateinit var credentialRequest: GetCredentialRequest
    /**
     * Facebook callback manager. onCreate registers it with LoginManager, and onActivityResult
     * forwards every activity result to it, which is how Facebook login outcomes arrive.
     */
    lateinit var activityResultHandler: CallbackManager


    /**
     * The four single-digit boxes otp1 to otp4 are joined in that order to form the code.
     * bindOtpBox chains their focus, and a failed verification clears them and gives them the
     * error background.
     */
    @BindView
    lateinit var otp1: EditText

    @BindView
    lateinit var otp2: EditText

    @BindView
    lateinit var otp3: EditText

    @BindView
    lateinit var otp4: EditText

    /**
     * Hidden when the resend sheet opens. It is shown with the server message, with newlines
     * turned into line breaks, when verification fails.
     */
    @BindView
    lateinit var txtErrorMessage: TextView

    @BindView
    lateinit var mToolBar: Toolbar

    @BindView
    lateinit var mAppBar: AppBarLayout

    @BindView
    lateinit var toolbarTitle: TextView

    /**
     * Subtitle under the title. onCreate replaces it with a channel-specific label that contains
     * the dial code and the masked number.
     */
    @BindView
    lateinit var mobileNumber: TextView

    /**
     * Resend link. startResendTimer makes it visible once no countdown remains.
     */
    @BindView
    lateinit var clickHear: TextView

    @BindView
    lateinit var contactNumber: TextView

    @BindView
    lateinit var lblLoginId: TextView

    @BindView
    lateinit var lblEnterEmail: TextView

    /**
     * Email typed for the email resend. emailOTPResend checks it against Android's email pattern,
     * and its text is forwarded to LoginFinalActivity.
     */
    @BindView
    lateinit var emailAddress: EditText

    /**
     * Email entry block. It is hidden once a valid email is submitted and again after a successful
     * "get_user_login" reply.
     */
    @BindView
    lateinit var emailSection: LinearLayout

    @BindView
    lateinit var resendEmailOtp: Button

    /**
     * Clicking it calls resendCode. startResendTimer sets its text to the "did not receive" label
     * and makes it clickable when the countdown has already passed.
     */
    @BindView
    lateinit var resendCode: TextView

    @BindView
    lateinit var lblEnterCode: TextView

    @BindView
    lateinit var orContinueWith: TextView

    /**
     * Google and Facebook sign-in cards. Each is temporarily disabled on tap before its login flow
     * starts.
     */
    @BindView
    lateinit var googleLogin: CardView

    @BindView
    lateinit var facebookLogin: CardView

    @BindView
    lateinit var txtFacebook: TextView

    @BindView
    lateinit var txtGoogle: TextView

    /**
     * Built at construction with this activity and handed to Freshchat in onCreate.
     */
    @JvmField val webviewListener =
        VerificationCallback(
            this,
            3
        )

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Starts the respective social login flow based on the provided provider type.
         *
         * @param provider The login provider type (`"google"` or `"facebook"`).
         * Expected values:
         * - "google": Sends the received Google ID token credential to the server.
         * - "facebook": Starts Facebook login with the email and public profile permissions.
         */
        @JvmStatic
        fun startSocialLogin(
            activity: VerificationActivity,
            provider: String
        ) {
            // Clears the shared value that resendOtp and loginWithGoogleCredential send as
            // DeviceToken, so any social login started here sends an empty DeviceToken.
            AppState.cashbackNote = ""
            // Provider strings other than "google" and "facebook" do nothing beyond clearing that
            // value.
            when (provider) {
                "google" -> activity.loginWithGoogleCredential()
                "facebook" -> {
                    // The Facebook outcome arrives later through onActivityResult, then
                    // activityResultHandler, then the callback registered with LoginManager in
                    // onCreate.
                    LoginManager
                        .getInstance()
                        .logInWithReadPermissions(activity, listOf("email", "public_profile"))
                }
            }
        }

    }


    /**
     * Activity-result launchers must be registered before the activity reaches STARTED, which is
     * why this is a property initializer. openAddAccountSettings is its only launcher.
     */
    val accountSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(
            this,
            4
        )
    )

    /**
     * Runs during construction, which satisfies the same rule that result launchers must be
     * registered before the activity starts.
     */
    init {
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultCallback(7)
        )
    }


    override fun attachBaseContext(newBase: Context) {
        // Applies the stored "app_language" preference from the "hotspotAppUser" file, or "en"
        // when it is missing, before the base context is attached, so resources in this activity
        // resolve in that language.
        LocaleHelper.setLocale(
            newBase,
            Helpers.getPreferenceString(newBase, "hotspotAppUser", 0, "app_language", "en")
        )
        super.attachBaseContext(newBase)
        // applyOverrideConfiguration is only allowed before resources are first accessed, so it
        // must stay right after the base context is attached.
        applyOverrideConfiguration(Configuration())
    }

    /**
     * Initializes the activity: UI texts, analytics tracking,
     * login helpers, OTP field listeners and the resend timer.
     *
     * @param savedInstanceState Android lifecycle restored state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locked to portrait before the layout is inflated.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_verification)

        // Bind views using ButterKnife
        ButterKnife.bind(this)
        // Needs mToolBar, so it must follow ButterKnife.bind, or the bound field would still be
        // uninitialized.
        setSupportActionBar(mToolBar)

        // Apply system UI insets to the app bar (Android 15+)
        try {
            if (Build.VERSION.SDK_INT >= 35) {
                val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar)
                findViewById<View>(android.R.id.content)!!.setOnApplyWindowInsetsListener(
                    InsetsPaddingListener(appBarLayout, 15)
                )
            }
        } catch (e: Exception) {
            // An inset setup failure is logged and onCreate carries on without the listener.
            e.printStackTrace()
        }

        // Determine eSIM support
        isDeviceCompatible =
            try {
                // EuiccManager exists from API 28, so older devices, and any exception from the
                // service, give false.
                if (Build.VERSION.SDK_INT >= 28) (getSystemService(Context.EUICC_SERVICE) as EuiccManager).isEnabled else false
            } catch (e: Exception) {
                false
            }

        // Setup helpers and UI styling
        appHelper = AppHelper(this, 6)
        AppHelper.setLightStatusBar(this)
        toolbarTitle.text = ""

        // Track screen view for analytics
        try {
            // An analytics failure is logged and never stops the screen from opening.
            Analytics.tracker.screen("authen_mobile_no_otp", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each server label falls back to a string resource or fixed English text when
        // AppState.labels has no value.
        lblEnterCode.text =
            AppState.labels.authVerifyOtpTitle ?: "Enter the 4-digit code"

        // This default subtitle is overwritten further down when the intent carries "next_time"
        // and "mobile_number".
        mobileNumber.text =
            AppState.labels.verifyOtpSendUAt ?: getString(R.string.send_to_you_at)

        clickHear.text = AppState.labels.authVerifyotpResend ?: "Resend"
        lblLoginId.text = AppState.labels.loginId ?: getString(R.string.login_id)
        lblEnterEmail.text =
            AppState.labels.enterEmail2 ?: getString(R.string.enter_email)

        resendEmailOtp.text =
            AppState.labels.resendOtp ?: getString(R.string.resend_otp)

        orContinueWith.text =
            AppState.labels.loginSeparateText ?: "or"

        txtGoogle.text =
            AppState.labels.socialContinueWithGoogle ?: "Continue with Google"

        txtFacebook.text =
            AppState.labels.socialContinueWithFacebook ?: "Continue with Facebook"



        // ActionBar setup
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.elevation = 0f

        // Finishing without setResult returns RESULT_CANCELED to the caller.
        mToolBar.setNavigationOnClickListener(
            View.OnClickListener {
                finish()
            },
        )

        // Freshchat SDK listener attach
        Freshchat.getInstance(this).setWebviewListener(webviewListener)

        // Core utilities
        userSession = UserPreferences(activityContext)
        // Passing this activity as listener routes the gift, social login and open-app-time
        // replies to onResult.
        apiClient = ApiClient(activityContext, this)
        sessionStore = TaggedHandler(this, 16)
        progressDialog = Dialog(this)
        // requestFeature must be called before the dialog's content view is set, or Android
        // throws.
        progressDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(R.layout.hotspot_progress_dialog)
        // Can be null. Later code uses it as is in the JSON and as "" when building tokens.
        androidId = Settings.Secure.getString(
            contentResolver, Settings.Secure.ANDROID_ID
        )
        // Callback manager for the Facebook login results
        activityResultHandler = CallbackManager.Factory.create()

        // Register the Facebook login callback
        LoginManager.getInstance().registerCallback(
            activityResultHandler,
            VerificationCallback(
                this,
                2
            )
        )

        // Move focus between the OTP boxes
        bindOtpBox(otp1, otp2)
        // otp2 and otp3 pass focus to the next box, and otp4 gets null because it ends the chain;
        // its editor action submits the code.
        bindOtpBox(otp2, otp3)
        bindOtpBox(otp3, otp4)
        bindOtpBox(otp4, null)

        // Looks up gift details only when a referral code is stored. The "gift_code_detail" branch
        // of onResult then fills giftAmount and isGiftCode or clears the stored code.
        if (!userSession.getFriendPartnerRefCode().isEmpty()) {
            apiClient.getGiftCodeDetails(
                userSession.getFriendPartnerRefCode(),
                userSession.getAppLanguageId(),
            )
        }

        launchIntent = intent

        // Only the presence of the extra matters; its value is never read.
        if (launchIntent != null && launchIntent!!.hasExtra("for_verify_mobile")) {
            isVerifyMobileOnly = true
        }

        val currentIntent = launchIntent
        // The number, dial code and countdown are set up only when both "next_time" and
        // "mobile_number" are present; "mobile_code" and the country-code id are read without a
        // presence check.
        if (currentIntent != null && currentIntent.hasExtra("next_time") && currentIntent.hasExtra("mobile_number")) {
            mobileCode = currentIntent.getStringExtra("mobile_code")
            countryCodeId = currentIntent.getStringExtra("selected_country_code_id")
            // The "next_time" value is passed on as a string; startResendTimer parses it and skips
            // the countdown for its sentinel value.
            startResendTimer(currentIntent.getStringExtra("next_time")!!)
            phoneNumber = currentIntent.getStringExtra("mobile_number")!!
            var encryptedNumber = ""
            // Keeps only the last four digits, for example "5551234567" becomes "****4567".
            // Numbers of four characters or fewer are shown whole after the stars, so "123"
            // becomes "****123".
            if (phoneNumber.length > 4) {
                encryptedNumber = "****" + phoneNumber.substring(phoneNumber.length - 4)
            } else {
                encryptedNumber = "****$phoneNumber"
            }
            val isSignUp = currentIntent.getBooleanExtra("is_sign_up", false)
            // Defaults to 3 when absent. 3, 0 and 1 pick the WhatsApp, SMS and voice subtitles,
            // the same numbers the resend sheet passes for those buttons, and any other value
            // leaves the subtitle empty.
            val otpType = currentIntent.getIntExtra("optionType", 3)
            if (otpType == 3) {
                // "%@" in the label is replaced by the dial code, a space and the masked number,
                // for example "+44 ****4567". A missing label gives an empty subtitle.
                mobileNumber.text =
                    AppState.labels.authVerifyotpSubtitleWhatsappFormat
                        ?.replace("%@", "$mobileCode $encryptedNumber") ?: ""
            } else if (otpType == 0) {
                mobileNumber.text =
                    AppState.labels.authVerifyOtpSubtitleSmsFormat?.replace(
                        "%@",
                        "$mobileCode $encryptedNumber",
                    ) ?: ""
            } else if (otpType == 1) {
                mobileNumber.text =
                    AppState.labels.authVerifyOtpSubtitleVoiceFormat?.replace(
                        "%@",
                        "$mobileCode $encryptedNumber",
                    ) ?: ""
            } else {
                mobileNumber.text = ""
            }
        }


        otp4.setOnEditorActionListener(
            TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                val code =
                    (otp1.text.toString() + otp2.text.toString() + otp3.text.toString() +
                            otp4.text.toString())
                // Submits only on the IME Done action when the joined text is exactly four
                // characters, such as "0427"; returning true consumes the event. Any other action
                // returns false so the default handling runs.
                if ((actionId == EditorInfo.IME_ACTION_DONE) && (code.length == 4)) {
                    submitOtpCode()
                    return@OnEditorActionListener true
                }
                false
            },
        )


        // Queued on the view rather than requested directly, so the first box takes focus 200 ms
        // after onCreate returns.
        otp1.postDelayed({
            otp1.requestFocus()
        }, 200L)

    }

    /**
     * Gives the box its own key, focus, click and text listeners. Only the text watcher receives
     * nextBox, and passing null marks the last box in the chain.
     */
    fun bindOtpBox(currentBox: EditText, nextBox: EditText?) {
        currentBox.setOnKeyListener(OtpBoxKeyListener(currentBox, 3))
        currentBox.onFocusChangeListener = OtpBoxFocusListener(currentBox, 3)
        currentBox.setOnClickListener(FocusOnClickListener(currentBox, 3))

        currentBox.addTextChangedListener(
            ClearIconTextWatcher(
                this,
                nextBox,
                9
            )
        )
    }

    /**
     * Handles destruction of the activity by safely dismissing
     * any active progress dialogs to prevent window leak exceptions.
     */
    override fun onDestroy() {
        super.onDestroy()
        // A failure here, including progressDialog being uninitialized because onCreate stopped
        // early, is caught so destruction still completes.
        try {
            if (progressDialog != null && progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Combines the 4 OTP inputs into a single number and verifies it.
     * Shows an error toast when the input is not a valid number.
     */
    fun submitOtpCode() {
        // Parsing the joined text as an Int drops leading zeros, so "0427" is sent as 427. An
        // empty box or a non-digit makes toInt throw, and the catch shows the four-digit toast.
        var code = 0
        try {
            code = (otp1.text.toString() + otp2.text.toString() + otp3.text.toString() +
                    otp4.text.toString()).toInt()
            // In verify-only mode the parsed code only proves that all four boxes hold digits; it
            // is not sent anywhere and the caller gets RESULT_OK with an empty intent.
            if (isVerifyMobileOnly) {
                this.setResult(RESULT_OK, Intent())
                this.overridePendingTransition(R.anim.stay, R.anim.slide_down)
                finish()
            } else {
                // mobileCode and phoneNumber are the values read from the launching intent in
                // onCreate.
                verifyOtp(mobileCode, phoneNumber, code)
            }
        } catch (ex: Exception) {
                AppHelper.showErrorToast(
                    this,
                    AppState.labels.verifyOtpEnter4Digit
                        ?: "Enter the 4-digit code",
                )
        }
    }

    /**
     * Builds the verify request body from the dial code, number, code, device id, language and
     * device details, and posts it with a fresh ApiClient that reports to this activity.
     */
    fun verifyOtp(
        countryCode: String?,
        mobileNumber: String?,
        otp: Int?,
    ) {
        // Shown here and dismissed by onResult on failure. On success the activity finishes, and
        // onDestroy dismisses it.
        progressDialog.show()
        val api = ApiClient(activityContext, this)
        val json = com.google.gson.JsonObject()
        json.addProperty("CountryCode", countryCode)
        json.addProperty("MobileNo", mobileNumber)
        json.addProperty("OTP", otp)
        json.addProperty("udid", androidId)
        json.addProperty(
            "languageId",
            userSession.getAppLanguageId(),
        )
        // Built from androidId, with null replaced by "", and the eSIM flag. The same flag is also
        // sent on its own below.
        val token =
            appHelper.createHashedToken(androidId ?: "", isDeviceCompatible)
        json.addProperty("token", token)
        // Device label made of manufacturer and model joined by a space, as in the social login
        // payload.
        json.addProperty("phoneName", Build.MANUFACTURER + " " + Build.MODEL)
        json.addProperty("isDeviceCompatible", isDeviceCompatible)
        api.service.verifyOtp(json).enqueue(
            ApiResponseCallback(
                api,
                19
            ) as retrofit2.Callback<com.mirarex.travel.hotspot.responses.ResLogin>
        )
    }

    /**
     * Clears the previous failure first: the error text is hidden and all four boxes go back from
     * the error drawable to the normal border, before the channel sheet opens.
     */
    @OnClick
    fun resendCode() {
        txtErrorMessage.visibility = View.GONE
        otp1.background = resources.getDrawable(R.drawable.edit_text_border, theme)
        otp2.background = resources.getDrawable(R.drawable.edit_text_border, theme)
        otp3.background = resources.getDrawable(R.drawable.edit_text_border, theme)
        otp4.background = resources.getDrawable(R.drawable.edit_text_border, theme)

        val otpDialog =
            BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme)
        otpDialog.setContentView(
            layoutInflater.inflate(
                R.layout.otp_method_selection_dialog,
                null,
            ),
        )

        // The `!!` calls require the dialog layout to contain these views; a missing id throws
        // before the sheet is shown.
        val sendCodeToTextView = otpDialog.findViewById<TextView>(R.id.send_code_to)!!
        val btnWhatsapp = otpDialog.findViewById<TextView>(R.id.btn_whatsapp)!!
        val btnSms = otpDialog.findViewById<TextView>(R.id.btn_sms)!!
        val btnVoiceCall = otpDialog.findViewById<TextView>(R.id.btn_voice_call)!!
        val btnCancel = otpDialog.findViewById<Button>(R.id.btn_cancel)!!
        val divider = otpDialog.findViewById<View>(R.id.middleView)
        btnCancel.text = AppState.labels.commonCancel ?: getString(R.string.lbl_cancel)
        btnVoiceCall.text = AppState.labels.voiceCall ?: getString(R.string.voice_call)
        btnSms.text = AppState.labels.otpRetrySms ?: getString(R.string.sms)
        btnWhatsapp.text = AppState.labels.otpRetryWhatsapp ?: getString(R.string.whatsApp)
        sendCodeToTextView.text =
            AppState.labels.resendCodeVia ?: getString(R.string.resend_code_to)

        // WhatsApp, SMS and voice pass 3, 0 and 1, the same numbers onCreate maps to those
        // subtitles, and Cancel passes 2. Each listener also receives the sheet.
        btnWhatsapp.setOnClickListener(
            VerificationOptionClickListener(
                this,
                otpDialog,
                3
            )
        )

        btnSms.setOnClickListener(
            VerificationOptionClickListener(
                this,
                otpDialog,
                0
            )
        )

        btnVoiceCall.setOnClickListener(
            VerificationOptionClickListener(
                this,
                otpDialog,
                1
            )
        )


        btnCancel.setOnClickListener(
            VerificationOptionClickListener(
                this,
                otpDialog,
                2
            )
        )
        otpDialog.show()
    }

    @OnClick
    fun emailOTPResend() {
        // The keyboard is hidden first, both for later focus changes and for the view that has
        // focus now, so error toasts and the progress dialog are not covered.
        val activity = activityContext
        try {
            activity.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN,
            )
            // hideSoftInputFromWindow needs a window token, so nothing is hidden when no view has
            // focus.
            if (activity.currentFocus != null && activity.currentFocus!!.windowToken != null) {
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken,
                    0,
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (Helpers.isTextEmpty(emailAddress)) {
            AppHelper.showErrorToast(
                this,
                AppState.labels.txt_please_enter_your_email
                    ?: getString(R.string.txt_please_enter_your_email),
            )
        } else if ((
                TextUtils.isEmpty(emailAddress.text.toString()) ||
                        !Patterns
                            .EMAIL_ADDRESS
                            .matcher(emailAddress.text.toString())
                            .matches()
            )
        ) {
            AppHelper.showErrorToast(
                this,
                AppState.labels.enterValidEmail
                    ?: getString(R.string.insert_vaild_address),
            )
        } else {
            // Only a valid address hides the email block and starts the device and integrity
            // checks, with request type 2 together with the stored dial code and number.
            emailSection.visibility = View.GONE
            runIntegrityCheck(2, mobileCode, phoneNumber, emailAddress.text.toString())
        }


    }

    /**
     * Starts the resend countdown from a server time in the form yyyy-MM-ddTHH:mm:ss, optionally
     * followed by fractional seconds. The exact value "1900-01-01T00:00:00" skips all work, so no
     * timer runs and the resend views are left unchanged.
     */
    fun startResendTimer(s1: String) {
        if (s1.equals("1900-01-01T00:00:00")) {
        } else {
            try {
                // Everything from the first dot on is dropped, so fractional seconds never reach
                // the parser.
                val stringArray = s1.split(".")
                val str1 = stringArray[0]
                val utcFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                utcFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")
                // The remaining text is read as UTC.
                val dateTime2 = utcFormat.parse(str1)

                val isoFormat2 = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                isoFormat2.timeZone = java.util.TimeZone.getTimeZone(Calendar.getInstance().timeZone.id)
                // The instant is written out in the device's zone and then parsed again below with
                // a formatter that uses the same default zone, so inputDateMillis is the same
                // instant as the UTC time.
                val dateTime3 = isoFormat2.format(dateTime2)

                val sdf = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                val didNotReceive = AppState.labels.authVerifyOtpDidNotReceiveOtp
                    ?: getString(R.string.did_not_receive)
                if (AppState.labels.resendTheCode == null) {
                    getString(R.string.resend_code)
                }
                val inputDateMillis = sdf.parse(dateTime3).time
                val currentDateMillis = java.util.Date().time
                // Milliseconds left until resend is allowed. For example, a server time 45 seconds
                // ahead gives 45000 and starts the timer, while a time in the past gives a value
                // of zero or less and enables resend at once.
                val difference = inputDateMillis - currentDateMillis
                if (difference > 0) {
                    val countDownTimer = AppState.labels.authVerifyOtpResendInFormat
                    // Removes the "0:%02d" placeholder from the label, so "Resend in 0:%02d"
                    // becomes "Resend in ". A missing label falls back to a fixed English prefix.
                    // The timer receives that prefix, the remaining milliseconds and the "did not
                    // receive" text.
                    val countDownTimer2 =
                        if (countDownTimer == null) "Did not receive OTP? Resend in " else countDownTimer.replace(
                            "0:%02d",
                            "",
                        )
                    ResendCodeTimer(this, difference, countDownTimer2, didNotReceive, 3).start()
                } else {
                    // With no time left, resend is offered straight away.
                    resendCode.text = didNotReceive
                    clickHear.visibility = View.VISIBLE
                    resendCode.isClickable = true
                }
            } catch (e: java.text.ParseException) {
                // Only ParseException is caught here; the timer is skipped and the views keep
                // their current state.
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends a retry request for a new code using the given channel type, dial code, number and
     * email. Language id and token are added by the same helper used for Google login, and the
     * reply goes to onResult through a fresh ApiClient.
     */
    fun resendOtp(
        type: Int,
        countryCode: String?,
        mobileNumber: String?,
        email: String?,
    ) {
        try {
            // A logged-out resend analytics event is recorded before the request; a failure is
            // only logged.
            AnalyticsEvents.logUserEvent(
                this,
                "",
                "event_resend_OTP_request",
                "logged_out",
                "",
                "false",
                "false",
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val api = ApiClient(activityContext, this)
        // Unlike verifyOtp, this token uses only the device id, with "" when androidId is null.
        val token = appHelper.createRequestToken(androidId ?: "")
        val json = com.google.gson.JsonObject()
        json.addProperty("CountryCode", countryCode)
        json.addProperty("MobileNo", mobileNumber)
        json.addProperty("UDID", androidId)
        json.addProperty("type", type)
        json.addProperty("email", email)
        ActivityUtils.addJsonProperties(
            userSession,
            json,
            "languageId",
            "token",
            token,
        )
        // IsRetry is sent as true on every call, together with the countryCodeId read from the
        // intent.
        json.addProperty("IsRetry", true)
        json.addProperty("countryCodeId", countryCodeId)
        // Carries the shared value that startSocialLogin clears, so it can be empty.
        json.addProperty("DeviceToken", AppState.cashbackNote)
        // Cleared along with loginPopupType before the request is sent.
        AppState.isOtpSignUp = false
        // loginPopupType is cleared before the request, because onResult branches on its value ("2",
        // "3" and so on).
        AppState.loginPopupType = ""
        api.service.generateOtp(json).enqueue(ApiResponseHandler(api, 19) as retrofit2.Callback<com.mirarex.travel.hotspot.responses.ResGenerateOtp>)
    }

    /*
     * Handles the responses of all web service calls started from this screen.
     */
    override fun onResult(
        apiName: String,
        message: String?,
        status: Boolean,
    ) {
        // The first two API-name checks are separate ifs, and "email_link_gen_otp" starts an
        // if/else-if chain. Names are compared ignoring case, and each name matches only one
        // branch, so at most one branch runs per call.
        if (apiName.equals("get_user_verify_login", ignoreCase = true)) {
            if (status) {
                // A non-empty token means an existing account. The code logs analytics and
                // finishes with "login_success" and the gift extras. An empty token sends the user
                // on to LoginFinalActivity to finish sign-up.
                if (!AppState.currentUser.token!!.isEmpty()) {
                    if (AppState.userDetails != null) {
                        // The analytics call uses the user's referral code and plan flags when
                        // details are loaded, and otherwise logs a logged-out event with both
                        // flags set to "false".
                        AnalyticsEvents.logUserEvent(
                            this,
                            AppState.userDetails!!.userReferralCode,
                            "event_validate_OTP",
                            "logged_in",
                            "",
                            AppState.userDetails!!.hasUsedDataPlan.toString() + "",
                            AppState.userDetails!!.isHasDataPlan.toString() + "",
                        )
                    } else {
                        AnalyticsEvents.logUserEvent(
                            this,
                            "",
                            "event_validate_OTP",
                            "logged_out",
                            "",
                            false.toString() + "",
                            false.toString() + "",
                        )
                    }
                    try {
                        val eventData: MutableMap<String, String> =
                            HashMap<String, String>()
                        eventData.put(
                            "auth_method",
                            "mobile_no",
                        )
                        Analytics.tracker.capture(
                            "event_complete_log_in",
                            null,
                            eventData,
                            null,
                            null,
                            null,
                            Date(),
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // The caller receives "login_success", the gift amount and the gift flag.
                    // Neither is set when no gift code was found, so the amount stays "" and the
                    // flag false.
                    val intent = Intent()
                    intent.putExtra("login_success", "login_success")
                    intent.putExtra("gift_amount", giftAmount)
                    intent.putExtra("check_is_gift", isGiftCode)
                    this.setResult(RESULT_OK, intent)
                    this.overridePendingTransition(R.anim.stay, R.anim.slide_down)
                    finish()
                } else {
                    try {
                        progressDialog.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Carries the number, dial code, gift amount and typed email to the next step.
                    // resolveActivity guards the launch, and the result comes back to the handler
                    // given to loginLauncher.
                    val intent = Intent(this@VerificationActivity, LoginFinalActivity::class.java)
                    intent.putExtra("mobile_number", phoneNumber)
                    intent.putExtra("mobile_code", mobileCode)
                    intent.putExtra("gift_amount", giftAmount)
                    intent.putExtra("email_address", emailAddress.text.toString())
                    if (intent.resolveActivity(packageManager) != null) {
                        loginLauncher.launch(intent, VerificationResultHandler(this, 1))
                    }
                    this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
            } else {
                // On failure the boxes are emptied, given the error background and refocused from
                // the first box, and the server message is shown.
                try {
                    progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    AnalyticsEvents.logRequestFailure(
                        this,
                        "event_failed_OTP_request",
                        "",
                        message,
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                otp1.setText("")
                otp2.setText("")
                otp3.setText("")
                otp4.setText("")

                val errorDrawable = R.drawable.otp_error_box_background

                otp1.background =
                    resources.getDrawable(errorDrawable, theme)

                otp2.background =
                    resources.getDrawable(errorDrawable, theme)

                otp3.background =
                    resources.getDrawable(errorDrawable, theme)

                otp4.background =
                    resources.getDrawable(errorDrawable, theme)

                otp1.requestFocus()

                txtErrorMessage.visibility = View.VISIBLE
                try {
                    // Newlines become <br> so the HTML rendering keeps the line breaks, for
                    // example "Wrong code\nTry again" becomes two lines. A null message throws
                    // here, and the catch sets the text directly.
                    val formattedMessage = message!!.replace("\n", "<br>")
                    txtErrorMessage.text = Html.fromHtml(formattedMessage, 0)
                } catch (e: Exception) {
                    txtErrorMessage.text = message
                }
            }
        }
        if (apiName.equals("gift_code_detail", ignoreCase = true)) {
            try {
                progressDialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Starts false each time, so a lookup that fails or returns a non-gift type never
            // keeps a flag from an earlier lookup.
            isGiftCode = false
            if (status) {
                try {
                    if (AppState.esimPlanDetail != null) {
                        // Code types 0, 1, 2, 4, 7, 8 and 9 count as gifts and build the amount
                        // from value and unit, for example 500 and "MB" give "500MB". Type 6 gets
                        // a fixed "500MB" without setting the flag. Any other type, a missing
                        // detail, a failed lookup or an exception clears the stored referral code.
                        if (AppState.esimPlanDetail!!.codeType == 0 || AppState.esimPlanDetail!!.codeType == 1 ||
                            AppState.esimPlanDetail!!.codeType == 2 ||
                            AppState.esimPlanDetail!!.codeType == 4 ||
                            AppState.esimPlanDetail!!.codeType == 7 ||
                            AppState.esimPlanDetail!!.codeType == 8 ||
                            AppState.esimPlanDetail!!.codeType == 9
                        ) {
                            isGiftCode = true
                            giftAmount =
                                "${AppState.esimPlanDetail!!.amountValue}${AppState.esimPlanDetail!!.amountUnit}"
                        } else if (AppState.esimPlanDetail!!.codeType == 6) {
                            giftAmount = "500MB"
                        } else {
                            userSession.saveFriendPartnerRefCode("")
                        }
                    } else {
                        userSession.saveFriendPartnerRefCode("")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    userSession.saveFriendPartnerRefCode("")
                }
            } else {
                userSession.saveFriendPartnerRefCode("")
            }
        }
        if (apiName.equals("email_link_gen_otp", ignoreCase = true)) {
            try {
                progressDialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // On success the account label defaults to Google and switches to Facebook only when
            // signInType is "login_by_facebook". The same test selects sign_in_type 1 for Facebook
            // and 0 otherwise for the verification screen.
            if (status) {
                var social =
                    AppState.labels.accountGg
                        ?: "Google Account"
                val isFb = signInType == "login_by_facebook"
                if (isFb) {
                    social =
                        AppState.labels.accountFb
                            ?: "Facebook Account"
                }
                val intent = Intent(
                    activityContext,
                    LinkAccountEmailVerificationActivity::class.java,
                )
                // The verification screen receives the resend time, email and social id from
                // AppState rather than from this activity's fields.
                intent.putExtra("next_time", AppState.nextTime)
                intent.putExtra("email_address", AppState.loginEmail)
                intent.putExtra("social_id", AppState.loginSocialId)
                intent.putExtra(
                    "sign_in_type",
                    if (isFb) {
                        1
                    } else {
                        0
                    },
                )
                if (intent.resolveActivity(packageManager) != null) {
                    runOnUiThread(androidx.fragment.app.e_2(this, intent, social, 12))
                }
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down)
            } else {

                // loginPopupType "2" shows the security alert. Every other failure shows the generic
                // error sheet.
                if (AppState.loginPopupType == "2") {
                    showSecurityAlert(message)
                } else {
                    getString(R.string.please_check_with_the_issuer)
                    showErrorDialog(message)
                }
            }
        }

        else if (apiName.equals("get_user_login", ignoreCase = true)) {
            try {
                progressDialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Only dismissal and the countdown or banner happen here; the screen stays open.
            if (status) {
                // A successful login response restarts the countdown from AppState.otpNextCall. A
                // null value there throws.
                startResendTimer(AppState.otpNextCall!!)
                emailSection.visibility = View.GONE
            } else {
                // A null message shows an empty banner.
                AppHelper.showErrorBanner(this, message ?: "")
            }
        }
        else if (apiName.equals("get_user_login_security_alert", ignoreCase = true)) {
            try {
                progressDialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Shown whatever the status value, after the progress dialog is dismissed.
            showSecurityAlert(message)
        }

        else if (apiName.equals("get_user_social_login", ignoreCase = true)) {
            try {
                progressDialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A successful reply with a token finishes sign-in. A successful reply with a null
            // token opens SocialRegisterReviewActivity with the profile fields, and a failed reply
            // clears the credential state and shows a sheet.
            if (status) {
                if (AppState.currentUser.token != null) {
                    try {
                        // Analytics records "google" unless signInType marks Facebook, lowercased
                        // with Locale.ROOT so the device language never changes the value.
                        var authMethod = "Google"
                        try {
                            if (signInType == "login_by_facebook") {
                                authMethod = "Facebook"
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        val eventData: MutableMap<String, String> =
                            HashMap<String, String>()
                        eventData.put(
                            "auth_method",
                            authMethod.lowercase(Locale.ROOT),
                        )
                        Analytics.tracker.capture(
                            "event_complete_log_in",
                            null,
                            eventData,
                            null,
                            null,
                            null,
                            Date(),
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    if (AppState.userDetails != null) {
                        AnalyticsEvents.logUserEvent(
                            this,
                            AppState.userDetails!!.userReferralCode,
                            "event_validate_OTP",
                            "logged_in",
                            "",
                            AppState.userDetails!!.hasUsedDataPlan.toString() + "",
                            AppState.userDetails!!.isHasDataPlan.toString() + "",
                        )
                    } else {
                        AnalyticsEvents.logUserEvent(
                            this,
                            "",
                            "event_validate_OTP",
                            "logged_out",
                            "",
                            false.toString() + "",
                            false.toString() + "",
                        )
                    }
                    // Cleared only after the analytics above have read it, so a later attempt
                    // starts without a provider.
                    signInType = ""
                    var isEuiccManagerEnbale = false
                    try {
                        // Same eSIM test as in onCreate, repeated here for the open-app-time post
                        // and falling back to false on any error.
                        isEuiccManagerEnbale =
                            if (Build.VERSION.SDK_INT >= 28) (getSystemService(Context.EUICC_SERVICE) as EuiccManager).isEnabled else false
                    } catch (ignored: Exception) {
                    }
                    try {
                        var appVersionName: String? = ""
                        try {
                            // The installed version name is sent with the token and device label.
                            // A missing package gives "", and failures of the post are only
                            // logged.
                            appVersionName =
                                activityContext.packageManager.getPackageInfo(
                                    activityContext.packageName,
                                    0,
                                ).versionName
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                            appVersionName = ""
                        }
                        try {
                            apiClient.postOpenAppTime(
                                userSession.user.token,
                                Build.MANUFACTURER + " " + Build.MODEL,
                                appVersionName,
                                isEuiccManagerEnbale,
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // Clears AppState.gson after the first launch. On the first launch it only
                    // records that the first launch has passed.
                    if (!sessionStore.isFirstTimeLaunch()) {
                        AppState.gson = null
                    } else {
                        sessionStore.setFirstTimeLaunchDone()
                    }
                    // Finishes with an empty RESULT_OK intent; the social path sends no gift
                    // extras here.
                    this.setResult(RESULT_OK, Intent())
                    this.overridePendingTransition(R.anim.stay, R.anim.slide_down)
                    finish()
                } else {
                    // Profile fields come from AppState.currentUser, and sign_up_by carries
                    // signInType, which is still set here because only the token path clears it.
                    val intent = Intent(this@VerificationActivity, SocialRegisterReviewActivity::class.java)
                    intent.putExtra("gift_amount", giftAmount)
                    intent.putExtra("email_address", AppState.currentUser.email)
                    intent.putExtra("first_name", AppState.currentUser.firstName)
                    intent.putExtra("last_name", AppState.currentUser.lastName)
                    intent.putExtra("sign_up_by", signInType)
                    if (intent.resolveActivity(packageManager) != null) {
                        runOnUiThread(androidx.activity.r(20, this, intent))
                    }
                    this.overridePendingTransition(
                        R.anim.slide_from_right,
                        R.anim.slide_to_left,
                    )
                }
            } else {
                try {
                    progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Clears stored Google credential state and logs out of Facebook, so the next
                // attempt starts from a fresh login.
                clearCredentialState()
                try {
                    AnalyticsEvents.logRequestFailure(
                        this,
                        "event_failed_OTP_request",
                        "",
                        message,
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // loginPopupType selects the sheet: "3" offers account linking, "1", "6" and "7" show
                // titled sheets, and all other values or null show the generic error sheet.
                if (AppState.loginPopupType != null) {
                    if (AppState.loginPopupType == "3") {
                        val title =
                            AppState.labels.alertErrorType3Title
                                ?: "Email Already in Use"

                        // Sheet that offers linking to the existing account. Its link button
                        // passes 4 to the same option listener class the resend sheet uses.
                        val bottomSheet = BottomSheetDialog(
                            this,
                            R.style.TransparentBottomSheetDialogTheme,
                        )
                        bottomSheet.setContentView(layoutInflater.inflate(R.layout.link_to_existing_email_dialog, null))

                        val btnLink = bottomSheet.findViewById<TextView>(R.id.btn_link)!!
                        val header = bottomSheet.findViewById<TextView>(R.id.header)!!
                        val btnCancel = bottomSheet.findViewById<TextView>(R.id.btn_cancel)!!

                        header.text = title

                        btnLink.text = AppState.labels.alertLinkAccountRequestLinkTitle ?: "Link to Existing Account"
                        btnCancel.text = AppState.labels.commonCancel ?: getString(R.string.cancel)

                        // The message is drawn in a new WebView. Text that AppHelper.isHtmlTag
                        // accepts is loaded as is, and anything else is wrapped in a centred grey
                        // paragraph.
                        val linearLayout = bottomSheet.findViewById<LinearLayout>(R.id.li_web_view)!!
                        val webView = WebView(this)
                        ActivityUtils.configureWebView(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            webView,
                            0,
                            true
                        )

                        // Show the error message
                        if (AppHelper.isHtmlTag(message)) {
                            webView.loadDataWithBaseURL(
                                null,
                                message!!,
                                "text/html",
                                "UTF-8",
                                null,
                            )
                        } else {
                            webView.loadDataWithBaseURL(
                                null,
                                "<html><body style=\"color: #4A4A4A; text-align: center;\" ><p align=\"center\">$message</p></body></html>",
                                "text/html",
                                "UTF-8",
                                null,
                            )
                        }

                        linearLayout.addView(webView)
                        // The stored language name and id are saved again through AppHelper after
                        // the WebView is created, as in every sheet builder below.
                        val laguageName = userSession.getAppLanguageName()
                        val languageId = userSession.getAppLanguageId()
                        AppHelper.saveLanguage(this@VerificationActivity, laguageName, languageId)

                        // Set the click listeners for the dialog buttons
                        btnCancel.setOnClickListener(DismissClickListener(bottomSheet, 17))
                        btnLink.setOnClickListener(VerificationOptionClickListener(this, bottomSheet, 4))

                        // Show the BottomSheetDialog
                        if (!bottomSheet.isShowing) bottomSheet.show()

                    }
                    else if (AppState.loginPopupType == "1") {
                        // Types "1", "6" and "7" use showErrorBottomSheet with their own title and
                        // an English fallback. Type "2" here, like any unmatched value, goes to
                        // the untitled error dialog.
                        showErrorBottomSheet(AppState.labels.alertLoginDeviceLinked ?: "Device Already Linked", message)
                    }
                    else if (AppState.loginPopupType == "2") {
                        getString(R.string.please_check_with_the_issuer)
                        showErrorDialog(message)
                    } else if (AppState.loginPopupType == "6") {
                        showErrorBottomSheet(AppState.labels.alertErrorType6Title ?: "Unsuccessful",  message)
                    } else if (AppState.loginPopupType == "7") {
                        showErrorBottomSheet(AppState.labels.alertAccountSuspendedTitle ?: "Account Suspended",  message)
                    }
                    else {
                        getString(R.string.please_check_with_the_issuer)
                        showErrorDialog(message)
                    }
                } else {
                    getString(R.string.please_check_with_the_issuer)
                    showErrorDialog(message)
                }


            }
        }
    }

    /**
     * Builds a dismissable bottom sheet with the given title and the message in a WebView. Unlike
     * showErrorDialog, it is not made non-cancelable and wraps plain text in grey, centred
     * styling.
     */
    fun showErrorBottomSheet(title: String, message: String?) {
        val bottomSheetDialog =
            BottomSheetDialog(
                this@VerificationActivity,
                R.style.TransparentBottomSheetDialogTheme,
            )
        bottomSheetDialog.setContentView(
            layoutInflater.inflate(
                R.layout.bottom_dialog,
                null,
            ),
        )
        // The layout must contain btn_ok, header and li_web_view; the `!!` calls throw otherwise.
        val dismissButton = bottomSheetDialog.findViewById<TextView>(R.id.btn_ok)!!


        bottomSheetDialog.findViewById<TextView>(R.id.header)!!.text = title
        dismissButton.text = AppState.labels.ok ?: getString(R.string.ok)
        val linearLayout = bottomSheetDialog.findViewById<LinearLayout>(R.id.li_web_view)!!
        val webView = WebView(this@VerificationActivity)
        ActivityUtils.configureWebView(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, webView, 0, true
        )

        // Show the error message
        if (AppHelper.isHtmlTag(message)) {
            // Content that isHtmlTag accepts is loaded as is. Plain text such as "Code expired" is
            // wrapped as a centred paragraph inside a minimal HTML page.
            webView.loadDataWithBaseURL(
                null,
                message!!,
                "text/html",
                "UTF-8",
                null,
            )
        } else {
            webView.loadDataWithBaseURL(
                null,
                "<html><body style=\"color: #4A4A4A; text-align: center;\" ><p align=\"center\">$message</p></body></html>",
                "text/html",
                "UTF-8",
                null,
            )
        }
        linearLayout.addView(webView)
        val laguageName = userSession.getAppLanguageName()
        val languageId = userSession.getAppLanguageId()
        AppHelper.saveLanguage(this@VerificationActivity, laguageName, languageId)

        // Set the click listener for the dismiss button
        dismissButton.setOnClickListener(
            DismissClickListener(
                bottomSheetDialog,
                18,
            ),
        )
        // Shown only if not already showing; each call creates a new sheet anyway.
        if (!bottomSheetDialog.isShowing) bottomSheetDialog.show()
    }

    /**
     * Opens the system "add account" settings with the Google account type preselected.
     * The result is delivered to the accountSettingsLauncher callback.
     */
    fun openAddAccountSettings() {
        try {
            val intent = Intent(android.provider.Settings.ACTION_ADD_ACCOUNT).apply {
                // Pre-select Google account type
                putExtra(android.provider.Settings.EXTRA_ACCOUNT_TYPES, arrayOf("com.google"))
            }

            // Launched with no options; the result goes to the callback given when
            // accountSettingsLauncher was registered. Errors such as a missing settings screen are
            // caught and logged.
            accountSettingsLauncher.launch(intent, null)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Clears the stored credential state and logs out of the Facebook login.
     */
    fun clearCredentialState() {
        // Each step has its own try, so an uninitialized credentialManager (no Google tap yet) is
        // logged and the Facebook logout below still runs.
        try {
            val clearRequest = ClearCredentialStateRequest()
            credentialManager.clearCredentialStateAsync(
                clearRequest, null, null,
                androidx.compose.animation.core.g0_2(10),
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            LoginManager.getInstance().logOut()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called automatically when another activity returns a result to this activity.
     * The result is forwarded to the login callback manager.
     *
     * @param requestCode Used to differentiate different outgoing requests.
     * @param resultCode Result provided by the started activity.
     * @param data Intent returned from the started activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding to the Facebook callback manager is what delivers Facebook login outcomes to
        // the callback registered in onCreate.
        activityResultHandler.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sends the stored Google ID token to the server as a social login. It needs googleCredential
     * to be set by handleCredentialResult first, and its reply is handled by onResult, which reads
     * the signInType set here.
     */
    fun loginWithGoogleCredential() {
        try {

            // The dialog is shown through a post to the main looper 5 ms later, so this method can
            // be called from a thread other than the UI thread.
            Handler(Looper.getMainLooper())
                .postDelayed(
                    {
                        try {
                            progressDialog.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    5,
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val google_credential_key = googleCredential.idToken
        // The token combines the device id, with "" when null, the Google ID token and the eSIM
        // flag, unlike the OTP tokens, which do not include a credential.
        val credential_token = appHelper.createFullToken(androidId ?: "", google_credential_key, isDeviceCompatible)
        val eventData = com.google.gson.JsonObject()
        eventData.addProperty("credential", google_credential_key)
        eventData.addProperty("UDID", androidId)
        ActivityUtils.addJsonProperties(
            userSession,
            eventData,
            "languageId",
            "token",
            credential_token,
        )
        eventData.addProperty("DeviceToken", AppState.cashbackNote)
        // signInType 0 with an empty email marks a Google request; the same 0 appears as the
        // non-Facebook sign_in_type in the link flow.
        eventData.addProperty("signInType", 0)
        eventData.addProperty("email", "")
        eventData.addProperty("phoneName", Build.MANUFACTURER + " " + Build.MODEL)
        eventData.addProperty("isDeviceCompatible", isDeviceCompatible)
        // Set before the request so that onResult sees "login_by_gmail" when the reply arrives.
        signInType = "login_by_gmail"
        apiClient.socialLogin(
            eventData,
            "login_by_gmail",
        )
    }

    @OnClick
    fun facebookLoginClick() {
        // Disabled briefly so repeated taps do not start several logins.
        AppHelper.disableViewTemporarily(facebookLogin)
        try {
            // Any existing Facebook session is logged out first, so the login started later asks
            // afresh.
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager
                    .getInstance()
                    .logOut()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        prepareIntegrityForLogin(this, "facebook")
    }

    /**
     * Prepares an integrity token provider for the given provider name. The one-element array is
     * handed to the success listener as a slot for the provider, and both listeners receive the
     * provider name.
     */
    fun prepareIntegrityForLogin(context: Context, provider: String) {
        val tokenProviders = arrayOfNulls<StandardIntegrityManager.StandardIntegrityTokenProvider>(1)
        // Built from the given context, while runIntegrityCheck uses activityContext.
        val integrityManager = IntegrityManagerFactory.createStandard(context)
        // Request an integrity token provider.
        integrityManager
            .prepareIntegrityToken(
                StandardIntegrityManager.PrepareIntegrityTokenRequest.builder().setCloudProjectNumber(
                    242927134411L,
                ).build(),
            ).addOnSuccessListener(VerificationIntegrityCallback(this, tokenProviders, provider))
            .addOnFailureListener(PaymentResultHandler(this, provider, 5))
    }

    /**
     * Runs the device security checks and, when they pass, prepares a Play Integrity
     * token provider before the OTP request is sent. Otherwise a security alert is shown.
     *
     * @param i The OTP request type.
     * @param obj The mobile country code.
     * @param fText The mobile number.
     * @param mText The email address.
     */
    fun runIntegrityCheck(
        i: Int,
        obj: String?,
        fText: String?,
        mText: String?
    ) {
        // Refuses on devices that look rooted, compromised or emulated. An operator name of
        // exactly "Android" counts as an emulator. In that case only the security alert dialog
        // appears: no progress dialog and no token request.
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val is_emulator = "Android" == telephonyManager.networkOperatorName
        val rumMessage = AppHelper(this, 8, false)
        val isRooted = rumMessage.isDeviceRooted() || BankAccountContent.isCompromised()
        if (isRooted || AppHelper.isEmulator() || is_emulator) {
            AppHelper.showSecurityAlertDialog(this@VerificationActivity, false)
        } else {
            // The progress dialog is shown before the asynchronous preparation, and the listeners
            // receive every argument so they can continue the request.
            progressDialog.show()

            val integrityManager = IntegrityManagerFactory.createStandard(activityContext)
            val tokenProviders = arrayOfNulls<StandardIntegrityManager.StandardIntegrityTokenProvider>(1)

            integrityManager
                .prepareIntegrityToken(
                    StandardIntegrityManager.PrepareIntegrityTokenRequest.builder().setCloudProjectNumber(
                        242927134411L,
                    ).build(),
                ).addOnSuccessListener(IntegrityTokenListener(this, tokenProviders, obj, fText, i, mText))
                .addOnFailureListener(OtpIntegrityFailureListener(this, obj, fText, i, mText))
        }
    }

    /**
     * Starts Google sign-in through Credential Manager. A new CredentialManager is created on each
     * tap, and the result goes to a VerificationCallback built with this activity.
     */
    @OnClick
    fun GoogleLoginClick() {
        AppHelper.disableViewTemporarily(googleLogin)

        credentialManager = CredentialManager.create(activityContext)

        val rawNonce = SecureRandom()
            .run {
                ByteArray(32).also { nextBytes(it) }
            }.let { bytes ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Base64
                        .getUrlEncoder()
                        .withoutPadding()
                        .encodeToString(bytes)
                } else {
                    null
                }
            }

        val challengeBuilder = org.json.JSONObject()
        challengeBuilder.put("challenge", rawNonce)
        val timeout = org.json.JSONObject.NULL
        challengeBuilder.put("timeout", timeout)
        challengeBuilder.put("userVerification", "required")
        challengeBuilder.put("rpId", "login.example")
        val challengeJson = challengeBuilder
        GetPublicKeyCredentialOption(challengeJson.toString())

        // Setup Google ID token option
        val serverClientId = getString(R.string.default_web_client_id)
        // An empty web client id throws out of the click handler before any request is made.
        if (serverClientId.length <= 0) {
            throw IllegalArgumentException("serverClientId should not be empty")
        }
        val googleIdToken =
            GetGoogleIdOption(serverClientId, null, false, null, null, false, false)
        // The Google ID option is the only entry in the list, so credentialRequest carries only
        // that option.
        val credentialOptions = ArrayList<GetGoogleIdOption>()
        credentialOptions.add(googleIdToken)

        // Build final credential request
        credentialRequest =
            GetCredentialRequest(
                credentialOptions.toList(),
                null,
                false,
                null,
                false
            )

        credentialManager.getCredentialAsync(
            activityContext,
            credentialRequest, null, null,
            VerificationCallback(
                this@VerificationActivity,
                0
            )
        )
    }

    /**
     * Only a CustomCredential whose type is the Google ID token type is acted on; password and
     * passkey results are ignored. The type check must come before createFrom, which parses the
     * credential's data bundle into googleCredential.
     */
    fun handleCredentialResult(result: GetCredentialResponse) {
        when (val credential = result.credential) {
            is PasswordCredential -> {
            }

            is PublicKeyCredential -> {
            }

            is CustomCredential -> if ("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL" == credential.type) {
                val credentialBuilder = credential.data
                googleCredential = GoogleIdTokenCredential.createFrom(credentialBuilder)
                // Stores the credential first, so that loginWithGoogleCredential can read its
                // idToken later in the "google" flow.
                prepareIntegrityForLogin(this, "google")
            }
        }
    }

    /**
     * Shows the given message in a non-cancelable error bottom sheet.
     */
    fun showErrorDialog(message: String?) {
        val bottomSheetDialog =
            BottomSheetDialog(
                this@VerificationActivity,
                R.style.TransparentBottomSheetDialogTheme,
            )
        bottomSheetDialog.setContentView(
            layoutInflater.inflate(
                R.layout.error_dialog_dynamic_webview,
                null,
            ),
        )
        // With setCancelable(false), back presses and outside taps do not close the sheet; only
        // the OK button does.
        bottomSheetDialog.setCancelable(false)
        val header = bottomSheetDialog.findViewById<TextView>(R.id.header)!!
        val dismissButton = bottomSheetDialog.findViewById<TextView>(R.id.btn_ok)!!
        val linearLayout =
            bottomSheetDialog.findViewById<LinearLayout>(R.id.li_web_view)!!
        val webView = WebView(this@VerificationActivity)
        ActivityUtils.configureWebView(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, webView, 0, true
        )

        // Show the error message
        if (AppHelper.isHtmlTag(message)) {
            webView.loadDataWithBaseURL(
                null,
                message!!,
                "text/html",
                "UTF-8",
                null,
            )
        } else {
            // Unlike showErrorBottomSheet, plain text is wrapped without the grey colour styling.
            webView.loadDataWithBaseURL(
                null,
                "<html><body><p align=\"center\">$message</p></body></html>",
                "text/html",
                "UTF-8",
                null,
            )
        }
        linearLayout.addView(webView)
        // The header is always the "Oops" label or resource, whatever the message.
        header.text = AppState.labels.commonOops_ ?: getString(R.string.oops)
        dismissButton.text = AppState.labels.ok ?: getString(R.string.ok)
        val laguageName = userSession.getAppLanguageName()
        val languageId = userSession.getAppLanguageId()
        AppHelper.saveLanguage(this@VerificationActivity, laguageName, languageId)

        // Set the click listener for the dismiss button
        dismissButton.setOnClickListener(
            DismissClickListener(
                bottomSheetDialog,
                19,
            ),
        )

        // A failure to show the sheet is logged and not thrown to the caller.
        try {
            if (!bottomSheetDialog.isShowing) bottomSheetDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the given message in a non-cancelable security alert bottom sheet.
     */
    fun showSecurityAlert(message: String?) {
        val bottomSheetDialog =
            BottomSheetDialog(
                this@VerificationActivity,
                R.style.TransparentBottomSheetDialogTheme,
            )
        bottomSheetDialog.setContentView(
            layoutInflater.inflate(
                R.layout.error_dialog_dynamic_webview,
                null,
            ),
        )
        // Like showErrorDialog, back presses and outside taps do not close the sheet.
        bottomSheetDialog.setCancelable(false)
        val dismissButton = bottomSheetDialog.findViewById<TextView>(R.id.btn_ok)!!
        // Differs from showErrorDialog only in this header and the number passed to its dismiss
        // listener; the body is built the same way.
        bottomSheetDialog.findViewById<TextView>(R.id.header)!!.text = AppState.labels.commonSecurityAlert ?: getString(R.string.security_alert)

        dismissButton.text = AppState.labels.ok ?: getString(R.string.ok)
        val linearLayout =
            bottomSheetDialog.findViewById<LinearLayout>(R.id.li_web_view)!!
        val webView = WebView(this@VerificationActivity)
        ActivityUtils.configureWebView(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, webView, 0, true
        )

        // Show the error message
        if (AppHelper.isHtmlTag(message)) {
            webView.loadDataWithBaseURL(
                null,
                message!!,
                "text/html",
                "UTF-8",
                null,
            )
        } else {
            webView.loadDataWithBaseURL(
                null,
                "<html><body><p align=\"center\">$message</p></body></html>",
                "text/html",
                "UTF-8",
                null,
            )
        }
        // The WebView is added to the layout before the language is saved again and the sheet is
        // shown.
        linearLayout.addView(webView)
        val laguageName = userSession.getAppLanguageName()
        val languageId = userSession.getAppLanguageId()
        AppHelper.saveLanguage(this@VerificationActivity, laguageName, languageId)

        // Set the click listener for the dismiss button
        dismissButton.setOnClickListener(
            DismissClickListener(
                bottomSheetDialog,
                20,
            ),
        )

        // Show the BottomSheetDialog
        if (!bottomSheetDialog.isShowing) bottomSheetDialog.show()
    }
}
