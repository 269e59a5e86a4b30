/*
 * Routes many unrelated callbacks through one class: the integer kind chosen at construction
 * decides, inside each interface method, how target and payload are cast and used. Activity
 * results for several sign-in screens move the user on to MainActivity, and one kind finishes an
 * authorization round trip by posting the returned code to the server. Window insets adjust a
 * view's bottom padding and a dialog logo's top margin. Store review tasks chain a second
 * dispatcher of a follow-up kind that carries the same target, and the remaining methods forward
 * to the captured objects. Each instance must be built with a kind that matches the method that
 * will call it, and with target and payload of the types that branch casts to, or a
 * ClassCastException follows.
 */
package app.callback

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.g0_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.google.android.play.core.review.ReviewInfo

import app.chain.ChainEvent
import app.chain.ChainedListener

import app.core2.ApiResponseCallback
import app.core2.ResultCallback

import com.google.android.play.core.review.ReviewManager

import app.download.CacheEntry
import app.download.DownloadTask


import app.oauth.AuthException
import app.oauth.AuthResponse
import app.oauth.AuthState

import app.session.DownloadListener

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import com.google.gson.JsonObject

import com.mirarex.travel.hotspot.activity.ActivityUtils
import com.mirarex.travel.hotspot.activity.ViewUtils
import com.mirarex.travel.hotspot.activity.EmailLoginActivity
import com.mirarex.travel.hotspot.activity.IdentitySingPassReviewActivity
import com.mirarex.travel.hotspot.activity.IdentityVerificationActivity
import com.mirarex.travel.hotspot.activity.IdentityVerificationFinalActivity
import com.mirarex.travel.hotspot.activity.InboxActivity
import com.mirarex.travel.hotspot.activity.LoginActivity
import com.mirarex.travel.hotspot.activity.LoginFinalActivity
import com.mirarex.travel.hotspot.activity.MainActivity
import com.mirarex.travel.hotspot.activity.MobileLoginActivity
import com.mirarex.travel.hotspot.activity.MobileVerificationActivity
import com.mirarex.travel.hotspot.activity.PreLoaderActivity
import com.mirarex.travel.hotspot.activity.SignUpActivity
import com.mirarex.travel.hotspot.activity.SocialRegisterReviewActivity
import com.mirarex.travel.hotspot.activity.VerificationActivity
import com.mirarex.travel.hotspot.activity.WorkLoginActivity
import com.mirarex.travel.hotspot.activity.WorkLoginFinalActivity
import com.mirarex.travel.hotspot.fragment.AccountFragment
import com.mirarex.travel.hotspot.fragment.HomeFragment

import org.json.JSONException

import travel.eskimo.esim.R

import java.io.File

/**
 * Shared callback whose behaviour is selected by [kind]; [target] and [payload]
 * are the values captured for that case.
 */
class ResultDispatcher(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) :
    ChainedListener, OnCompleteListener<Any>, OnApplyWindowInsetsListener, DownloadListener,
    Continuation<Any, Any>, ResultCallback {
    /**
     * Only kinds 10, 12, 16, 21 and 24 are listed. Every other kind falls to the
     * VerificationActivity branch, so a kind meant for another method fails at that cast if it
     * reaches here. Any result code other than RESULT_OK leaves the screen as it is.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            10 -> {
                // Kind 10. The payload is the email passed on to MainActivity after a successful
                // link. It may be null, and putExtra then stores a null string under the key.
                val that = target as EmailLoginActivity
                val email = payload as String?
                val activityResult = result as ActivityResult
                // Cancelled or failed results fall through with no action, so the user stays on
                // this screen.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val i = Intent(that, MainActivity::class.java)
                    // CLEAR_TOP with NEW_TASK closes the activities above an existing MainActivity
                    // in its task, rather than stacking another copy above the sign-in screens.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The key tells the receiving screen the account link succeeded, and its value
                    // is the captured email.
                    i.putExtra("email_account_link_success", email)
                    that.startActivity(i)
                    // The transition override follows startActivity so that it applies to this
                    // switch.
                    that.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    // Finishing removes this screen from the back stack, so pressing Back in
                    // MainActivity does not return here.
                    that.finish()
                }
            }
            12 -> {
                // Kind 12. The payload is the AuthState whose state value is sent back to the
                // server together with the code.
                val that = target as IdentityVerificationActivity
                val stateManager = payload as AuthState
                val result2 = result as ActivityResult
                // Non-OK results are ignored, as in the other branches.
                if (result2.resultCode == Activity.RESULT_OK) {
                    val checkoutResponse = result2.data
                    // A RESULT_OK with no data intent is also ignored.
                    if (checkoutResponse != null) {
                        // The response and the exception are read from separate extras. Either,
                        // both or neither may be present.
                        val hasExtra = checkoutResponse.hasExtra("net.openid.appauth.AuthorizationResponse")
                        var exResponse: AuthException? = null
                        // With no response extra, resp stays null and the server request below is
                        // skipped.
                        val resp: AuthResponse? = if (!hasExtra) {
                            null
                        } else {
                            try {
                                AuthResponse.fromJson(
                                    checkoutResponse.getStringExtra("net.openid.appauth.AuthorizationResponse")
                                )
                            } catch (e: JSONException) {
                                // Malformed JSON is not recovered from here. The JSONException is
                                // wrapped and rethrown, so it propagates out of this callback.
                                throw IllegalArgumentException("Intent contains malformed auth response", e)
                            }
                        }
                        // The exception extra is parsed whether or not a response was found, and
                        // it is rejected the same way if malformed.
                        if (checkoutResponse.hasExtra("net.openid.appauth.AuthorizationException")) {
                            try {
                                exResponse = AuthException.fromJson(
                                    checkoutResponse.getStringExtra("net.openid.appauth.AuthorizationException")
                                )
                            } catch (e: JSONException) {
                                throw IllegalArgumentException("Intent contains malformed exception data", e)
                            }
                        }
                        // The request is sent only when a response parsed and no exception extra
                        // was present. An exception extra suppresses it even when a response is
                        // also there.
                        if (exResponse == null && resp != null) {
                            try {
                                // A failure to show the dialog is only printed, so the network
                                // call below still runs.
                                that.progressDialog.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // The body carries the authorization code, the state from the captured
                            // AuthState, and a fixed redirect value.
                            val registerObject = JsonObject()
                            registerObject.addProperty("code", resp.authorizationCode)
                            registerObject.addProperty("state", stateManager.state)
                            registerObject.addProperty(
                                "redirectURL",
                                "exampleapp://oauth2redirect"
                            )
                            // The client supplies both the header helper and the service used for
                            // the call.
                            val client = that.apiClient
                            // The header value is built from the fixed prefix and the session
                            // user's token. The token is read at this moment, not when the
                            // dispatcher was created.
                            val bearer = ActivityUtils.concatStrings(
                                client,
                                "bearer ",
                                that.session.user.token
                            )
                            // The call is queued asynchronously and this method returns at once.
                            // The response goes to an ApiResponseCallback built with the client
                            // and kind 8, cast to the callback type for this response.
                            client.service.singpassRetrievalData(bearer, registerObject).enqueue(
                                @Suppress("UNCHECKED_CAST")
                                (ApiResponseCallback(
                                    client,
                                    8
                                ) as retrofit2.Callback<com.mirarex.travel.hotspot.responses.ResSingpassRetrievalData>)
                            )
                        }
                    }
                }
            }
            16 -> {
                // Kind 16 repeats the kind 10 flow for LoginActivity, with the same flags, extra
                // key, animations and finish.
                val that = target as LoginActivity
                val email = payload as String?
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val i = Intent(that, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.putExtra("email_account_link_success", email)
                    that.startActivity(i)
                    that.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    that.finish()
                }
            }
            21 -> {
                // Kind 21 repeats the same flow for MobileLoginActivity.
                val that = target as MobileLoginActivity
                val email = payload as String?
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val i = Intent(that, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.putExtra("email_account_link_success", email)
                    that.startActivity(i)
                    that.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    that.finish()
                }
            }
            24 -> {
                // Kind 24 repeats the same flow for SignUpActivity.
                val that = target as SignUpActivity
                val email = payload as String?
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val i = Intent(that, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.putExtra("email_account_link_success", email)
                    that.startActivity(i)
                    that.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    that.finish()
                }
            }
            else -> {
                // This is the fallback. Any kind not listed above is treated as a
                // VerificationActivity result with the same flow.
                val that = target as VerificationActivity
                val email = payload as String?
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val i = Intent(that, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.putExtra("email_account_link_success", email)
                    that.startActivity(i)
                    that.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    that.finish()
                }
            }
        }
    }

    /**
     * Used as a download listener. The captured entry and the delivered file are stored on the
     * task before onReady runs, so that callback can read both. With no onReady set, the fields
     * are still updated.
     */
    override fun onFileReady(file: File) {
        val that = target as DownloadTask
        val entry = payload as CacheEntry
        that.cacheEntry = entry
        that.file = file
        that.onReady?.run()
    }

    /**
     * Fans one event out to two listeners in a fixed order, first and then second. If the first
     * throws, the second is not reached. Nesting dispatchers as either listener builds longer
     * chains.
     */
    override fun dispatch(event: ChainEvent) {
        val first = target as ChainedListener
        val second = payload as ChainedListener
        first.dispatch(event)
        second.dispatch(event)
    }

    /**
     * Every branch makes the same two adjustments with its own target type. The view's bottom
     * padding comes from the insets of type 2, and the dialog logo's top margin comes from the
     * insets of type 1 with a base of 16. Thirteen kinds are listed: 4, 9, 11, 13, 17, 18, 19, 20,
     * 22, 23, 25, 26 and 28. Any other kind is handled as WorkLoginFinalActivity.
     */
    override fun onApplyWindowInsets(
        view: View,
        insetsPair: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (kind) {
            4 -> {
                // Kind 4. The target is used only for its display density, and the payload dialog
                // must contain the logo view.
                val that = target as HomeFragment
                val dialog = payload as Dialog
                val insets = insetsPair
                // The two inset values are fetched by numeric type masks. Only barInsets.bottom
                // and statusBarInsets.top are used afterwards.
                val barInsets = insets.getInsets(2)
                val statusBarInsets = insets.getInsets(1)
                // Left, top and right padding are kept. Only the bottom changes, computed by
                // roundScaleOffset from a base of 0, the density and the bottom inset.
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    ViewUtils.roundScaleOffset(0f, that.resources.displayMetrics.density, barInsets.bottom)
                )
                // The non-null assertion throws if the dialog layout lacks this view, so every
                // dialog passed as payload must include it.
                val logo = dialog.findViewById<ImageView>(R.id.eskimo_logo)!!
                // The cast requires the logo's parent to give it margin-capable layout params.
                val logoLayoutParams = logo.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is computed the same way as the padding, but from a base of 16 and
                // the top inset.
                logoLayoutParams.topMargin =
                    ViewUtils.roundScaleOffset(16f, that.resources.displayMetrics.density, statusBarInsets.top)
                // Setting the params back on the view requests a new layout with the changed
                // margin.
                logo.layoutParams = logoLayoutParams
            }
            9 -> {
                // Kind 9 repeats kind 4 with EmailLoginActivity supplying the density.
                val that = target as EmailLoginActivity
                val dialog = payload as Dialog
                val insets = insetsPair
                val barInsets = insets.getInsets(2)
                val statusBarInsets = insets.getInsets(1)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    ViewUtils.roundScaleOffset(0f, that.resources.displayMetrics.density, barInsets.bottom)
                )
                val logo = dialog.findViewById<ImageView>(R.id.eskimo_logo)!!
                val logoLayoutParams = logo.layoutParams as ViewGroup.MarginLayoutParams
                logoLayoutParams.topMargin =
                    ViewUtils.roundScaleOffset(16f, that.resources.displayMetrics.density, statusBarInsets.top)
                logo.layoutParams = logoLayoutParams
            }
            11 -> {
                // Kind 11 makes the same adjustment for IdentitySingPassReviewActivity.
                val that = target as IdentitySingPassReviewActivity
                val dialog = payload as Dialog
                val insets = insetsPair
                val barInsets = insets.getInsets(2)
                val statusBarInsets = insets.getInsets(1)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    ViewUtils.roundScaleOffset(0f, that.resources.displayMetrics.density, barInsets.bottom)
                )
                val logo = dialog.findViewById<ImageView>(R.id.eskimo_logo)!!
                val logoLayoutParams = logo.layoutParams as ViewGroup.MarginLayoutParams
                logoLayoutParams.topMargin =
                    ViewUtils.roundScaleOffset(16f, that.resources.displayMetrics.density, statusBarInsets.top)
                logo.layoutParams = logoLayoutParams
            }
            13 -> {
                // Kind 13 makes the same adjustment for IdentityVerificationFinalActivity.
                val that = target as IdentityVerificationFinalActivity
                val dialog = payload as Dialog
                val insets = insetsPair
                val barInsets = insets.getInsets(2)
                val statusBarInsets = insets.getInsets(1)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    ViewUtils.roundScaleOffset(0f, that.resources.displayMetrics.density, barInsets.bottom)
                )
                val logo = dialog.findViewById<ImageView>(R.id.eskimo_logo)!!
                val logoLayoutParams = logo.layoutParams as ViewGroup.MarginLayoutParams
                logoLayoutParams.topMargin =
                    ViewUtils.roundScaleOffset(16f, that.resources.displayMetrics.density, statusBarInsets.top)
                logo.layoutParams = logoLayoutParams
            }
            17 -> {
                // Kind 17 makes the same adjustment for LoginActivity.
                val that = target as LoginActivity
                val dialog = payload as Dialog
                val insets = insetsPair
                val barInsets = insets.getInsets(2)
                val statusBarInsets = insets.getInsets(1)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    ViewUtils.roundScaleOffset(0f, that.resources.displayMetrics.density, barInsets.bottom)
                )
                val logo = dialog.findViewById<ImageView>(R.id.eskimo_logo)!!
                val logoLayoutParams = logo.layoutParams as ViewGroup.MarginLayoutParams
                logoLayoutParams.topMargin =
                    ViewUtils.roundScaleOffset(16f, that.resources.displayMetrics.density, statusBarInsets.top)
                logo.layoutParams = logoLayoutParams
            }
            18 -> {
                // Kind 18 makes the same adjustment for LoginFinalActivity.
                val that = target as LoginFinalActivity
                val dialog = payload as Dialog
                val insets = insetsPair
                val barInsets = insets.getInsets(2)
                val statusBarInsets = insets.getInsets(1)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    ViewUtils.roundScaleOffset(0f, that.resources.displayMetrics.density, barInsets.bottom)
                )
                val logo = dialog.findViewById<ImageView>(R.id.eskimo_logo)!!
                val logoLayoutParams = logo.layoutParams as ViewGroup.MarginLayoutParams
                logoLayoutParams.topMargin =
                    ViewUtils.roundScaleOffset(16f, that.resources.displayMetrics.density, statusBarInsets.top)
                logo.layoutParams = logoLayoutParams
            }
            19 -> {
                // Kind 19 makes the same adjustment for MainActivity.
                val that = target as MainActivity
                val dialog = payload as Dialog
                val insets = insetsPair
                val barInsets = insets.getInsets(2)
                val statusBarInsets = insets.getInsets(1)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    ViewUtils.roundScaleOffset(0f, that.resources.displayMetrics.density, barInsets.bottom)
                )
                val logo = dialog.findViewById<ImageView>(R.id.eskimo_logo)!!
                val logoLayoutParams = logo.layoutParams as ViewGroup.MarginLayoutParams
                logoLayoutParams.topMargin =
                    ViewUtils.roundScaleOffset(16f, that.resources.displayMetrics.density, statusBarInsets.top)
                logo.layoutParams = logoLayoutParams
            }
            20 -> {
                // Kind 20 makes the same adjustment for MobileLoginActivity.
                val that = target as MobileLoginActivity
                val dialog = payload as Dialog
                val insets = insetsPair
                val barInsets = insets.getInsets(2)
                val statusBarInsets = insets.getInsets(1)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    ViewUtils.roundScaleOffset(0f, that.resources.displayMetrics.density, barInsets.bottom)
                )
                val logo = dialog.findViewById<ImageView>(R.id.eskimo_logo)!!
                val logoLayoutParams = logo.layoutParams as ViewGroup.MarginLayoutParams
                logoLayoutParams.topMargin =
                    ViewUtils.roundScaleOffset(16f, that.resources.displayMetrics.density, statusBarInsets.top)
                logo.layoutParams = logoLayoutParams
            }
            22 -> {
                // Kind 22 makes the same adjustment for MobileVerificationActivity.
                val that = target as MobileVerificationActivity
                val dialog = payload as Dialog
                val insets = insetsPair
                val barInsets = insets.getInsets(2)
                val statusBarInsets = insets.getInsets(1)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    ViewUtils.roundScaleOffset(0f, that.resources.displayMetrics.density, barInsets.bottom)
                )
                val logo = dialog.findViewById<ImageView>(R.id.eskimo_logo)!!
                val logoLayoutParams = logo.layoutParams as ViewGroup.MarginLayoutParams
                logoLayoutParams.topMargin =
                    ViewUtils.roundScaleOffset(16f, that.resources.displayMetrics.density, statusBarInsets.top)
                logo.layoutParams = logoLayoutParams
            }
            23 -> {
                // Kind 23 makes the same adjustment for PreLoaderActivity.
                val that = target as PreLoaderActivity
                val dialog = payload as Dialog
                val insets = insetsPair
                val barInsets = insets.getInsets(2)
                val statusBarInsets = insets.getInsets(1)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    ViewUtils.roundScaleOffset(0f, that.resources.displayMetrics.density, barInsets.bottom)
                )
                val logo = dialog.findViewById<ImageView>(R.id.eskimo_logo)!!
                val logoLayoutParams = logo.layoutParams as ViewGroup.MarginLayoutParams
                logoLayoutParams.topMargin =
                    ViewUtils.roundScaleOffset(16f, that.resources.displayMetrics.density, statusBarInsets.top)
                logo.layoutParams = logoLayoutParams
            }
            25 -> {
                // Kind 25 makes the same adjustment for SignUpActivity.
                val that = target as SignUpActivity
                val dialog = payload as Dialog
                val insets = insetsPair
                val barInsets = insets.getInsets(2)
                val statusBarInsets = insets.getInsets(1)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    ViewUtils.roundScaleOffset(0f, that.resources.displayMetrics.density, barInsets.bottom)
                )
                val logo = dialog.findViewById<ImageView>(R.id.eskimo_logo)!!
                val logoLayoutParams = logo.layoutParams as ViewGroup.MarginLayoutParams
                logoLayoutParams.topMargin =
                    ViewUtils.roundScaleOffset(16f, that.resources.displayMetrics.density, statusBarInsets.top)
                logo.layoutParams = logoLayoutParams
            }
            26 -> {
                // Kind 26 makes the same adjustment for SocialRegisterReviewActivity.
                val that = target as SocialRegisterReviewActivity
                val dialog = payload as Dialog
                val insets = insetsPair
                val barInsets = insets.getInsets(2)
                val statusBarInsets = insets.getInsets(1)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    ViewUtils.roundScaleOffset(0f, that.resources.displayMetrics.density, barInsets.bottom)
                )
                val logo = dialog.findViewById<ImageView>(R.id.eskimo_logo)!!
                val logoLayoutParams = logo.layoutParams as ViewGroup.MarginLayoutParams
                logoLayoutParams.topMargin =
                    ViewUtils.roundScaleOffset(16f, that.resources.displayMetrics.density, statusBarInsets.top)
                logo.layoutParams = logoLayoutParams
            }
            28 -> {
                // Kind 28 makes the same adjustment for WorkLoginActivity.
                val that = target as WorkLoginActivity
                val dialog = payload as Dialog
                val insets = insetsPair
                val barInsets = insets.getInsets(2)
                val statusBarInsets = insets.getInsets(1)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    ViewUtils.roundScaleOffset(0f, that.resources.displayMetrics.density, barInsets.bottom)
                )
                val logo = dialog.findViewById<ImageView>(R.id.eskimo_logo)!!
                val logoLayoutParams = logo.layoutParams as ViewGroup.MarginLayoutParams
                logoLayoutParams.topMargin =
                    ViewUtils.roundScaleOffset(16f, that.resources.displayMetrics.density, statusBarInsets.top)
                logo.layoutParams = logoLayoutParams
            }
            else -> {
                // This is the fallback for any unlisted kind. A kind meant for another method
                // fails this cast.
                val that = target as WorkLoginFinalActivity
                val dialog = payload as Dialog
                val insets = insetsPair
                val barInsets = insets.getInsets(2)
                val statusBarInsets = insets.getInsets(1)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    ViewUtils.roundScaleOffset(0f, that.resources.displayMetrics.density, barInsets.bottom)
                )
                val logo = dialog.findViewById<ImageView>(R.id.eskimo_logo)!!
                val logoLayoutParams = logo.layoutParams as ViewGroup.MarginLayoutParams
                logoLayoutParams.topMargin =
                    ViewUtils.roundScaleOffset(16f, that.resources.displayMetrics.density, statusBarInsets.top)
                logo.layoutParams = logoLayoutParams
            }
        }
        // The insets are returned unchanged rather than consumed, so child views still receive
        // them.
        return insetsPair
    }

    /**
     * Kinds 1, 3 and 14 start a store step and chain a follow-up dispatcher: 2, 5 and 15
     * respectively. The follow-up receives the same target and the stored ReviewInfo. Any unlisted
     * kind is handled as an InboxActivity follow-up.
     */
    override fun onComplete(task: Task<Any>) {
        // Kinds 1, 3 and 14 handle the task that requested the ReviewInfo. Kinds 2, 5 and the
        // fallback run when the launched flow completes. Kind 7 only forwards.
        when (kind) {
            1 -> {
                // Kind 1. The target is the fragment that asked for the review, and the payload is
                // the ReviewManager that made the request.
                val target = target as AccountFragment
                val parameter = payload as ReviewManager
                // If no ReviewInfo could be obtained, the fragment opens the store review instead.
                if (task.isSuccessful) {
                    // The follow-up dispatcher is registered as the completion listener, so it
                    // runs whether the flow succeeds or fails, and it reads this ReviewInfo rather
                    // than the flow's result.
                    val updatedDentry = task.result as ReviewInfo
                    (parameter.launchReviewFlow(target.requireActivity(), updatedDentry) as Task<Any>)
                        .addOnFailureListener(
                            g0_2(
                                3
                            )
                        )
                        .addOnCompleteListener(
                            ResultDispatcher(
                                2,
                                target,
                                updatedDentry
                            )
                        )
                        .addOnSuccessListener(
                            g0_2(
                                4
                            )
                        )
                } else {
                    target.openPlayStoreReview()
                }
            }
            // This is the follow-up to kind 1. It receives the ReviewInfo captured there, not the
            // store task's result.
            2 -> {
                val target = target as AccountFragment
                // Here the task argument is ignored; only the captured ReviewInfo decides the
                // outcome.
                val activity = payload as ReviewInfo
                // The result's text form carries an "isNoOp" flag followed by its value.
                if (activity.toString()
                        .substring(
                            activity.toString().indexOf("isNoOp") + 7, activity.toString()
                                .length - 1
                        ).equals("true")
                ) {
                    // Reached only when the slice equals the exact, case-sensitive text true.
                    target.openPlayStoreReview()
                }
            }
            // Kind 3 repeats kind 1 for HomeFragment and chains kind 5.
            3 -> {
                val target = target as HomeFragment
                val parameter = payload as ReviewManager
                if (task.isSuccessful) {
                    // The fragment's host activity is passed to launchReviewFlow, so the fragment
                    // must still be attached when this runs.
                    val updatedDentry = task.result as ReviewInfo
                    (parameter.launchReviewFlow(target.requireActivity(), updatedDentry) as Task<Any>)
                        .addOnFailureListener(
                            g0_2(
                                3
                            )
                        )
                        .addOnCompleteListener(
                            ResultDispatcher(
                                5,
                                target,
                                updatedDentry
                            )
                        )
                        .addOnSuccessListener(
                            g0_2(
                                4
                            )
                        )
                } else {
                    target.openPlayStoreReview()
                }
            }
            // Kind 5 is the follow-up to kind 3 and mirrors kind 2 for HomeFragment.
            5 -> {
                val target = target as HomeFragment
                val activity = payload as ReviewInfo
                // Worked example: for text ending in isNoOp=true}, the slice starts 7 characters
                // past the start of isNoOp, which skips the name and one separator. It stops
                // before the last character, giving true. If isNoOp is absent, indexOf gives -1
                // and the slice starts at index 6 instead.
                if (activity.toString()
                        .substring(
                            activity.toString().indexOf("isNoOp") + 7, activity.toString()
                                .length - 1
                        ).equals("true")
                ) {
                    target.openPlayStoreReview()
                }
            }
            // Kind 7 ignores the task and passes the captured intent to the target's a method.
            7 -> {
                val that = target as com.google.firebase.messaging.h_2
                val intent = payload as Intent
                that.a(intent)
            }
            // Kind 14 is the InboxActivity version. The activity itself is passed to
            // launchReviewFlow, the follow-up is kind 15, and g0_2 is built with 27 and 28.
            14 -> {
                val target = target as InboxActivity
                val parameter = payload as ReviewManager
                if (task.isSuccessful) {
                    val updatedDentry = task.result as ReviewInfo
                    (parameter.launchReviewFlow(target, updatedDentry) as Task<Any>)
                        .addOnFailureListener(
                            g0_2(
                                27
                            )
                        )
                        .addOnCompleteListener(
                            ResultDispatcher(
                                15,
                                target,
                                updatedDentry
                            )
                        )
                        .addOnSuccessListener(
                            g0_2(
                                28
                            )
                        )
                } else {
                    // Without a ReviewInfo, the activity falls back to the store review.
                    target.openPlayStoreReview()
                }
            }
            else -> {
                // Kind 15, and any other unlisted kind, reads the captured ReviewInfo the same way
                // as kind 2.
                val target = target as InboxActivity
                val activity = payload as ReviewInfo
                if (activity.toString()
                        .substring(
                            activity.toString().indexOf("isNoOp") + 7, activity.toString()
                                .length - 1
                        ).equals("true")
                ) {
                    target.openPlayStoreReview()
                }
            }
        }
    }

    /**
     * Continuation step. Under the lock of the target, it removes the entry keyed by the payload
     * from the map held in b. It then returns the incoming task itself, so the next step receives
     * that same task. Removing an absent key changes nothing.
     */
    override fun then(task: Task<Any>): Any {
        val that = target as com.google.firebase.messaging.k
        val key = payload as String
        // The removal is exclusive only with other code that synchronizes on this same object.
        synchronized(that) {
            (that.b as MutableMap<String, *>).remove(key)
            // Returning from inside the synchronized block still releases the lock on exit.
            return task
        }
    }
}
