/*
 * Runs the sign-in screen: onCreate binds views, creates helpers and the progress dialog, fills
 * localized labels and reads next_activity and guest_support from the launch intent. Clicks start
 * email, mobile, corporate, guest, Google or Facebook sign-in; both social paths call
 * startIntegrityCheck with "google" or "facebook", the strings handleSocialLoginChoice dispatches
 * on. Server replies return through onResult by type string, which shows dialogs or, after a
 * completed login, calls navigateToNextActivity. progressDialog, signUpMethod, googleCredential
 * and shared GlobalData values link these steps, and onCreate must run first because other methods
 * dereference its fields with !!.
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
import android.telephony.euicc.EuiccManager
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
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

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.mirarex.travel.hotspot.model.LanguageContents
import com.mirarex.travel.hotspot.model.VersionDetail
import com.mirarex.travel.hotspot.model.requestModel.UpdateProfileRequest

import java.security.SecureRandom
import java.util.Base64
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Executor


import analytics.Analytics
import app.core2.ApiClient
import app.core2.ResultListener
import app.core2.AppState as GlobalData
import app.core2.UserPreferences
import app.callback.ResultDispatcher
import app.core.TaggedHandler
import launcher.ActivityLauncher
import locale.LocaleHelper
import app.listeners.PermissionResultCallback
import app.listeners.DialogClickListener
import app.receiver.NetworkStateReceiver
import app.device.AppHelper

import travel.eskimo.esim.R
import analytics.AnalyticsEvents

/**
 * Implementing ResultListener lets onCreate pass this activity to ApiClient as the listener, so
 * the API calls made here report back through onResult with a type string such as check_version or
 * get_user_social_login.
 */
class LoginActivity : AppCompatActivity(), ResultListener {

    @JvmField
    @BindView(R.id.mToolBar)
    var mToolBar: Toolbar? = null

    @JvmField
    @BindView(R.id.mAppBar)
    var mAppBar: AppBarLayout? = null

    @JvmField
    @BindView(R.id.toolbarTitle)
    var toolbarTitle: TextView? = null

    @JvmField
    @BindView(R.id.lblSignUp)
    var lblSignUp: TextView? = null

    @JvmField
    @BindView(R.id.emailLogin)
    var emailLogin: MaterialCardView? = null

    @JvmField
    @BindView(R.id.mContinueAsGuest)
    var mContinueAsGuest: TextView? = null

    @JvmField
    @BindView(R.id.emailLoginView)
    var emailLoginView: LinearLayout? = null

    @JvmField
    @BindView(R.id.txtEmailLogin)
    var txtEmailLogin: TextView? = null

    @JvmField
    @BindView(R.id.corporateLogin)
    var corporateLogin: CardView? = null

    @JvmField
    @BindView(R.id.corporateText)
    var corporateText: TextView? = null

    @JvmField
    @BindView(R.id.txt_mobile)
    var txtMobileNumber: TextView? = null

    @JvmField
    @BindView(R.id.facebookLogin)
    var facebookLogin: CardView? = null

    @JvmField
    @BindView(R.id.txt_facebook)
    var txtFacebook: TextView? = null

    @JvmField
    @BindView(R.id.googleLogin)
    var googleLogin: CardView? = null

    @JvmField
    @BindView(R.id.txt_google)
    var txtGoogle: TextView? = null

    @JvmField
    @BindView(R.id.guestDevider)
    var guestDevider: View? = null

    @JvmField
    @BindView(R.id.orSection)
    var orSection: View? = null

    @JvmField
    @BindView(R.id.orContinueWith)
    var orContinueWith: TextView? = null

    @JvmField
    @BindView(R.id.bottomSection123)
    var bottomSection: LinearLayout? = null

    @JvmField
    @BindView(R.id.txt_login_title)
    var txtLoginTitle: TextView? = null

    @JvmField
    @BindView(R.id.bottomTerms)
    var bottomTerms: TextView? = null

    /**
     * Read from Settings.Secure.ANDROID_ID in onCreate; it is sent as UDID and fed to the token
     * helpers, which receive "" when it is null.
     */
    @JvmField var deviceId: String? = null
    /**
     * One shared spinner: the click and request paths show it, and the onResult branches, onResume
     * and the error dialogs' callers dismiss it, each inside its own try.
     */
    @JvmField var progressDialog: Dialog? = null
    /**
     * Created in onCreate and replaced with a fresh instance in the CashBackDetail2Activity branch
     * of navigateToNextActivity, so isLoggedIn is read from a new UserPreferences there.
     */
    @JvmField var sessionStore: UserPreferences? = null
    /**
     * Checked after a successful social login: a pending task is run instead of the notification
     * permission request.
     */
    @JvmField var sessionManager: TaggedHandler? = null

    /**
     * Created in onCreate with this activity as listener; submitLinkAccount builds its own local
     * ApiClient instead of using this field.
     */
    @JvmField var apiClient: ApiClient? = null
    /**
     * Alias for this, used where helpers and dialogs take the activity as a context.
     */
    @JvmField val activity: LoginActivity = this
    @JvmField var utils: AppHelper? = null
    /**
     * Copied from the next_activity extra in onCreate; navigateToNextActivity matches it against
     * fixed names, and the empty default makes it just finish this screen.
     */
    var nextActivity = ""
    /**
     * Registered while the activity is constructed, before onCreate, and used by the email, mobile
     * and corporate clicks to start their screens with a result callback.
     */
    @JvmField val activityLauncher = ActivityLauncher.register(this)
    var notifyReceiver: NetworkStateReceiver? = null
    /**
     * True only on API 28+ when EuiccManager reports enabled; any exception leaves it false. It
     * goes into the Google token and the isDeviceCompatible field of the social login payload.
     */
    @JvmField var isEsimEnabled = false

    /**
     * Filled by the gift_code_detail result, e.g. 5 and "GB" give "5GB", and passed as gift_amount
     * to SocialRegisterReviewActivity; it stays "" when no gift result arrived.
     */
    var giftAmount = ""
    /**
     * Reset to false on every gift_code_detail result and set true only for the code types listed
     * in that branch.
     */
    @JvmField var isGiftPlanValid = false

    /**
     * Holds the starting intent; its extras are forwarded to the email and mobile screens and the
     * agent_booking branch reads affiliate data from it.
     */
    @JvmField var launchIntent: Intent? = null

    /**
     * sendGoogleSignIn sets it to login_by_gmail; the result branches compare it with
     * login_by_facebook to choose Facebook labels and sign_in_type 1, and a successful login
     * clears it to "".
     */
    @JvmField var signUpMethod = ""
    /**
     * The Facebook CallbackManager; onActivityResult forwards every result to it so LoginManager
     * can finish a Facebook login.
     */
    var activityResultHandler: CallbackManager? = null
    /**
     * Created on each Google tap; it stays null when Google sign-in was never started, which makes
     * the first step of clearCredentialState throw and be caught.
     */
    @JvmField var credentialManager: CredentialManager? = null
    /**
     * Rebuilt on each Google tap and kept on the activity, since CredentialLoginRunnable receives
     * only the activity.
     */
    @JvmField var credentialRequest: GetCredentialRequest? = null
    /**
     * Set by handleCredentialResponse before startIntegrityCheck("google"); sendGoogleSignIn reads
     * it with !!, so it must run only after a Google credential arrived.
     */
    var googleCredential: GoogleIdTokenCredential? = null

    /**
     * Applies the saved locale before super.attachBaseContext, reading app_language from the
     * hotspotAppUser preferences with "en" as default, so resources load in that language.
     */
    override fun attachBaseContext(newBase: Context) {
        val localeToSwitchTo = newBase.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE)
            .getString("app_language", "en")
        LocaleHelper.setLocale(newBase, localeToSwitchTo)
        super.attachBaseContext(newBase)
        // Runs after super.attachBaseContext, as applyOverrideConfiguration must be called after
        // the base context is attached and before resources are first used.
        applyOverrideConfiguration(Configuration())
    }

    /**
     * Order matters: the layout and ButterKnife.bind come before any bound field is used, helpers
     * and progressDialog are built before any click can fire, and the launch intent extras are
     * read last to pick which login options show.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_login)
        ButterKnife.bind(this)
        setSupportActionBar(mToolBar)
        try {
            // On API 35 and above an insets listener pads the content around the app bar, with 24
            // passed as the extra amount; a failure here is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar)

                findViewById<View>(android.R.id.content)!!.setOnApplyWindowInsetsListener(
                    InsetsPaddingListener(appBarLayout, 24)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        notifyReceiver = NetworkStateReceiver(this, 5)
        utils = AppHelper(this, 6)
        AppHelper.setLightStatusBar(this)
        sessionStore = UserPreferences(activity)
        sessionManager = TaggedHandler(this, 16)
        apiClient = ApiClient(activity, this)

        // ANDROID_ID can differ per app signing key and user, so it identifies this install on
        // this device rather than the hardware.
        deviceId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)

        progressDialog = Dialog(this)

        // requestFeature must come before setContentView on the dialog, or the window throws
        // because content was already added.
        progressDialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(R.layout.hotspot_progress_dialog)

        val r = Rect()
        val window = this.window
        window.decorView.getWindowVisibleDisplayFrame(r)
        window.findViewById<View>(Window.ID_ANDROID_CONTENT)!!.top

        try {
            // Wrapped so an analytics failure is logged and setup continues.
            Analytics.tracker.screen("auth_page", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28+ only; below that, or if the service lookup throws, isEsimEnabled
                // stays false.
                val euiccManager = this.getSystemService(Context.EUICC_SERVICE) as EuiccManager
                isEsimEnabled = euiccManager.isEnabled == true
            }
        } catch (_: Exception) {
            isEsimEnabled = false
        }

        // Social login init
        activityResultHandler = CallbackManager.Factory.create()
        // Registered before any Facebook login starts, so results routed through onActivityResult
        // into activityResultHandler reach this callback.
        LoginManager.getInstance().registerCallback(activityResultHandler!!, LoginCallback(this, 5))
        // Social login init end

        if (sessionStore!!.getAccessToken().isNotEmpty()) {
            // API Call
            apiClient!!.checkVersion(sessionStore!!.getAccessToken(), sessionStore!!.getLanguageId())
            // API Call end
        }

        // The title text is blanked; the welcome text lives in txtLoginTitle instead.
        toolbarTitle!!.text = ""

        // IntentFilter for the BroadcastReceiver
        val filter = IntentFilter("travel.eskimo.esim.app.NOTIFY_ACTIVITY")
        // On API 33+ a runtime receiver must be registered with an explicit export flag; older
        // versions go through the compat helper. onDestroy unregisters it, pairing with this
        // unconditional registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(
                notifyReceiver,
                filter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            compat.ContextCompat.registerReceiver(
                activity, notifyReceiver,
                filter, compat.ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        // The inline email view starts hidden and the email card visible, so a tap on the card
        // opens EmailLoginActivity.
        emailLoginView!!.visibility = View.GONE
        emailLogin!!.visibility = View.VISIBLE

        // Each label uses the server language table when it has the key and falls back to a string
        // resource or an English literal when the value is null.
        mContinueAsGuest!!.text = GlobalData.languageContents.continueAsGuest ?: getString(R.string.txt_continue_as_guest)
        corporateText!!.text = GlobalData.languageContents.loginCorporate ?: "Log in with Corporate Account"
        txtGoogle!!.text = GlobalData.languageContents.socialContinueWithGoogle ?: "Continue with Google"
        txtFacebook!!.text = GlobalData.languageContents.socialContinueWithFacebook ?: "Continue with Facebook"
        txtMobileNumber!!.text = GlobalData.languageContents.socialContinueWithPhoneNumber ?: "Continue with Mobile Number"
        txtEmailLogin!!.text = GlobalData.languageContents.authSignupEmailButtonTitle ?: "Continue with Email"
        orContinueWith!!.text = GlobalData.languageContents.loginSeparateText ?: "or"
        txtLoginTitle!!.text = GlobalData.languageContents.loginSignupWelcomeback ?: "Welcome back"

        // Builds the terms line with two highlighted ranges; if either highlight text is not
        // found, indexOf returns -1, setSpan throws, and the catch shows the plain resource text
        // instead.
        try {
            var textV = getString(R.string.terms_of_use_and_privacy_policy_des) + getString(
                R.string.txt_terms_of_use) + " " + getString(R.string.txt_and) + " " + getString(
                R.string.txt_privacy_policy)
            var bottomTermsHighlightText1st = "Terms of Service"
            var bottomTermsHighlightText2nd = "Privacy Policy"
            val languageContents: LanguageContents = GlobalData.languageContents
            val highlightText2nd = languageContents.accountIosSignUpTermPolicyHighlight2nd
            val highlightText1st = languageContents.accountIosSignUpTermPolicyHighlight1st
            val bottomTermsHighlightText = languageContents.accountIosSignUpTermPolicyText
            // All three language values must be present; otherwise the resource text and the
            // English highlight words are used. Example: "By continuing you agree to %@ and %@"
            // with "Terms" and "Privacy" becomes "By continuing you agree to Terms and Privacy".
            if (highlightText2nd != null && highlightText1st != null && bottomTermsHighlightText != null) {
                if (sessionStore!!.getLanguage() == "en") {
                    textV = bottomTermsHighlightText.replaceFirst("%@", highlightText1st).replaceFirst("%@", highlightText2nd)
                } else {
                    textV = bottomTermsHighlightText.replaceFirst("%@", highlightText1st).replaceFirst("%@", highlightText2nd)
                }
                bottomTermsHighlightText1st = highlightText1st
                bottomTermsHighlightText2nd = highlightText2nd
            }
            // Continuing that example, "Terms" spans 27 to 32 and "Privacy" spans 37 to 44;
            // indexOf finds only the first occurrence of each word.
            val termsStart = textV.indexOf(bottomTermsHighlightText1st)
            val termsEnd = termsStart + bottomTermsHighlightText1st.length
            val privacyStart = textV.indexOf(bottomTermsHighlightText2nd)
            val privacyEnd = privacyStart + bottomTermsHighlightText2nd.length
            val spannable = SpannableString(textV)
            val semiboldTypeface = Typeface.create(
                ResourcesCompat.getFont(this, R.font.figtree_semibold),
                Typeface.NORMAL
            )
            // Span index 0 marks the first highlight and 1 the second; both use exclusive bounds
            // so typed text at the edges would not extend them.
            spannable.setSpan(LoginLinkSpan(this, 0), termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(LoginLinkSpan(this, 1), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The TypefaceSpan constructor that takes a Typeface exists only from API 28, so older
            // devices keep the links without the semibold face.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spannable.setSpan(TypefaceSpan(semiboldTypeface), termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(TypefaceSpan(semiboldTypeface), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            bottomTerms!!.text = spannable
            // LinkMovementMethod routes taps on the text to clickable spans, and the transparent
            // highlight color stops a tint flashing over the tapped range.
            bottomTerms!!.movementMethod = LinkMovementMethod.getInstance()
            bottomTerms!!.setHighlightColor(Color.TRANSPARENT)
        } catch (_: Exception) {
            bottomTerms!!.text = (getString(R.string.terms_of_use_and_privacy_policy_des)
                    + "\n" + getString(R.string.txt_terms_of_use)
                    + " " + getString(R.string.txt_and) + " " + getString(R.string.txt_privacy_policy))
        }
        // Builds the sign-up line the same way; with format "New here? %@" and highlight "Sign
        // up", replace fills every %@ and the span covers 10 to 17.
        try {
            var textV = "New hear? Sign up"
            var signUpComma = "Sign up"
            val loginFormat = GlobalData.languageContents.loginSignupFormat
            if (loginFormat != null) {
                val bottomSignUpHighlightText = GlobalData.languageContents.loginSignupHighlight
                if (bottomSignUpHighlightText != null) {
                    textV = loginFormat.replace("%@", bottomSignUpHighlightText)
                    signUpComma = bottomSignUpHighlightText
                }
            }
            val signUpStart = textV.indexOf(signUpComma)
            val signUpEnd = signUpStart + signUpComma.length
            val spannable = SpannableString(textV)
            val semiboldTypeface = Typeface.create(
                ResourcesCompat.getFont(this, R.font.figtree_semibold),
                Typeface.NORMAL
            )
            spannable.setSpan(LoginLinkSpan(this, 2), signUpStart, signUpEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spannable.setSpan(TypefaceSpan(semiboldTypeface), signUpStart, signUpEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            lblSignUp!!.text = spannable
            lblSignUp!!.movementMethod = LinkMovementMethod.getInstance()
            lblSignUp!!.setHighlightColor(Color.TRANSPARENT)
        } catch (_: Exception) {
            // Any failure, such as the highlight not occurring in the format, leaves the sign-up
            // line empty rather than unstyled.
            lblSignUp!!.text = ""
        }

        //Implement back press :
        val actionBar = supportActionBar
        // supportActionBar is non-null here because setSupportActionBar ran earlier in onCreate
        // with the bound toolbar.
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue)
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.elevation = 0f
        mToolBar!!.setNavigationOnClickListener(ActivityClickListener(this, 2))

        //Set Freshchat Webview Listener
        Freshchat.getInstance(this).setWebviewListener(webviewListener)

        // Only the presence of guest_support matters, not its value: with it the guest option and
        // divider show and the corporate option and or-section hide; without it the reverse.
        launchIntent = intent
        if (launchIntent!!.hasExtra("next_activity")) {
            nextActivity = launchIntent!!.getStringExtra("next_activity") ?: ""
        }
        if (launchIntent!!.hasExtra("guest_support")) {
            mContinueAsGuest!!.visibility = View.VISIBLE
            corporateLogin!!.visibility = View.GONE
            guestDevider!!.visibility = View.VISIBLE
            orSection!!.visibility = View.GONE
        } else {
            corporateLogin!!.visibility = View.VISIBLE
            mContinueAsGuest!!.visibility = View.GONE
            guestDevider!!.visibility = View.GONE
            orSection!!.visibility = View.VISIBLE
        }
    }


    /**
     * Logs the start event, temporarily disables the Google card, builds a credential request
     * holding one Google ID option, then shows the spinner and posts CredentialLoginRunnable one
     * second later.
     */
    @OnClick(R.id.googleLogin)
    fun GoogleLoginClick() {
        try {
            val properties = HashMap<String, Any>()
            properties["auth_method"] = "google"
            Analytics.tracker.capture("event_start_authentication", null, properties, null, null, null, Date())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppHelper.disableViewTemporarily(googleLogin!!)

        // Social login init
        credentialManager = CredentialManager.create(activity)
        // 32 random bytes encode to 43 URL-safe characters without padding; java.util.Base64
        // exists only from API 26, so older devices get a null challenge.
        val rawNonce: String?
        val bytes = ByteArray(32)
        val secureRandom = SecureRandom()
        secureRandom.nextBytes(bytes)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            rawNonce = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        } else {
            rawNonce = null
        }

        // Public key credential request options; the option built from them is not used further
        val createPublicKeyCredentialRequestJson = org.json.JSONObject()
        createPublicKeyCredentialRequestJson.put("challenge", rawNonce)
        val ms = org.json.JSONObject.NULL
        createPublicKeyCredentialRequestJson.put("timeout", ms)
        createPublicKeyCredentialRequestJson.put("userVerification", "required")
        createPublicKeyCredentialRequestJson.put("rpId", "travel.eskimo.esim")
        val passkeyJSON = createPublicKeyCredentialRequestJson
        GetPublicKeyCredentialOption(passkeyJSON.toString())

        // require throws IllegalArgumentException when the resource is empty, which stops the
        // click before the spinner appears.
        val serverClientId = getString(R.string.default_web_client_id)
        require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }

        val options = GetGoogleIdOption(serverClientId, null, false, null, null, false, false)
        val credentialOptions = ArrayList<GetGoogleIdOption>()
        credentialOptions.add(options)

        // The request carries a single option, so only Google ID tokens can come back from this
        // request.
        credentialRequest = GetCredentialRequest(credentialOptions.toList(), null, false, null, false)

        // The progress dialog stays up while CredentialLoginRunnable runs on the main looper one second
        // later.
        progressDialog!!.show()
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(CredentialLoginRunnable(this, 0), 1000)
    }

    /**
     * Extras from the launch intent, including next_activity, are copied onto the new intent so
     * the email screen receives the same routing data.
     */
    @OnClick(R.id.emailLogin)
    fun emailClick() {
        try {
            val properties = HashMap<String, Any>()
            properties["auth_method"] = "email"
            Analytics.tracker.capture("event_start_authentication", null, properties, null, null, null, Date())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val intent = Intent(this, EmailLoginActivity::class.java)
        if (launchIntent!!.extras != null) intent.putExtras(launchIntent!!.extras!!)
        // resolveActivity guards the launch; when nothing resolves, no screen opens and no
        // transition is applied.
        if (intent.resolveActivity(packageManager) != null) {
            activityLauncher.launch(intent, LoginActivityResultCallback(this, 1))
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down)
        }
    }

    /**
     * Any current Facebook access token is logged out first, so the following login starts fresh;
     * the integrity check then runs with "facebook", which handleSocialLoginChoice maps to
     * logInWithReadPermissions.
     */
    @OnClick(R.id.facebookLogin)
    fun facebookLoginClick() {
        try {
            val properties = HashMap<String, Any>()
            properties["auth_method"] = "facebook"
            Analytics.tracker.capture("event_start_authentication", null, properties, null, null, null, Date())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppHelper.disableViewTemporarily(facebookLogin!!)
        try {
            val accessToken: AccessToken? = AccessToken.getCurrentAccessToken()
            if (accessToken != null) {
                LoginManager.getInstance().logOut()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startIntegrityCheck(this, "facebook")
    }

    /**
     * The sheet is not cancelable, so it closes only through its two buttons; each text falls back
     * to a string resource when the language table lacks it.
     */
    @OnClick(R.id.mContinueAsGuest)
    fun guestLoginClick() {
        val dialog = BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme)
        dialog.setContentView(layoutInflater.inflate(R.layout.guest_login_notification, null))
        dialog.setCancelable(false)
        val header: TextView = dialog.findViewById<TextView>(R.id.header)!!
        val description: TextView? = dialog.findViewById(R.id.des)
        val guest: TextView? = dialog.findViewById(R.id.btn_guest)
        val sign: TextView? = dialog.findViewById(R.id.btn_go_back)

        header.text =
            GlobalData.languageContents.alertSignInAsGuestTitle ?: getString(R.string.log_in_or_sign_up_dialog)
        description!!.text =
            GlobalData.languageContents.alertSignInAsGuestMsg ?: getString(R.string.go_back)
        guest!!.text =
            GlobalData.languageContents.alertSignInAsGuestButtonContinue ?: getString(R.string.txt_continue_as_guest)
        sign!!.text =
            GlobalData.languageContents.alertSignInAsGuestButtonCancel ?: getString(R.string.guest_description)

        guest.setOnClickListener(GuestClickListener(this, dialog, 0))

        sign.setOnClickListener(DismissClickListener3(dialog, 28))

        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Opens WorkLoginActivity with a side transition; unlike the email and mobile paths, no launch
     * extras are forwarded.
     */
    @OnClick(R.id.corporateLogin)
    fun loginHearClick() {
        val intent = Intent(this, WorkLoginActivity::class.java)
        if (intent.resolveActivity(packageManager) != null) {
            activityLauncher.launch(intent, androidx.compose.animation.core.g0_2(29))
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }

    /**
     * Same flow as emailClick but for MobileLoginActivity, with callback index 2 and the
     * auth_method value mobile_no.
     */
    @OnClick(R.id.mobileLogin)
    fun mobileLoginClick() {
        try {
            val properties = HashMap<String, Any>()
            properties["auth_method"] = "mobile_no"
            Analytics.tracker.capture("event_start_authentication", null, properties, null, null, null, Date())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val intent = Intent(this, MobileLoginActivity::class.java)
        if (launchIntent!!.extras != null) intent.putExtras(launchIntent!!.extras!!)
        if (intent.resolveActivity(packageManager) != null) {
            activityLauncher.launch(intent, LoginActivityResultCallback(this, 2))
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down)
        }
    }

    /**
     * Title must not be null because of the !!; callers pass "" to hide the header. The message is
     * shown in a WebView added to li_web_view.
     */
    fun showErrorDialog(Title: String?, message: String?) {
        val dialog = BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme)
        dialog.setContentView(layoutInflater.inflate(R.layout.bottom_sheat_error_dialog, null))
        val button: TextView = dialog.findViewById<TextView>(R.id.btn_ok)!!
        val header: TextView = dialog.findViewById<TextView>(R.id.header)!!
        val img: ImageView = dialog.findViewById<ImageView>(R.id.img_close)!!
        if (Title!!.isEmpty()) {
            header.visibility = View.GONE
        } else {
            header.visibility = View.VISIBLE
        }
        header.text = Title
        button.text = GlobalData.languageContents.ok ?: getString(R.string.ok)

        val layout = dialog.findViewById<LinearLayout>(R.id.li_web_view)!!
        val webView = WebView(this)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        webView.layoutParams = layoutParams
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false

        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true

        // A message AppHelper.isHtmlTag accepts is loaded as is; other text is wrapped in a
        // centered gray paragraph, e.g. "Invalid code" becomes <p align="center">Invalid code</p>
        // inside html and body tags.
        if (AppHelper.isHtmlTag(message)) {
            webView.loadDataWithBaseURL(null, message ?: "", "text/html", "UTF-8", null)
        } else {
            val finalHtml =
                "<html><body style=\"color: #4A4A4A; text-align: center;\" ><p align=\"center\">" + message +
                        "</p></body></html>"
            webView.loadDataWithBaseURL(null, finalHtml, "text/html", "UTF-8", null)
        }

        layout.addView(webView)

        AppHelper.saveLanguage(
            this@LoginActivity,
            sessionStore!!.getLanguageName(),
            sessionStore!!.getLanguageId()
        )

        button.setOnClickListener(DialogClickListener(dialog, 2))
        img.setOnClickListener(DialogClickListener(dialog, 3))

        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Asynchronous: it requests a prepared integrity token provider and returns at once. The
     * one-slot array is handed to the success listener as a holder for the provider, and the
     * nonce, here the login type string, goes to both listeners.
     */
    fun startIntegrityCheck(context: Context, nonce: String?) {
        val integrityManager = IntegrityManagerFactory.createStandard(context)
        // Prepare integrity token.
        val integrityTokenProviders =
            arrayOfNulls<StandardIntegrityManager.StandardIntegrityTokenProvider>(1)
        integrityManager.prepareIntegrityToken(
            StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                .setCloudProjectNumber(242927134411L)
                .build()
        ).addOnSuccessListener(LoginIntegrityTokenListener(this, integrityTokenProviders, nonce))
            .addOnFailureListener(PaymentResultHandler(this, nonce, 2))
    }

    /**
     * Sends the Google ID token to the server as a social login; the reply arrives in onResult as
     * get_user_social_login.
     */
    fun sendGoogleSignIn() {
        try {
            // The show is posted to the main looper after 5 ms, so the dialog is shown on the UI
            // thread whichever thread calls this method.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                progressDialog!!.show()
            }, 5)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val credential = googleCredential!!.idToken
        // The full token combines deviceId, or "" when null, with the ID token and the eSIM flag.
        val pa = utils!!.createFullToken(deviceId ?: "", credential, isEsimEnabled)
        val authenticationPa = JsonObject()
        authenticationPa.addProperty("credential", credential)
        authenticationPa.addProperty("UDID", deviceId)
        authenticationPa.addProperty(
            "languageId",
            sessionStore!!.getLanguage()
        )
        authenticationPa.addProperty("token", pa)
        // handleSocialLoginChoice sets GlobalData.cashbackNote to "" just before calling this
        // method, so on that path DeviceToken is sent empty.
        authenticationPa.addProperty(
            "DeviceToken",
            GlobalData.cashbackNote
        )
        // signInType 0 stands for this Google path; email is sent empty because the server reads
        // identity from the credential.
        authenticationPa.addProperty("signInType", 0)
        authenticationPa.addProperty("email", "")
        val phoneIdentifier = Build.MANUFACTURER + " " + Build.MODEL
        authenticationPa.addProperty("phoneName", phoneIdentifier)
        authenticationPa.addProperty("isDeviceCompatible", isEsimEnabled)
        // Set before the request so the result handlers see the Google method when they pick
        // labels and sign_in_type.
        signUpMethod = "login_by_gmail"
        apiClient!!.socialLogin(authenticationPa, "login_by_gmail")
    }

    /**
     * Only a CustomCredential of the Google ID token type is acted on; password and passkey
     * credentials fall into empty branches and nothing further happens.
     */
    fun handleCredentialResponse(result: GetCredentialResponse) {
        val credential = result.credential
        when (credential) {
            is PasswordCredential -> { }
            is PublicKeyCredential -> { }
            is CustomCredential -> {
                if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    val credentialData = credential.data
                    googleCredential = GoogleIdTokenCredential.createFrom(credentialData)

                    // The integrity check runs after googleCredential is stored, so the later
                    // sendGoogleSignIn can read it.
                    startIntegrityCheck(this, "google")
                }
            }
        }
    }

    companion object Defaults {
        /**
         * Default for the affiliateID int extra in navigateToNextActivity when the launch intent
         * lacks it.
         */
        const val defaultInt = 0

        @JvmStatic
        fun handleSocialLoginChoice(activity: LoginActivity, type: String?) {
            GlobalData.cashbackNote = ""
            if (type == "google") {
                activity.sendGoogleSignIn()
            } else if (type == "facebook") {
                LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email", "public_profile"))
            }
        }
    }

    /**
     * Matches nextActivity against fixed names in order; most branches start one screen and finish
     * this one. A non-empty value matching no branch leaves this activity open, and an empty one
     * only finishes it with a side slide.
     */
    fun navigateToNextActivity() {
        if (nextActivity.isNotEmpty()) {

            if (nextActivity == "HOME") {
                val finishIntent = Intent(this, MainActivity::class.java)
                // NEW_TASK with CLEAR_TOP brings MainActivity forward and removes screens above
                // it; HOME and token_expire_re_login take the same path.
                finishIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                this.startActivity(finishIntent)
                this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                this.finish()
            } else if (nextActivity == "SiaRedeemDataActivity") {
                startActivity(Intent(this, SiaRedeemDataActivity::class.java))
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            } else if (nextActivity == "InviteActivity") {
                startActivity(Intent(this, InviteActivity::class.java))
                finish()
                try {
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (nextActivity == "ShareDataActivity") {
                val finishIntent = Intent(
                    this,
                    ShareDataActivity::class.java
                )
                this.startActivity(finishIntent)
                this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                this.finish()
            } else if (nextActivity == "RedeemDataPlanEnterCodeActivity") {
                val intent = Intent(
                    this,
                    RedeemDataPlanEnterCodeActivity::class.java
                )
                // referral_code is forwarded only when present, so the redeem screen receives no
                // key at all otherwise.
                if (getIntent().hasExtra("referral_code")) {
                    intent.putExtra("referral_code", getIntent().getStringExtra("referral_code"))
                }
                startActivity(intent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            } else if (nextActivity == "YourOrderActivity") {
                val yourOrderIntent = Intent(this, YourOrderActivity::class.java)
                yourOrderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The ordered_plan list is copied across; when the extra is missing, null is put
                // under the same key.
                @Suppress("DEPRECATION")
                yourOrderIntent.putParcelableArrayListExtra(
                    "ordered_plan",
                    getIntent().getParcelableArrayListExtra<Parcelable>("ordered_plan")
                )
                startActivity(yourOrderIntent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            } else if (nextActivity == "token_expire_re_login") {
                val finishIntent = Intent(this, MainActivity::class.java)
                finishIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                this.startActivity(finishIntent)
                this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                this.finish()
            } else if (nextActivity == "DataHistoryActivity") {
                startActivity(Intent(this, DataHistoryActivity::class.java))
                finish()
                try {
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (nextActivity == "open_ekyc_page") {
                val finishIntent = Intent(
                    this,
                    MainActivity::class.java
                )
                finishIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                finishIntent.putExtra("open_ekyc_page", "open_ekyc_page")
                this.startActivity(finishIntent)
                this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                this.finish()
            } else if (nextActivity == "open_profile_view") {
                val finishIntent = Intent(
                    this,
                    MainActivity::class.java
                )
                finishIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                finishIntent.putExtra("open_profile_view", "open_profile_view")
                this.startActivity(finishIntent)
                this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                this.finish()
            } else if (nextActivity == "wifi_promo_code") {
                val finishIntent = Intent(
                    this,
                    MainActivity::class.java
                )
                finishIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                finishIntent.putExtra("next_wifi_reservation_fragment", "next_wifi_reservation_fragment")
                this.startActivity(finishIntent)
                this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                this.finish()
            } else if (nextActivity == "wifi_reservation_promo_code") {
                val finishIntent = Intent(
                    this,
                    MainActivity::class.java
                )
                finishIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                finishIntent.putExtra("wifi_reservation_promo_code", "wifi_reservation_promo_code")
                this.startActivity(finishIntent)
                this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                this.finish()
            } else if (nextActivity == "open_notification_view") {
                val finishIntent = Intent(
                    this,
                    MainActivity::class.java
                )
                finishIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                finishIntent.putExtra("open_notification_view", "open_notification_view")
                this.startActivity(finishIntent)
                this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                this.finish()
            } else if (nextActivity == "ReportMissingCashBack") {
                startActivity(
                    Intent(
                        this,
                        ReportMissingCashBackActivity::class.java
                    )
                )
                this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                this.finish()
            } else if (nextActivity == "CashBackDetail2Activity") {
                // UserPreferences is recreated here so isLoggedIn reflects the state after this
                // login.
                sessionStore = UserPreferences(this)
                // Three cases: with display_url and guest_support and no login, the URL opens in a
                // viewer; with display_url and a login, the detail screen gets the affiliate
                // extras; otherwise this screen just finishes.
                if (getIntent().hasExtra("display_url") && getIntent().hasExtra("guest_support") && !sessionStore!!.isLoggedIn()) {
                    val displayUrl = getIntent().getStringExtra("display_url")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(displayUrl))
                    startActivity(intent)
                    finish()
                } else if (getIntent().hasExtra("display_url") && sessionStore!!.isLoggedIn()) {
                    val intentCashBackDetail2Activity =
                        Intent(
                            this,
                            CashBackDetail2Activity::class.java
                        )
                    intentCashBackDetail2Activity.putExtra(
                        "affiliateName", getIntent().getStringExtra("affiliateName")
                    )
                    intentCashBackDetail2Activity.putExtra(
                        "affiliateID", getIntent().getIntExtra("affiliateID", defaultInt)
                    )
                    intentCashBackDetail2Activity.putExtra(
                        "affiliateLogo", getIntent().getStringExtra("affiliateLogo")
                    )
                    intentCashBackDetail2Activity.putExtra(
                        "cashback_text", getIntent().getStringExtra("cashback_text")
                    )
                    intentCashBackDetail2Activity.putExtra(
                        "cashback_des", getIntent().getStringExtra("cashback_des")
                    )
                    intentCashBackDetail2Activity.putExtra(
                        "cashback_date", getIntent().getStringExtra("cashback_date")
                    )
                    intentCashBackDetail2Activity.putExtra(
                        "display_url", getIntent().getStringExtra("display_url")
                    )
                    intentCashBackDetail2Activity.putExtra(
                        "display_name", getIntent().getStringExtra("display_name")
                    )
                    intentCashBackDetail2Activity.putExtra(
                        "package_name", getIntent().getStringExtra("package_name")
                    )
                    intentCashBackDetail2Activity.putExtra(
                        "affiliateColor", getIntent().getStringExtra("affiliateColor")
                    )
                    if (getIntent().hasExtra("request_from")) {
                        intentCashBackDetail2Activity.putExtra(
                            "request_from", getIntent().getStringExtra("request_from")
                        )
                    }
                    startActivity(intentCashBackDetail2Activity)
                    this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    finish()
                } else {
                    finish()
                }
            } else if (nextActivity == "agent_booking") {
                // Extras are read from launchIntent; any exception in building or starting the
                // intent finishes this screen with the same transition.
                try {
                    val newIntent = Intent(
                        this, AgentBookingActivity::class.java
                    )
                    newIntent.putExtra(
                        "affiliateName", launchIntent!!.getStringExtra("affiliateName")
                    )
                    newIntent.putExtra(
                        "affiliateID", launchIntent!!.getStringExtra("affiliateID")
                    )
                    newIntent.putExtra(
                        "affiliateLogo", launchIntent!!.getStringExtra("affiliateLogo")
                    )
                    newIntent.putExtra(
                        "cashback_text", launchIntent!!.getStringExtra("cashback_text")
                    )
                    newIntent.putExtra(
                        "display_url", launchIntent!!.getStringExtra("display_url")
                    )
                    newIntent.putExtra(
                        "display_name", launchIntent!!.getStringExtra("display_name")
                    )
                    startActivity(newIntent)
                    finish()
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                } catch (_: Exception) {
                    finish()
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
            } else if (nextActivity == "DeleteAccountStepOnceActivity") {
                startActivity(
                    Intent(
                        this,
                        DeleteAccountStepOnceActivity::class.java
                    )
                )
                try {
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (nextActivity == "newDataPlanWithPopup") {
                // Returns RESULT_OK with an empty intent to the caller and finishes with a
                // slide-down.
                setResult(RESULT_OK, Intent())
                finish()
                overridePendingTransition(R.anim.stay, R.anim.slide_down)
            }
        } else {
            finish()
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }

    /**
     * Branches are separate ifs compared case-insensitively; each type string matches one branch.
     * Most branches dismiss progressDialog inside a try so a missing or detached dialog does not
     * stop the handling.
     */
    override fun onResult(type: String, errorMessage: String?, success: Boolean) {
        if (type.equals("get_user_login_security_alert", ignoreCase = true)) {
            try {
                progressDialog!!.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                AnalyticsEvents.logRequestFailure(this, "event_failed_OTP_request", "", errorMessage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The message is logged as a failed OTP request, then shown in a non-cancelable
            // security alert sheet.
            showSecurityAlertDialog(errorMessage)
        }

        // Getting common version api call
        if (type.equals("check_version", ignoreCase = true)) {
            // check_version is requested only from onCreate when a stored access token exists; on
            // success the stored update method selects the dialog.
            try {
                progressDialog!!.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Showing popup forcily
            if (success) {
                try {
                    val versionDetail: VersionDetail? = GlobalData.versionDetail
                    if (versionDetail != null && (versionDetail.updateMethod != null)) {
                        // "Force Update" shows the full-screen dialog and "Remind Update" the
                        // bottom sheet; any other method shows nothing.
                        if (versionDetail.updateMethod == "Force Update") {
                            val message = versionDetail.message
                            showForceUpdateDialog(
                                GlobalData.versionDetail.title, versionDetail.description,
                                versionDetail.buttonContent
                            )
                        } else if (GlobalData.versionDetail.updateMethod == "Remind Update") {
                            val message = versionDetail.message
                            showRemindUpdateDialog(
                                versionDetail.title, versionDetail.description,
                                versionDetail.buttonContent,
                                versionDetail.subButtonContent
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Success with no user token means the social account is not registered yet, so
        // SocialRegisterReviewActivity opens with the server's email and names; with a token the
        // user is logged in.
        if (type.equals("get_user_social_login", ignoreCase = true)) {
            if (success) {
                try {
                    progressDialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Cached data wallets are dropped so screens reached after login do not show the
                // previous account's data.
                GlobalData.dataWallets = null
                if (GlobalData.currentUser.token == null) {
                    val intent = Intent(this, SocialRegisterReviewActivity::class.java)
                    intent.putExtra("gift_amount", giftAmount)
                    intent.putExtra("email_address", GlobalData.currentUser.email)
                    intent.putExtra("first_name", GlobalData.currentUser.firstName)
                    intent.putExtra("last_name", GlobalData.currentUser.lastName)
                    intent.putExtra("sign_up_by", signUpMethod)
                    if (intent.resolveActivity(packageManager) != null) {
                        runOnUiThread(androidx.activity.r(13, this, intent))
                    }
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                } else {
                    try {
                        // The label defaults to Google unless signUpMethod is login_by_facebook;
                        // lowercase gives "google" or "facebook" for auth_method.
                        var loginBy = "Google"
                        try {
                            if (signUpMethod == "login_by_facebook") {
                                loginBy = "Facebook"
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        val properties = HashMap<String, Any>()
                        properties["auth_method"] = loginBy.lowercase()
                        Analytics.tracker.capture("event_complete_log_in", null, properties, null, null, null, Date())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // With user details the event is logged as logged_in with the two plan flags
                    // as strings, e.g. "true" and "false"; without them it logs logged_out with
                    // both flags "false".
                    if (GlobalData.userDetails != null) {
                        AnalyticsEvents.logUserEvent(
                            this,
                            GlobalData.userDetails!!.userReferralCode,
                            "event_validate_OTP",
                            "logged_in", "", GlobalData.userDetails!!.hasUsedDataPlan.toString() + "",
                            GlobalData.userDetails!!.isHasDataPlan.toString() + ""
                        )
                    } else {
                        AnalyticsEvents.logUserEvent(
                            this, "",
                            "event_validate_OTP", "logged_out",
                            "", "false", "false"
                        )
                    }

                    // Update profile on successful login
                    try {
                        // The selected language is pushed to the profile using the token now
                        // stored in sessionStore.
                        val updateProfileRequest = UpdateProfileRequest(GlobalData.selectedLanguageId)
                        apiClient!!.updateProfile(sessionStore!!.getUser().token, updateProfileRequest)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Gather device and app info
                    var isDeviceCompatible = false
                    // Recomputed here rather than reusing isEsimEnabled; a failure leaves it
                    // false.
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val euiccManager = this.getSystemService(Context.EUICC_SERVICE) as EuiccManager
                            isDeviceCompatible = euiccManager.isEnabled == true
                        }
                    } catch (_: Exception) {
                    }

                    try {
                        // appVersion falls back to "" when the package lookup fails, so the
                        // open-time call still runs.
                        var appVersion: String? = ""
                        try {
                            appVersion = activity.packageManager
                                .getPackageInfo(activity.packageName, 0).versionName
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                            appVersion = ""
                        }
                        try {
                            apiClient!!.postOpenAppTime(
                                sessionStore!!.getUser().token,
                                Build.MANUFACTURER + " " + Build.MODEL, appVersion, isDeviceCompatible
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    FirebaseMessaging.c().e().addOnCompleteListener(LoginCallback(this, 0))

                    // Cleared before routing so a later result does not reuse the previous method.
                    signUpMethod = ""
                    // When no task is pending, notification permission is requested and
                    // GlobalData.gson is cleared. Otherwise the pending task runs instead.
                    if (!sessionManager!!.hasPendingTask()) {
                        requestNotificationPermission()
                        GlobalData.gson = null
                    } else {
                        sessionManager!!.runPendingTask()
                    }

                    // Routing runs after the pending task or permission request was started, in
                    // both cases.
                    navigateToNextActivity()
                }
            } else {
                // error handling
                clearCredentialState()
                try {
                    AnalyticsEvents.logRequestFailure(this, "event_failed_OTP_request", "", errorMessage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // loginPopupType selects the reaction: "3" resends the email OTP for account
                // linking, "1" an untitled error sheet, "6" and "7" titled error sheets, and every
                // other value or null the oops sheet.
                if (GlobalData.loginPopupType != null) {
                    try {
                        if (GlobalData.loginPopupType == "3") {
                            // The spinner is not dismissed here; submitLinkAccount shows it again
                            // and waits for its own result.
                            submitLinkAccount()
                        } else if (GlobalData.loginPopupType == "1") {
                            try {
                                progressDialog!!.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val alertLoginDeviceLinked = GlobalData.languageContents.alertLoginDeviceLinked
                            showErrorDialog("", errorMessage)
                        } else if (GlobalData.loginPopupType == "2") {
                            try {
                                progressDialog!!.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val defaultMessage = getString(R.string.please_check_with_the_issuer)
                            showOopsDialog(errorMessage)
                        } else if (GlobalData.loginPopupType == "6") {
                            try {
                                progressDialog!!.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val defaultTitle: String = GlobalData.languageContents.alertErrorType6Title
                                ?: "Unsuccessful"
                            showErrorDialog(defaultTitle, errorMessage)
                        } else if (GlobalData.loginPopupType == "7") {
                            try {
                                progressDialog!!.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val defaultTitle: String = GlobalData.languageContents.alertAccountSuspendedTitle
                                ?: "Account Suspended"
                            showErrorDialog(defaultTitle, errorMessage)
                        } else {
                            try {
                                progressDialog!!.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val defaultMessage = getString(R.string.please_check_with_the_issuer)
                            showOopsDialog(errorMessage)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        progressDialog!!.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val defaultMessage = getString(R.string.please_check_with_the_issuer)
                    showOopsDialog(errorMessage)
                }
            }
        }

        // On success LinkAccountEmailVerificationActivity opens with the next allowed time, email
        // and social id from GlobalData, sign_in_type 0 for Google or 1 for Facebook, and a
        // matching account title.
        if (type.equals("email_link_gen_otp", ignoreCase = true)) {
            try {
                progressDialog!!.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (success) {
                var title: String? = GlobalData.languageContents.accountGg ?: "Google Account"
                val li = if (signUpMethod == "login_by_facebook") {
                    title = GlobalData.languageContents.accountFb ?: "Facebook Account"
                    1
                } else {
                    0
                }

                val intent = Intent(this, LinkAccountEmailVerificationActivity::class.java)
                intent.putExtra("next_time", GlobalData.nextTime)
                intent.putExtra("email_address", GlobalData.loginEmail)
                intent.putExtra("social_id", GlobalData.loginSocialId)
                intent.putExtra("sign_in_type", li)
                if (intent.resolveActivity(packageManager) != null) {
                    runOnUiThread(
                        androidx.fragment.app.e_2(
                            this, intent,
                            title, 9
                        )
                    )
                }
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down)
            } else {
                // Failure follows loginPopupType: "2" shows the security alert, "1" an untitled
                // error sheet, anything else or null the oops sheet.
                if (GlobalData.loginPopupType != null) {
                    if (GlobalData.loginPopupType == "2") {
                        showSecurityAlertDialog(errorMessage)
                    } else if (GlobalData.loginPopupType == "1") {
                        try {
                            progressDialog!!.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val alertLoginDeviceLinked = GlobalData.languageContents.alertLoginDeviceLinked
                        showErrorDialog("", errorMessage)
                    } else {
                        val defaultMessage = getString(R.string.please_check_with_the_issuer)
                        showOopsDialog(errorMessage)
                    }
                } else {
                    val defaultMessage = getString(R.string.please_check_with_the_issuer)
                    showOopsDialog(errorMessage)
                }
            }
        }

        // Getting gift card code detail
        if (type.equals("gift_code_detail", ignoreCase = true)) {
            try {
                progressDialog!!.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Starts false so only a recognized code type on a successful reply marks the gift as
            // valid.
            isGiftPlanValid = false
            if (success) {
                // getting amount of data Plan
                try {
                    if (GlobalData.esimPlanDetail != null) {
                        // Types 0, 1, 2, 4, 7, 8 and 9 are valid and build the amount from value
                        // and unit. Type 6 sets "500MB" but leaves the flag false, and any other
                        // type, a missing detail or an exception clears the stored gift code.
                        if (GlobalData.esimPlanDetail.codeType.toInt() == 0 || GlobalData.esimPlanDetail.codeType.toInt() == 1 ||
                            GlobalData.esimPlanDetail.codeType.toInt() == 2 || GlobalData.esimPlanDetail.codeType.toInt() == 4 ||
                            GlobalData.esimPlanDetail.codeType.toInt() == 7 || GlobalData.esimPlanDetail.codeType.toInt() == 8 ||
                            GlobalData.esimPlanDetail.codeType.toInt() == 9) {
                            isGiftPlanValid = true
                            giftAmount = "" + GlobalData.esimPlanDetail.amountValue + GlobalData.esimPlanDetail.amountUnit
                        } else {
                            if (GlobalData.esimPlanDetail.codeType.toInt() == 6) {
                                giftAmount = "500MB"
                            } else {
                                sessionStore!!.setGiftCode("")
                            }
                        }
                    } else {
                        sessionStore!!.setGiftCode("")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    sessionStore!!.setGiftCode("")
                }
            } else {
                sessionStore!!.setGiftCode("")
            }
        }
    }

    /**
     * Every result is forwarded to the Facebook CallbackManager first; request codes 210, 211 and
     * 230 with RESULT_OK then continue to navigateToNextActivity.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResultHandler!!.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 210 || requestCode == 211 || requestCode == 230) {
            if (resultCode == RESULT_OK) {
                navigateToNextActivity()
            }
        }
    }

    /**
     * Non-cancelable sheet with a fixed header and one OK button; the message is rendered the same
     * way as in showErrorDialog.
     */
    fun showOopsDialog(errorMessage: String?) {
        val dialog = BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme)
        dialog.setContentView(layoutInflater.inflate(R.layout.error_dialog_dynamic_webview, null))
        dialog.setCancelable(false)
        val header = dialog.findViewById<TextView>(R.id.header)
        val button = dialog.findViewById<TextView>(R.id.btn_ok)

        val layout = dialog.findViewById<LinearLayout>(R.id.li_web_view)!!
        val webView = WebView(this)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        webView.layoutParams = layoutParams
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        if (AppHelper.isHtmlTag(errorMessage)) {
            webView.loadDataWithBaseURL(null, errorMessage ?: "", "text/html", "UTF-8", null)
        } else {
            val finalHtml =
                "<html><body style=\"color: #4A4A4A; text-align: center;\"><p align=\"center\">" + errorMessage +
                        "</p></body></html>"
            webView.loadDataWithBaseURL(null, finalHtml, "text/html", "UTF-8", null)
        }

        layout.addView(webView)

        AppHelper.saveLanguage(
            this@LoginActivity,
            sessionStore!!.getLanguageName(),
            sessionStore!!.getLanguageId()
        )

        header!!.text = GlobalData.languageContents.commonOops_ ?: getString(R.string.oops)
        button!!.text = GlobalData.languageContents.ok ?: getString(R.string.ok)
        button.setOnClickListener(DismissClickListener3(dialog, 29))
        try {
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pairs with the registration in onCreate; the receiver is unregistered before
     * super.onDestroy.
     */
    override fun onDestroy() {
        unregisterReceiver(notifyReceiver)
        super.onDestroy()
    }


    /**
     * Returning from another screen, such as the email or mobile login, dismisses any spinner left
     * showing; errors are ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED; a field initializer
     * runs during construction, which satisfies that.
     */
    val accountSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 2)
        )

    fun openAddAccountSettings() {
        try {
            // The add-account settings screen is limited to the com.google account type; a failure
            // to launch is only logged.
            val intent = Intent(Settings.ACTION_ADD_ACCOUNT)
            intent.putExtra(Settings.EXTRA_ACCOUNT_TYPES, arrayOf("com.google"))

            accountSettingsLauncher.launch(intent, null)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks only on API 33+, where POST_NOTIFICATIONS is a runtime permission, and only if it is
     * not yet granted.
     */
    fun requestNotificationPermission() {
        try {
            // Trigger notification permission for Android 13+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS, null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Declared below its user in the source, yet all field initializers run during construction,
     * so it is ready before requestNotificationPermission can be called.
     */
    @JvmField val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultCallback(4)
    )

    /**
     * Shows the spinner and asks the server to resend the email OTP for linking, using
     * GlobalData.loginEmail and a request token built from deviceId or "".
     */
    fun submitLinkAccount() {
        try {
            progressDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A new ApiClient with this activity as listener, so its reply also arrives in onResult.
        val apiClient = ApiClient(
            activity,
            this
        )
        val par = utils!!.createRequestToken(deviceId ?: "")
        val loginPa = JsonObject()
        loginPa.addProperty("udid", deviceId)
        loginPa.addProperty("email", GlobalData.loginEmail)
        loginPa.addProperty(
            "languageId",
            sessionStore!!.getLanguage()
        )
        loginPa.addProperty("token", par)
        loginPa.addProperty("deviceToken", GlobalData.cashbackNote)
        // isLinkAccountAction true marks a linking request, and IsRetry false marks it as a first
        // send rather than a resend.
        loginPa.addProperty("isLinkAccountAction", true)
        loginPa.addProperty("IsRetry", false)
        val phoneIdentifier = Build.MANUFACTURER + " " + Build.MODEL
        loginPa.addProperty("device", phoneIdentifier)
        apiClient.resendEmailOtp(loginPa)
    }

    // Freshchat webview listener
    @JvmField val webviewListener = LoginCallback(this, 2)

    /**
     * Non-cancelable sheet titled with the localized security alert text; the message is rendered
     * as in showOopsDialog.
     */
    fun showSecurityAlertDialog(msg: String?) {
        val dialog = BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme)
        dialog.setContentView(layoutInflater.inflate(R.layout.error_dialog_dynamic_webview, null))
        dialog.setCancelable(false)
        val button = dialog.findViewById<TextView>(R.id.btn_ok)
        val header = dialog.findViewById<TextView>(R.id.header)
        header!!.text = GlobalData.languageContents.commonSecurityAlert ?: getString(R.string.security_alert)
        button!!.text = GlobalData.languageContents.ok ?: getString(R.string.ok)

        val layout = dialog.findViewById<LinearLayout>(R.id.li_web_view)!!
        val webView = WebView(this)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        webView.layoutParams = layoutParams
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        if (AppHelper.isHtmlTag(msg)) {
            webView.loadDataWithBaseURL(null, msg ?: "", "text/html", "UTF-8", null)
        } else {
            val finalHtml =
                "<html><body style=\"color: #4A4A4A; text-align: center;\" ><p align=\"center\">" + msg +
                        "</p></body></html>"
            webView.loadDataWithBaseURL(null, finalHtml, "text/html", "UTF-8", null)
        }

        layout.addView(webView)

        AppHelper.saveLanguage(
            this@LoginActivity,
            sessionStore!!.getLanguageName(),
            sessionStore!!.getLanguageId()
        )
        button.setOnClickListener(DialogClickListener(dialog, 0))

        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Each clear is in its own try, so the second still runs if the first throws. For example, the
     * first fails when credentialManager was never created because Google login was not used.
     */
    fun clearCredentialState() {
        try {
            val request = ClearCredentialStateRequest()
            val manager = credentialManager
            // The clear runs on the AsyncTask thread pool rather than the UI thread.
            val executor: Executor = AsyncTask.THREAD_POOL_EXECUTOR
            val clearCallback = androidx.compose.animation.core.g0_2(9)
            manager!!.clearCredentialStateAsync(request, null, executor, clearCallback)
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
     * Builds a full-screen, non-cancelable dialog whose only control is the update button; any
     * exception while building it is logged and no dialog appears.
     */
    fun showForceUpdateDialog(title: String?, msg: String?, btnLable: String?) {
        try {
            // Inflate the custom layout
            val dialogView = LayoutInflater.from(this).inflate(R.layout.force_dialog, null)

            val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(dialogView)
            dialog.setCancelable(false)

            try {
                val rootView = dialogView.findViewById<View?>(R.id.root_container)
                // An insets listener is set on the root container so content is laid out around
                // the system bars of the full-screen window.
                val insetListener = ResultDispatcher(17, this, dialog)
                ViewCompat.setOnApplyWindowInsetsListener(rootView!!, insetListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // The window draws behind the system bars; below API 35 the status bar is made
                // transparent here, while from API 35 statusBarColor no longer takes effect.
                dialog.window!!.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                val window = dialog.window
                window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    window.statusBarColor = Color.TRANSPARENT
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Initialize views
            val txtTitle = dialog.findViewById<TextView>(R.id.title)
            val txtWhatsNew = dialog.findViewById<TextView>(R.id.txt_whats_new)
            val txtBottomContent = dialog.findViewById<TextView>(R.id.txt_bottom_content)
            val llDescription = dialog.findViewById<LinearLayout>(R.id.li_description)
            val btnUpdate = dialog.findViewById<Button>(R.id.btn_update)

            txtTitle!!.text = title
            btnUpdate!!.text = btnLable
            // The two section headings come from the language table and become empty when missing.
            txtWhatsNew!!.text = GlobalData.languageContents.forceUpdateItem1Title ?: ""
            txtBottomContent!!.text = GlobalData.languageContents.forceUpdateItem3Title ?: ""

            // Initialize WebView
            val webView = WebView(this)
            val webSettings = webView.settings
            webSettings.defaultTextEncodingName = "UTF-8"
            webSettings.javaScriptEnabled = true
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            webView.layoutParams = layoutParams
            webView.setBackgroundColor(Color.TRANSPARENT)
            webView.isVerticalScrollBarEnabled = false
            webView.isHorizontalScrollBarEnabled = false
            // A null msg leaves the description WebView empty; otherwise msg is wrapped in a bare
            // html body.
            if (msg != null) {
                webView.loadDataWithBaseURL(
                    null,
                    "<html><body >$msg</body></html>",
                    "text/html",
                    "UTF-8",
                    null
                )
            }
            llDescription!!.addView(webView)

            // Register button click listener
            btnUpdate.setOnClickListener(ActivityClickListener(this, 0))

            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Non-cancelable bottom sheet. An HTML title goes into a WebView and plain text into txtNote;
     * a null title leaves the title container visible but empty. The description goes into a
     * WebView when HTML, else a TextView.
     */
    fun showRemindUpdateDialog(title: String?, message: String?, updateLable: String?, remindLable: String?) {
        val dialog = BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme)
        dialog.setContentView(layoutInflater.inflate(R.layout.remind_dialog, null))
        dialog.setCancelable(false)
        val btnUpdate = dialog.findViewById<TextView>(R.id.btn_update)
        val btnLater = dialog.findViewById<TextView>(R.id.btn_not_now)
        val txtNote = dialog.findViewById<TextView>(R.id.txt_note)
        val descriptionText = dialog.findViewById<TextView>(R.id.textView27)
        val titleWebView = dialog.findViewById<LinearLayout>(R.id.title)
        val llDescription = dialog.findViewById<LinearLayout>(R.id.li_description)

        // Set button text
        btnLater!!.text = remindLable
        btnUpdate!!.text = updateLable

        // Hide views initially
        txtNote!!.visibility = View.GONE
        descriptionText!!.visibility = View.GONE
        titleWebView!!.visibility = View.VISIBLE
        llDescription!!.visibility = View.VISIBLE

        // Configure title
        if (title != null) {
            if (AppHelper.isHtmlTag(title)) {
                txtNote.visibility = View.GONE
                titleWebView.visibility = View.VISIBLE
                val titleWebView1 = WebView(this)
                val titleSettings = titleWebView1.settings
                titleSettings.defaultTextEncodingName = "UTF-8"
                titleSettings.javaScriptEnabled = true
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                titleWebView1.layoutParams = layoutParams
                titleWebView1.setBackgroundColor(Color.TRANSPARENT)
                // The title HTML declares a font from the app assets; the catch loads the same
                // title without the font style.
                try {
                    // Load HTML string including @font-face declaration and set font family for the body
                    val htmlContentTitle =
                        "<html><style>\n" +
                                "        @font-face {\n" +
                                "            font-family: 'Bebas Neue';\n" +
                                "            src: url('file:///android_asset/fonts/bebas_neue_regular.ttf');\n" +
                                "        }\n" +
                                "        body {\n" +
                                "            font-family: 'Bebas Neue', sans-serif;\n" +
                                "        }\n" +
                                "    </style>\n" +
                                "    <body style=\"text-align: center;\" >" + title + "</body></html>"
                    titleWebView1.loadDataWithBaseURL(
                        null,
                        htmlContentTitle,
                        "text/html",
                        "UTF-8",
                        null
                    )
                } catch (_: Exception) {
                    val htmlContentTitle =
                        "<html><body style=\"text-align: center;\" >" + title + "</body></html>"
                    titleWebView1.loadDataWithBaseURL(null, htmlContentTitle, "text/html", "UTF-8", null)

                }
                titleWebView.addView(titleWebView1)
            } else {
                txtNote.visibility = View.VISIBLE
                titleWebView.visibility = View.GONE
                txtNote.text = title
            }
        }

        // Configure description
        if (AppHelper.isHtmlTag(message)) {
            val descriptionWebView1 = WebView(this)
            val descriptionSettings = descriptionWebView1.settings
            descriptionSettings.defaultTextEncodingName = "UTF-8"
            descriptionSettings.javaScriptEnabled = true
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            descriptionWebView1.layoutParams = layoutParams
            descriptionWebView1.setBackgroundColor(Color.TRANSPARENT)
            if (message != null) {
                val htmlContentDes =
                    "<html><body style=\"text-align: center;\" >" + message + "</body></html>"
                descriptionWebView1.loadDataWithBaseURL(
                    null,
                    htmlContentDes,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
            llDescription.addView(descriptionWebView1)
        } else {
            descriptionText.text = message
            descriptionText.visibility = View.VISIBLE
            llDescription.visibility = View.GONE
        }

        // Set click listeners
        btnUpdate.setOnClickListener(ActivityClickListener(this, 1))

        // Update and later buttons get separate listeners; only the later button receives the
        // dialog.
        btnLater.setOnClickListener(DialogClickListener(dialog, 1))

        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}
