/*
 * Runs one of many unrelated small tasks chosen by the int `a`, with `b` and `c` cast to whatever
 * that kind expects. A mismatched kind and argument pair throws ClassCastException only when `run`
 * is called, not at construction. Kinds cover queueing, one-shot provider wiring, thread setup,
 * completing futures and tasks, guarded activity launches, showing the keyboard, sign-up
 * analytics, a contacts scan, event sending and guarded execution. Kind 17 posts a new kind-18
 * instance to a Handler, so the scan and its use run in two steps. Any unmatched value, including
 * negatives, goes to the else branch.
 */
package androidx.activity

import analytics.Analytics
import android.content.ContentResolver
import android.content.Intent
import android.os.Handler
import android.os.Process
import android.os.StrictMode
import android.provider.ContactsContract
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import captcha.CaptchaToken
import captcha.CaptchaTokenFlow
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustThirdPartySharing
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.mirarex.travel.hotspot.activity.EmailLoginActivity
import com.mirarex.travel.hotspot.activity.EmailVerificationActivity
import com.mirarex.travel.hotspot.activity.LinkAccountEmailVerificationActivity
import com.mirarex.travel.hotspot.activity.LoginActivity
import com.mirarex.travel.hotspot.activity.LoginActivityResultCallback
import com.mirarex.travel.hotspot.activity.LoginFinalActivity
import com.mirarex.travel.hotspot.activity.LoginTextWatcher
import com.mirarex.travel.hotspot.activity.MobileLoginActivity
import com.mirarex.travel.hotspot.activity.MobileLoginResultHandler
import com.mirarex.travel.hotspot.activity.MobileVerificationVerifyActivity
import com.mirarex.travel.hotspot.activity.MultiCallbackListener
import com.mirarex.travel.hotspot.activity.ShareDataSelectMobileNumberActivity
import com.mirarex.travel.hotspot.activity.SocialRegisterReviewActivity
import com.mirarex.travel.hotspot.activity.SocialRegisterTextWatcher
import com.mirarex.travel.hotspot.activity.VerificationActivity
import com.mirarex.travel.hotspot.activity.VerificationResultHandler
import com.mirarex.travel.hotspot.activity.WorkEmailVerificationActivity
import com.mirarex.travel.hotspot.model.ContactsInfo
import com.ixrerex.commons.camera.Camera1Manager
import concurrent.ResultFuture
import concurrent.ThreadSettings
import eventmodel.AppEvent
import events.EventLogger
import events.EventType
import events.EventsCore
import futures.ResolvableFuture
import inject.DeferredHandler
import inject.Provider
import providers.DeferredProvider
import providers.ProviderSet
import safety.CrashShield
import serial.ScopeGuard
import app.core2.AppState
import tasks.DeferredTask
import work.FutureHolder
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class r(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                // The activity library's own back-invoker hook (newer ComponentActivity posts this to
                // tie its OnBackPressedDispatcher to the window's back invoker). The activity
                // library in this build (1.2.4) has no such hook and no app code posts kind 0, so it
                // only checks the types.
                b as ComponentActivity
                c as OnBackPressedDispatcher
            }

            1 -> {
                val dispatchQueue = b as androidx.lifecycle.m_2
                val runnable = c as Runnable
                // `offer` returns false when the queue refuses the runnable; that case throws
                // instead of silently dropping it. `a()` is called only after a successful
                // enqueue.
                if (!dispatchQueue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                dispatchQueue.a()
            }

            2 -> {
                val deferredProvider = b as DeferredProvider
                val provider = c as Provider
                // Precondition: no delegate has been provided yet. A second call finds the
                // delegate already set and throws.
                if (deferredProvider.delegate !== DeferredProvider.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the provider's lock, the pending handler is taken and cleared and the
                // delegate is set in one step. The handler is invoked outside the lock. If no
                // handler was stored, the `!!` throws after the delegate has already been
                // assigned.
                val handler: DeferredHandler? = synchronized(deferredProvider) {
                    val current = deferredProvider.handler
                    deferredProvider.handler = null
                    deferredProvider.delegate = provider
                    current
                }
                handler!!.handle(provider)
            }

            3 -> {
                val providerSet = b as ProviderSet
                val provider = c as Provider
                synchronized(providerSet) {
                    // While `values` is still null, the provider is queued unresolved in
                    // `pending`. Once `values` exists, `provider.get()` is called at once, while
                    // the set's lock is still held.
                    if (providerSet.values == null) {
                        providerSet.pending.add(provider)
                    } else {
                        providerSet.values!!.add(provider.get())
                    }
                }
            }

            4 -> {
                val threadSettings: ThreadSettings = b as ThreadSettings
                val runnable = c as Runnable
                // Priority and policy apply to whichever thread executes this runnable and stay in
                // force after `run` returns. A null policy leaves the thread's current policy
                // unchanged.
                Process.setThreadPriority(threadSettings.priority)
                val threadPolicy: StrictMode.ThreadPolicy? = threadSettings.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }

            5 -> {
                val callable = b as Callable<*>
                val future: ResolvableFuture = (c as FutureHolder).future as ResultFuture
                // The callable's return value or any Exception completes the future. Errors are
                // not caught and propagate to the caller of `run`.
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }

            6 -> {
                val activityHandler = b as ActivityHandler
                // `c` is passed first and the handler second to the static U.
                ActivityHandler.U(c as AdjustThirdPartySharing, activityHandler)
            }

            7 -> ActivityHandler.g(b as ActivityHandler, c as AdjustConfig)

            8 -> {
                val firebaseMessaging = b as FirebaseMessaging
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource = c as TaskCompletionSource<Any?>
                // Same pattern as kind 5: the task source ends with the call's result or its
                // Exception, so listeners on its task are always completed unless an Error
                // escapes.
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }

            9 -> {
                val messagingTask = b as com.google.firebase.messaging.r
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource = c as TaskCompletionSource<Any?>
                try {
                    taskCompletionSource.setResult(messagingTask.a())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }

            10 -> {
                val emailLoginActivity: EmailLoginActivity = b as EmailLoginActivity
                val intent: Intent = c as Intent
                // This runs later than it was posted, so the launch is skipped if the activity has
                // begun finishing or is destroyed, and the intent is then dropped. Kinds 13, 15
                // and 20 follow the same guard.
                if (!emailLoginActivity.isFinishing && !emailLoginActivity.isDestroyed) {
                    emailLoginActivity.dataStore.launch(
                        intent, MultiCallbackListener(emailLoginActivity, 3)
                    )
                }
            }

            11 -> {
                val emailVerificationActivity: EmailVerificationActivity =
                    b as EmailVerificationActivity
                val editText: EditText = c as EditText
                val inputMethodManager: InputMethodManager? =
                    emailVerificationActivity.getSystemService("input_method") as InputMethodManager?
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 2)
                }
            }

            12 -> {
                val linkAccountEmailVerificationActivity: LinkAccountEmailVerificationActivity =
                    b as LinkAccountEmailVerificationActivity
                val editText: EditText = c as EditText
                val inputMethodManager: InputMethodManager? =
                    linkAccountEmailVerificationActivity.getSystemService("input_method") as InputMethodManager?
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 2)
                }
            }

            13 -> {
                val loginActivity: LoginActivity = b as LoginActivity
                val intent: Intent = c as Intent
                if (!loginActivity.isFinishing && !loginActivity.isDestroyed) {
                    loginActivity.activityLauncher.launch(
                        intent, LoginActivityResultCallback(loginActivity, 0)
                    )
                }
            }

            14 -> {
                val loginTextWatcher: LoginTextWatcher = b as LoginTextWatcher
                val editable: Editable = c as Editable
                val loginFinalActivity: LoginFinalActivity = loginTextWatcher.activity
                // `emailApplied` is sticky: once any non-empty text sets it, every later change
                // logs again, even one that clears the field. Typing "a" and then deleting it
                // sends two events.
                if (editable.length > 0) {
                    loginFinalActivity.emailApplied = true
                }
                if (loginFinalActivity.emailApplied) {
                    // Failures while tracking are printed and swallowed, so the text watcher's
                    // caller never sees them.
                    try {
                        val hashMap: HashMap<String, String> = HashMap()
                        hashMap.put("action_type", "email_applied")
                        Analytics.tracker.capture(
                            "event_sign_up_last_step_action",
                            null as String?,
                            hashMap as MutableMap<String, String?>?,
                            null,
                            null,
                            null,
                            Date()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            15 -> {
                val mobileLoginActivity: MobileLoginActivity = b as MobileLoginActivity
                val intent: Intent = c as Intent
                if (!mobileLoginActivity.isFinishing && !mobileLoginActivity.isDestroyed) {
                    mobileLoginActivity.activityLauncher.launch(
                        intent, MobileLoginResultHandler(mobileLoginActivity, 1)
                    )
                }
            }

            16 -> {
                val mobileVerificationVerifyActivity: MobileVerificationVerifyActivity =
                    b as MobileVerificationVerifyActivity
                val editText: EditText = c as EditText
                val inputMethodManager: InputMethodManager? =
                    mobileVerificationVerifyActivity.getSystemService("input_method") as InputMethodManager?
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 2)
                }
            }

            17 -> {
                val shareDataSelectMobileNumberActivity: ShareDataSelectMobileNumberActivity =
                    b as ShareDataSelectMobileNumberActivity
                val handler: Handler = c as Handler
                val contacts: ArrayList<ContactsInfo?> = ArrayList()
                val contentResolver: ContentResolver = shareDataSelectMobileNumberActivity.getContentResolver()
                try {
                    // Contacts are read sorted by display name. Every contact whose
                    // HAS_PHONE_NUMBER is above zero gets a second query on the phone table
                    // filtered by its id.
                    val query = contentResolver.query(
                        ContactsContract.Contacts.CONTENT_URI, null, null, null, "display_name ASC"
                    )
                    if (query != null) {
                        try {
                            if (query.getCount() > 0) {
                                while (query.moveToNext()) {
                                    if (query.getInt(
                                            query.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                                        ) > 0) {
                                        val contactId = query.getString(
                                            query.getColumnIndexOrThrow(ContactsContract.Contacts._ID)
                                        )
                                        val displayName = query.getString(
                                            query.getColumnIndexOrThrow(
                                                ContactsContract.Contacts.DISPLAY_NAME
                                            )
                                        )
                                        val phoneQuery = contentResolver.query(
                                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                            null,
                                            "contact_id = ?",
                                            arrayOf<String?>(contactId),
                                            null
                                        )
                                        if (phoneQuery != null) {
                                            try {
                                                // Only the first phone row is used, so a contact
                                                // with three numbers yields one ContactsInfo, and a
                                                // contact whose phone query is empty yields none.
                                                if (phoneQuery.moveToNext()) {
                                                    contacts.add(
                                                        ContactsInfo(
                                                            contactId,
                                                            displayName,
                                                            phoneQuery.getString(
                                                                phoneQuery.getColumnIndexOrThrow(
                                                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                                                                )
                                                            )
                                                        )
                                                    )
                                                }
                                            } catch (e: Throwable) {
                                                try {
                                                    phoneQuery.close()
                                                } catch (closeError: Throwable) {
                                                    e.addSuppressed(closeError)
                                                }
                                                throw e
                                            }
                                        }
                                        if (phoneQuery != null) {
                                            phoneQuery.close()
                                        }
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            try {
                                query.close()
                            } catch (closeError: Throwable) {
                                e.addSuppressed(closeError)
                            }
                            throw e
                        }
                    }
                    if (query != null) {
                        query.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The result is handed off as kind 18, so it is consumed on the handler's thread
                // rather than the one that ran the scan.
                handler.post(r(18, shareDataSelectMobileNumberActivity, contacts))
            }

            18 -> {
                val shareDataSelectMobileNumberActivity: ShareDataSelectMobileNumberActivity =
                    b as ShareDataSelectMobileNumberActivity
                val contacts: ArrayList<*> = c as ArrayList<*>
                // The list is stored globally before openContactList runs, so that call sees the
                // fresh contacts.
                AppState.contacts = contacts
                shareDataSelectMobileNumberActivity.openContactList()
            }

            19 -> {
                val socialRegisterTextWatcher: SocialRegisterTextWatcher = b as SocialRegisterTextWatcher
                val editable: Editable = c as Editable
                val socialRegisterReviewActivity: SocialRegisterReviewActivity =
                    socialRegisterTextWatcher.activity
                // Same sticky-flag behaviour as kind 14, using `autoFilled`, with the same event
                // name and action type.
                if (editable.length > 0) {
                    socialRegisterReviewActivity.autoFilled = true
                }
                if (socialRegisterReviewActivity.autoFilled) {
                    try {
                        val hashMap: HashMap<String, String> = HashMap()
                        hashMap.put("action_type", "email_applied")
                        Analytics.tracker.capture(
                            "event_sign_up_last_step_action",
                            null as String?,
                            hashMap as MutableMap<String, String?>?,
                            null,
                            null,
                            null,
                            Date()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            20 -> {
                val verificationActivity: VerificationActivity = b as VerificationActivity
                val intent: Intent = c as Intent
                if (!verificationActivity.isFinishing && !verificationActivity.isDestroyed) {
                    verificationActivity.loginLauncher.launch(
                        intent, VerificationResultHandler(verificationActivity, 0)
                    )
                }
            }

            21 -> {
                val verificationActivity: VerificationActivity = b as VerificationActivity
                val editText: EditText = c as EditText
                val inputMethodManager: InputMethodManager? =
                    verificationActivity.getSystemService("input_method") as InputMethodManager?
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 2)
                }
            }

            22 -> {
                val workEmailVerificationActivity: WorkEmailVerificationActivity =
                    b as WorkEmailVerificationActivity
                val editText: EditText = c as EditText
                val inputMethodManager: InputMethodManager? =
                    workEmailVerificationActivity.getSystemService("input_method") as InputMethodManager?
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 2)
                }
            }

            23 -> (b as com.brimelio.android.replay.internal.d_2).a(c as m_2)

            // Kinds 24 and 25 both forward into the same `b` of c_2. Kind 24 wraps the token with
            // a null second argument; kind 25 passes the string to onSuccess.
            24 -> (b as com.stripe.hcaptcha.webview.c_2).b.d(
                CaptchaTokenFlow(c as CaptchaToken, null)
            )

            25 -> (b as com.stripe.hcaptcha.webview.c_2).b.onSuccess(c as String)

            26 -> {
                val applicationId = b as String
                val event = c as AppEvent
                // Nothing is sent if either class is blocked. A Throwable from `send` is reported
                // against EventLogger, any other against EventsCore, so nothing escapes `run`.
                if (!CrashShield.isBlocked(EventsCore::class.java)) {
                    try {
                        val events: List<AppEvent> = listOf(event)
                        if (!CrashShield.isBlocked(EventLogger::class.java)) {
                            try {
                                EventLogger.instance.send(
                                    EventType.CUSTOM_APP_EVENTS,
                                    applicationId,
                                    events
                                )
                            } catch (e: Throwable) {
                                CrashShield.report(e, EventLogger::class.java)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShield.report(e, EventsCore::class.java)
                    }
                }
            }

            27 -> {
                @Suppress("UNCHECKED_CAST")
                val deferredTask: DeferredTask<Any> = b as DeferredTask<Any>
                @Suppress("UNCHECKED_CAST")
                val callable: Callable<Any> = c as Callable<Any>
                try {
                    deferredTask.setResult(callable.call())
                } catch (e: CancellationException) {
                    deferredTask.setCancelled()
                } catch (e: Exception) {
                    deferredTask.setError(e)
                }
            }

            28 -> {
                val scopeGuard: ScopeGuard = b as ScopeGuard
                val runnable: Runnable = c as Runnable
                try {
                    runnable.run()
                } finally {
                    scopeGuard.release()
                }
            }

            else -> Camera1Manager.a(b as Camera1Manager, c as Ref.ObjectRef<View?>)
        }
    }
}
