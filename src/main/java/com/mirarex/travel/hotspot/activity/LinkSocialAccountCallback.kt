/*
 * Handles the Google and Facebook link switches of the linked-accounts screen and the results that
 * come back from both sign-in paths. The callbackKind chosen at construction picks the branch:
 * kind 1 drives Google linking through CredentialManager, any other kind takes the Facebook branch
 * of b, and kind 3 is the instance handed to the credential request as its callback. Google
 * results arrive in onResult or the untyped onError, which pass the response to the activity or
 * open the add-account screen. Facebook results arrive in onSuccess, onCancel or the
 * FacebookException onError. All shared state lives on the activity: credential manager, request,
 * progress dialog and result posting.
 */
package com.mirarex.travel.hotspot.activity

import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import app.core2.AppState
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import io.CompletionListener
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.Executor
import travel.eskimo.esim.R

/**
 * Callback / listener holder for LinkSocialAccountActivity.
 */
class LinkSocialAccountCallback (@JvmField val activity: LinkSocialAccountActivity, @JvmField val callbackKind: Int):
    FacebookCallback,
    CompletionListener,
    com.suke.widget.SwitchButton.OnCheckedChangeListener,
    CredentialManagerCallback<Any?, Any?> {

    /** The Google (kind 1) and Facebook (kind 2) switches of the linked-accounts screen. */
    override fun onCheckedChanged(view: com.suke.widget.SwitchButton?, isChecked: Boolean) {
        // Delegates to b, which holds the switch logic for both kinds.
        b(isChecked)
    }

    override fun b(checked: Boolean) {
        if (callbackKind == 1) {

            val linkActivity = activity

            val context = activity.self

            // While socialListReady is set, a toggle of the Google switch is ignored, and the
            // switch state is not reverted here.
            if (linkActivity.socialListReady) return

            if (checked) {
                linkActivity.progressDialog.show()

                // Stored on the activity, where the clear-state cleanup in onSuccess also reads
                // it.
                linkActivity.credentialManager = CredentialManager.create(context)

                val random = SecureRandom()
                val arr = ByteArray(32)
                random.nextBytes(arr)

                val base64Challenge: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Base64.getUrlEncoder().withoutPadding().encodeToString(arr)
                } else null


                val builder = org.json.JSONObject()
                builder.put("challenge", base64Challenge)
                val timeout = org.json.JSONObject.NULL
                builder.put("timeout", timeout)
                builder.put("userVerification", "required")
                builder.put("rpId", "travel.eskimo.esim")
                val json = builder

                GetPublicKeyCredentialOption(json.toString())

                val serverClientId = linkActivity.getString(R.string.default_web_client_id)
                // An empty web client id throws IllegalArgumentException out of b instead of
                // starting the request, and the progress dialog shown above is left open in that
                // case.
                if (serverClientId.isNotEmpty()) {
                    val googleIdOption = GetGoogleIdOption(serverClientId, null, false, null, null, false, false)

                    val entries = ArrayList<GetGoogleIdOption>().apply { add(googleIdOption) }

                    // The request carries only the single Google ID option; the remaining
                    // arguments are null or false.
                    linkActivity.credentialRequest = GetCredentialRequest(
                        entries.toList(),
                        null,
                        false,
                        null,
                        false
                    )

                    // The lookup runs on the shared AsyncTask pool and reports to a new instance
                    // of kind 3, so onResult and onError are invoked on that executor rather than
                    // on the main thread.
                    val executor: Executor = AsyncTask.THREAD_POOL_EXECUTOR
                    linkActivity.credentialManager.getCredentialAsync(
                        context,
                        linkActivity.credentialRequest, null, executor,
                        LinkSocialAccountCallback(linkActivity, 3)
                    )
                } else {
                    throw java.lang.IllegalArgumentException("serverClientId should not be empty")
                }
            } else {
                // Turning the Google switch off asks for confirmation with dialog code 0; the
                // Facebook branch uses code 1.
                linkActivity.showUnlinkConfirmDialog(0)
            }
        } else {
            val linkActivity = activity


            // Any kind other than 1 lands in this Facebook branch, which does nothing while
            // socialSectionsShown is set.
            if (linkActivity.socialSectionsShown) return

            if (checked) {
                linkActivity.progressDialog.show()
                // Linking starts by requesting an integrity token tagged "facebook" rather than
                // calling LoginManager here.
                linkActivity.requestIntegrityToken(linkActivity.self, "facebook")
            } else {
                linkActivity.showUnlinkConfirmDialog(1)
            }

        }
    }

    override fun onError(error: FacebookException) {
        // A Facebook error or cancel posts link result 1, while Google failures post 0.
        activity.postLinkResult(1)
    }

    override fun onError(o: Any?) {

        if (callbackKind == 3) {
                val result = o as GetCredentialException
                // A NoCredentialException opens the system add-account screen limited to the "com.google"
                // account type. Every other error posts link result 0.
                if (result is NoCredentialException) {
                    val intent = Intent(Settings.ACTION_ADD_ACCOUNT)
                    intent.putExtra(Settings.EXTRA_ACCOUNT_TYPES, arrayOf("com.google"))
                    activity.activityResultLauncher.launch(intent, null)
                } else {
                    activity.postLinkResult(0)
                }
            } else {
                // Kinds other than 3 handle the error the same way; a value that is not a
                // GetCredentialException throws ClassCastException here.
                val result = o as GetCredentialException
                if (result is NoCredentialException) {
                    val intent = Intent(Settings.ACTION_ADD_ACCOUNT)
                    intent.putExtra(Settings.EXTRA_ACCOUNT_TYPES, arrayOf("com.google"))
                    activity.activityResultLauncher.launch(intent, null)
                } else {
                    activity.postLinkResult(0)
                }
            }
    }

    override fun onCancel() {
        activity.postLinkResult(1)
    }

    override fun onResult(o: Any?) {

        if (callbackKind == 3) {
                // Both branches pass the credential response to the activity, and the cast throws
                // if any other type arrives.
                activity.handleCredentialResponse(o as GetCredentialResponse)
            } else {
                val result = o as GetCredentialResponse
                activity.handleCredentialResponse(result)
            }
    }

    override fun onSuccess(o: Any?) {
        // This cast sits outside the try, so a value of the wrong type escapes without running the
        // cleanup below.
        val loginResult = o as LoginResult
        try {
                try {
                    // The delayed UI update is guarded on its own so that failing to post it does
                    // not stop the linking request.
                    Handler(Looper.getMainLooper()).postDelayed(ActivityUiRunnable(this,14), 50)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
                val cred = loginResult.accessToken.token
                // The full token is built from device id, Facebook access token and the eSIM flag,
                // and is sent next to the raw access token below.
                val token = activity.accountHelper.createFullToken(
                    activity.deviceId,
                    cred,
                    activity.isEsimEnabled
                )
                val lm = com.google.gson.JsonObject()
                lm.addProperty("credential", cred)
                lm.addProperty("UDID", activity.deviceId)
                lm.addProperty("languageId", activity.sessionManager.getLanguageId())
                lm.addProperty("token", token)
                lm.addProperty("DeviceToken", AppState.cashbackNote)
                // signInType and the final argument of linkSocialAccount are both 1 on this path,
                // and email is sent empty.
                lm.addProperty("signInType", 1)
                lm.addProperty("email", "")
                activity.socialAccountPresenter.linkSocialAccount(
                    activity.sessionManager
                        .getUser().token, lm, 1
                )
        } catch (e2: Exception) {
            // Any failure while building or sending the request clears the credential state and
            // logs out of Facebook, each step in its own try so one failing does not skip the
            // next, and then posts result 1.
            e2.printStackTrace()
            try {
                val request = ClearCredentialStateRequest()
                val executor: Executor = AsyncTask.THREAD_POOL_EXECUTOR
                activity.credentialManager.clearCredentialStateAsync(request, null, executor, androidx.compose.animation.core.g0_2(8))
            } catch (e3: Exception) {
                e3.printStackTrace()
            }
            try {
                LoginManager.getInstance().logOut()
            } catch (e3: Exception) {
                e3.printStackTrace()
            }
            activity.postLinkResult(1)
        }
    }
}
