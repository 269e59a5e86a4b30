/*
 * Wraps many unrelated helpers behind one class: the constructor that runs sets kind and decides
 * what primary and secondary hold, and each method casts those two fields to the types it expects,
 * so a method called on an instance of another kind fails at its first cast. Only a(), b() and
 * onComplete branch on kind themselves. Some methods share state across calls: ensureCapacity,
 * insertGap, removeGap and reset all work on one IntArray in primary and a positioned-item list in
 * secondary; initHashTable must run before ghashBlock; and the preference setters reuse a single
 * editor made by the constructor.
 */
package app.core

import address.AddressSchemaFactory
import address.AddressSchemas
import address.CountrySchema
import address.FieldOptions
import address.FieldSchema
import address.FieldType
import address.NameType
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.o1_2
import androidx.recyclerview.widget.o2_2
import androidx.recyclerview.widget.r2_2
import codec.ByteCodec
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzac
import com.google.android.gms.internal.firebase_auth_api.zzacl
import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.internal.firebase_auth_api.zzah
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.GenericIdpActivity
import com.google.firebase.auth.internal.RecaptchaActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mirarex.travel.hotspot.fragment.AddCardFragment
import com.mirarex.travel.hotspot.model.CardList
import com.mirarex.travel.hotspot.model.CardToken
import com.mirarex.travel.hotspot.model.User
import com.stripe.android.cards.Bin
import com.stripe.android.core.AppInfo
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.model.AccountRange
import com.stripe.android.model.CardMetadata
import com.stripe.android.model.Token
import com.stripe.android.ui.core.elements.n1_2
import com.stripe.android.uicore.elements.n2_2
import emoji.EmojiData
import emoji.EmojiSpan
import emoji.EmojiSpanCallback
import emoji.EmojiSpannable
import errors.ClientException
import failures.ApiFailure
import firebase.AppInstance
import flows.DerivedStateFlow
import futures.PendingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import models.ApiModel
import org.json.JSONArray
import org.json.JSONObject
import recaptcha.RecaptchaClientCache
import recaptcha.RecaptchaConfigException
import reuse.SlotIds
import reuse.SlotReusePolicy
import state.StateFactory
import store.RangeStore
import tabs.TabIntentBuilder
import text.OffsetTranslator
import textstate.TextStateHolder
import vectors.RefVector
import work.FailureState
import work.OperationTracker
import work.SuccessState
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.security.KeyFactory
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext
import travel.eskimo.esim.R

/**
 * Holds two values whose meaning depends on the [kind] tag; each member works on the values of one kind.
 */
class TaggedHandler : OnCompleteListener<Any?>, Continuation<Any?, Any?>, SlotReusePolicy, com.stripe.android.a_2<ApiModel>,
    EmojiSpanCallback, OperationTracker, com.stripe.android.cards.f_2, com.stripe.android.core.networking.m_2,
    com.stripe.android.core.model.parsers.a_2, OffsetTranslator {

    /**
     * Fixed at construction; it tells which casts of primary and secondary are valid for this
     * instance.
     */
    val kind: Int
    /**
     * Its type depends on kind, and some methods replace it after construction (applyFilter,
     * initHashTable, ensureCapacity).
     */
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * The flagged four-argument overload below keeps the given order, so callers must pick between
     * these two on purpose.
     */
    constructor(k: Int, first: Any?, second: Any?) {
        kind = k
        // The arguments are stored in reverse order.
        primary = second
        secondary = first
    }

    /**
     * The flag is never read; its presence only selects this overload, which acquireFileLock uses
     * to store the channel first and the lock second.
     */
    constructor(k: Int, first: Any?, second: Any?, flag: Boolean) {
        kind = k
        primary = first
        secondary = second
    }

    /**
     * Both fields start as null, which applyFilter and ensureCapacity treat as "not yet created".
     */
    constructor(k: Int, flag: Boolean) {
        kind = k
    }

    /**
     * Kind 17: b() looks card ranges up in this store, and a() exposes the false-valued flow in
     * secondary.
     */
    constructor(store: RangeStore) {
        kind = 17
        primary = store
        secondary = MutableStateFlow(false)
    }

    /**
     * Kind 21: e() pairs this bin with the ranges it parses, using the parser kept in secondary.
     */
    constructor(bin: Bin) {
        kind = 21
        primary = bin
        secondary = com.stripe.android.model.parsers.a_2()
    }

    constructor(sectionFieldErrorControllers: List<n2_2>, tag: Int?) {
        kind = 29
        primary = tag
        // Each controller contributes its error flow through h(), in list order.
        val errorFlows = sectionFieldErrorControllers.map { it.h() }
        // With no controllers there is nothing to combine, so a fixed flow holding null stands in
        // as the error flow.
        val error: Flow<*> = if (errorFlows.isEmpty()) {
            MutableStateFlow<Any?>(null)
        } else {
            com.stripe.android.ui.core.elements.f0_2(errorFlows.toList().toTypedArray(), 9)
        }
        secondary = DerivedStateFlow(error, com.stripe.android.ui.core.elements.g0_2(errorFlows, 8))
    }

    constructor(errorReporter: com.stripe.android.stripe3ds2.observability.c_2, workContext: CoroutineContext) {
        kind = 24
        primary = errorReporter
        secondary = workContext
    }

    /**
     * Kind 22: an EC KeyFactory must be available, or construction fails.
     */
    constructor(errorReporter: com.stripe.android.stripe3ds2.observability.e_2) {
        kind = 22
        primary = errorReporter
        // The failure is reported to the error reporter first and then rethrown wrapped, so no
        // half-built instance is returned.
        val instance = runCatching { KeyFactory.getInstance("EC") }
        val failure = instance.exceptionOrNull()
        if (failure != null) {
            (primary as com.stripe.android.stripe3ds2.observability.c_2).c(failure)
        }
        secondary = instance.getOrElse { throw androidx.fragment.app.i0_2(it) }
    }

    constructor(
        areqParamsFactory: com.stripe.android.stripe3ds2.transaction.o_2,
        ephemeralKeyPairGenerator: com.stripe.android.stripe3ds2.security.f_2,
    ) {
        kind = 25
        primary = areqParamsFactory
        secondary = ephemeralKeyPairGenerator
    }

    /**
     * The kind equals the identifier: 20 selects the analytics request store, while any other
     * value opens the intro preferences.
     */
    constructor(context: Context, identifier: Int) {
        kind = identifier
        when (identifier) {
            20 -> {
                val prefs = context.getSharedPreferences("StripeAnalyticsRequestV2Storage", Context.MODE_PRIVATE)
                primary = prefs
                secondary = Dispatchers.IO
            }
            else -> {
                // The editor is created once here and shared by every setter below, each of which
                // commits on its own.
                val pref = context.getSharedPreferences("intro_hotspot_app", Context.MODE_PRIVATE)
                primary = pref
                secondary = pref.edit()
            }
        }
    }

    /**
     * Kind 4: both values are held as int states.
     */
    constructor(exA: Int, exB: Int) {
        kind = 4
        primary = StateFactory.intStateOf(exA)
        secondary = StateFactory.intStateOf(exB)
        androidx.compose.foundation.lazy.layout.r0_2(exA, 90, 200)
    }

    constructor(
        ephemeralKeyPairGenerator: com.stripe.android.stripe3ds2.security.f_2,
        errorReporter: com.stripe.android.stripe3ds2.observability.c_2,
    ) {
        kind = 23
        primary = ephemeralKeyPairGenerator
        secondary = com.stripe.android.stripe3ds2.security.e_2(errorReporter)
    }

    constructor(errorReporter: com.stripe.android.stripe3ds2.observability.e_2, workContext: CoroutineContext) {
        kind = 26
        primary = errorReporter
        secondary = workContext
    }

    /**
     * Kind 5: the map starts empty and is cleared and refilled by each countItems call.
     */
    constructor(provider: androidx.compose.foundation.lazy.layout.h0_2) {
        kind = 5
        primary = provider
        secondary = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Kind 9: isViewWithinBounds and findChildView reuse this single r2_2 object, overwriting its
     * fields on each check, so calls must not overlap.
     */
    constructor(callback: o1_2) {
        kind = 9
        primary = callback
        val bounds = r2_2()
        bounds.b = 0
        secondary = bounds
    }

    constructor(appInfo: AppInfo, apiVersion: String) {
        kind = 19
        primary = appInfo
        secondary = apiVersion
    }

    /**
     * The kind equals k, and the branches below fill the fields for kinds 6, 10, 14, 18 and 27;
     * any other k gets the text-state pair.
     */
    constructor(k: Int) {
        kind = k
        when (k) {
            6 -> {
                // Kind 6: HASH_SIZE slots of references, paired with the queue in secondary.
                primary = RefVector(arrayOfNulls<Reference<*>>(HASH_SIZE))
                secondary = ReferenceQueue<Any?>()
            }
            10 -> {
                // Kind 10: both fields share one immutable empty list.
                primary = Collections.EMPTY_LIST
                secondary = primary
            }
            14 -> {
                // Kind 14: primary carries each posted state and secondary completes once on the
                // first success or failure handed to postState.
                primary = androidx.lifecycle.m0_2<n1_2>()
                secondary = PendingResult()
                // The initial state is posted during construction, so observers see a value before
                // any work starts.
                postState(OperationTracker.INITIAL_STATE)
            }
            18 -> {
                val accountRanges = com.stripe.android.cards.r()
                primary = accountRanges
                secondary = MutableStateFlow(false)
            }
            27 -> {
                val fields = listOf(
                    FieldSchema(FieldType.AddressLine1, true, null),
                    FieldSchema(FieldType.AddressLine2, false, null),
                    FieldSchema(FieldType.Locality, true, FieldOptions(false, NameType.City)),
                )
                // The fallback schema is keyed under the "ZZ" code rather than being part of the
                // per-country map.
                primary = AddressSchemaFactory.create(ZZ_ISO_CODE, fields)
                // One schema per country, in the registry's order.
                @Suppress("UNCHECKED_CAST")
                secondary = (AddressSchemas.byCountry as Map<String, CountrySchema>).mapValues { (country, schema) ->
                    AddressSchemaFactory.create(country, schema.fields())
                }
            }
            else -> {
                primary = androidx.compose.ui.text.platform.o_2()
                secondary = TextStateHolder()
            }
        }
    }

    /**
     * Kind 19: the request is built from the app info and API version held at construction;
     * createPost differs only in the HTTP method.
     */
    fun createGet(
        url: String,
        options: ApiRequest.Options,
        params: Map<String, *>? = null,
    ): com.stripe.android.core.networking.o_2 {
        return com.stripe.android.core.networking.o_2(
            com.stripe.android.core.networking.r0_2.GET,
            url,
            params,
            options,
            primary as AppInfo,
            secondary as String,
        )
    }

    fun createPost(
        url: String,
        options: ApiRequest.Options,
        params: Map<String, *>? = null,
    ): com.stripe.android.core.networking.o_2 {
        return com.stripe.android.core.networking.o_2(
            com.stripe.android.core.networking.r0_2.POST,
            url,
            params,
            options,
            primary as AppInfo,
            secondary as String,
        )
    }

    /**
     * Every state reaches the observable in primary, but only SuccessState or FailureState
     * completes the pending result in secondary; other states leave it open.
     */
    fun postState(state: n1_2) {
        val validator = secondary as PendingResult
        @Suppress("UNCHECKED_CAST")
        (primary as androidx.lifecycle.m0_2<n1_2>).postValue(state)
        if (state is SuccessState) {
            validator.set(state)
        } else if (state is FailureState) {
            validator.setException(state.error)
        }
    }

    /**
     * Both branches return secondary, which is the Boolean flow set up by kinds 17 and 18.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(): StateFlow<Boolean> {
        return when (kind) {
            17 -> secondary as StateFlow<Boolean>
            else -> secondary as StateFlow<Boolean>
        }
    }

    /**
     * Kind 17 reads from the in-memory store; every other kind hands the lookup to the source held
     * in primary.
     */
    override suspend fun b(cardNumber: com.stripe.android.cards.g_2): List<AccountRange>? {
        if (kind == KIND_COUNTRY_FETCH) {
            // A card number that has no bin yet gives null, meaning no lookup was possible, which
            // differs from an empty result.
            val bin = cardNumber.h ?: return null
            @Suppress("UNCHECKED_CAST")
            val table = (primary as RangeStore).ranges as LinkedHashMap<Bin, List<AccountRange>>
            // A known number whose bin has no entry gives an empty list, not null.
            return table[bin] ?: emptyList()
        }
        return (primary as com.stripe.android.cards.r).a(cardNumber)
    }

    /**
     * Caps the ids kept per key that the provider returns: the count map is cleared first, so
     * limits never carry over between calls.
     */
    override fun countItems(items: SlotIds) {
        @Suppress("UNCHECKED_CAST")
        val released = secondary as LinkedHashMap<Any?, Int>
        released.clear()
        val iterator = items.ids.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            val mode = (primary as androidx.compose.foundation.lazy.layout.h0_2).b(element)
            val current = released[mode] ?: 0
            // At most this many slots are kept per content type.
            if (current == SOFT_EVICT_TOP_UP_MAX) {
                // Ids beyond the cap are removed from items.ids in place; with eight ids sharing
                // one key, the first seven are counted and the eighth is removed.
                iterator.remove()
                continue
            }
            released[mode] = current + 1
        }
    }

    /**
     * Always returns true, whether or not a span was added.
     */
    override fun applyFilter(
        source: CharSequence,
        start: Int,
        end: Int,
        info: EmojiData,
    ): Boolean {
        // Nothing to add when flag bit 4 is set.
        return if ((info.flags and 4) > 0) {
            true
        } else {
            // The wrapper is created once, on the first span, from the first source seen; later
            // calls add their spans to that same wrapper, whatever source they pass.
            if (primary == null) {
                // A source that is already Spannable is wrapped as it is, and any other text is
                // copied into a new SpannableString.
                primary = EmojiSpannable(
                    if (source is Spannable) source else SpannableString(source),
                )
            }
            val lifecycleMode = EmojiSpan(info)
            (primary as EmojiSpannable).setSpan(lifecycleMode, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            true
        }
    }

    /**
     * Kind 21: a missing "data" array gives metadata with no ranges instead of an error.
     */
    override fun e(json: JSONObject): ApiModel {
        val array = json.optJSONArray("data") ?: JSONArray()
        val accountRanges = ArrayList<AccountRange>()
        for (i in 0 until array.length()) {
            val data = com.stripe.android.model.parsers.a_2.a(array.getJSONObject(i))
            // Entries the range parser cannot turn into a range come back as null and are skipped,
            // so the list may be shorter than the array.
            if (data != null) {
                accountRanges.add(data)
            }
        }
        return CardMetadata(primary as Bin, accountRanges)
    }

    /**
     * primary holds the signed-in user and secondary the card screen; the dialog is dismissed
     * first, and a null dialog throws here.
     */
    override fun f(message: ClientException) {
        val fragment = secondary as AddCardFragment
        fragment.progressDialog!!.dismiss()
        // The event starts with the exception's own text, and errorMessage is overwritten when a
        // server error message is available.
        val eventMap = JsonObject()
        eventMap.addProperty("transactionId", "")
        eventMap.addProperty("errorMessage", message.toString())
        eventMap.addProperty("errorCode", "")
        eventMap.addProperty("fromAction", "ADD_CARD")
        try {
            // Any exception that is not an ApiFailure, or has no stripeError, throws here and
            // lands in the catch, which shows the generic "card not saved" text.
            val body = (message as ApiFailure).stripeError!!
            body.toString()
            eventMap.addProperty("errorMessage", body.message)
            fragment.showAlert(
                fragment.resources.getString(R.string.title_error),
                body.message,
            )
        } catch (e: Exception) {
            fragment.showAlert(
                fragment.resources.getString(R.string.title_error),
                fragment.resources.getString(R.string.notification_card_detail_not_saved),
            )
        }
        // The failure event is sent on both paths, with the user's token.
        fragment.cardPresenter!!.sendFailedResponse(eventMap, (primary as User).token)
    }

    /**
     * Turns a position into one that leaves out the recorded offsets before it: with records [2,
     * 5, 9] and position 6, two records lie before it, so the result is 4.
     */
    override fun countBefore(position: Int): Int {
        @Suppress("UNCHECKED_CAST")
        val records = secondary as List<Number>
        // Number of recorded offsets that lie before the position.
        val shift = records.count { it.toInt() < position }
        return position - shift
    }

    /**
     * Null when applyFilter never added a span, because the wrapper is only created then.
     */
    override fun getResult(): Any? {
        return primary as EmojiSpannable?
    }

    /**
     * Two items count as the same when the provider maps them to equal values.
     */
    override fun areItemsSame(first: Any?, second: Any?): Boolean {
        val provider = primary as androidx.compose.foundation.lazy.layout.h0_2
        return provider.b(first) == provider.b(second)
    }

    /**
     * Converts the created token into the single-card request the server expects and hands it to
     * the payment presenter.
     */
    override fun i(token: ApiModel) {
        val settings = token as Token
        val fragment = secondary as AddCardFragment
        fragment.progressDialog!!.dismiss()

        val card = settings.card
        val cardList = CardList()
        // The brand text "American Express" (any letter case) is sent as "Amex"; every other brand
        // is sent unchanged.
        if (card!!.brand.b.equals("American Express", ignoreCase = true)) {
            cardList.brand = "Amex"
        } else {
            cardList.brand = card.brand.b
        }
        cardList.expireYear = card.expYear.toString()
        cardList.expireMonth = card.expMonth.toString()
        cardList.id = ""
        cardList.paymentId = settings.id
        cardList.paymentToken = settings.id
        cardList.countryCode = card.country
        cardList.cvcCheck = card.cvcCheck
        // Throws if the card has no funding type, as the card itself does above when it is null.
        cardList.funding = card.funding!!.name
        cardList.last4Digits = card.last4
        cardList.objectType = "card"
        cardList.operation = "ADD"
        cardList.isDefault = fragment.defaultFlag
        val cardLists = ArrayList<CardList>()
        cardLists.add(cardList)
        val cardToken = CardToken()
        cardToken.setMyCards(cardLists)
        // The JSON is only printed to standard output; saveCard receives the object, not this
        // string.
        val jsonPlan = Gson().toJson(cardToken)
        println("Added_Card_detail$jsonPlan")
        fragment.paymentPresenter!!.saveCard(cardToken)
    }

    /**
     * Kind 1 holds a GenericIdpActivity and any other kind a RecaptchaActivity; both branches open
     * the URI from the task with the same fallbacks.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            1 -> {
                val activity = primary as GenericIdpActivity
                val applicationId = secondary as String
                val intent = Intent(Intent.ACTION_VIEW)
                // The check asks whether anything handles a bare VIEW intent; when nothing does,
                // control goes straight to zzacl.zzb.
                if (activity.packageManager.resolveActivity(intent, 0) != null) {
                    val services = activity.packageManager
                        .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
                    // A custom tabs service is preferred; without one, the URI opens in a plain
                    // VIEW intent tagged with the application id.
                    if (services != null && !services.isEmpty()) {
                        TabIntentBuilder().build().launchUrl(activity, task.result as Uri)
                    } else {
                        val viewIntent = Intent(Intent.ACTION_VIEW, task.result as Uri)
                        viewIntent.putExtra("com.android.browser.application_id", applicationId)
                        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(viewIntent)
                    }
                } else {
                    zzacl.zzb(activity, applicationId)
                }
            }
            else -> {
                // Unlike kind 1, this branch also puts NO_HISTORY and NEW_TASK on the custom tab's
                // intent before launching it.
                val activity = primary as RecaptchaActivity
                val applicationId = secondary as String
                val intent = Intent(Intent.ACTION_VIEW)
                if (activity.packageManager.resolveActivity(intent, 0) != null) {
                    val services = activity.packageManager
                        .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
                    if (services != null && !services.isEmpty()) {
                        val tabIntent = TabIntentBuilder().build()
                        val launchIntent = tabIntent.intent as Intent
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        tabIntent.launchUrl(activity, task.result as Uri)
                    } else {
                        val viewIntent = Intent(Intent.ACTION_VIEW, task.result as Uri)
                        viewIntent.putExtra("com.android.browser.application_id", applicationId)
                        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(viewIntent)
                    }
                } else {
                    zzacl.zzb(activity, applicationId)
                }
            }
        }
    }

    /**
     * Kind 26: any failure, including a failed cast or stream error, is reported with the URL and
     * turned into null.
     */
    suspend fun loadBitmap(url: String): Bitmap? {
        val result = runCatching {
            val workContext = secondary as CoroutineContext
            val loader = ImageStreamLoader(
                url,
                primary as com.stripe.android.stripe3ds2.observability.e_2,
                workContext,
            )
            val stream = withContext(workContext) { loader.openStream() }
            // A null stream gives null, and the stream is closed after decoding whatever the
            // outcome.
            stream?.use { BitmapFactory.decodeStream(it) }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            (primary as com.stripe.android.stripe3ds2.observability.c_2)
                .c(RuntimeException("Could not get bitmap from url: $url.", error))
        }
        // Null also results when decoding the stream produces no bitmap, and that case is not
        // reported.
        return result.getOrNull()
    }

    /**
     * True until setFirstTimeLaunchDone writes false, since a missing key falls back to true.
     */
    fun isFirstTimeLaunch(): Boolean {
        return (primary as SharedPreferences).getBoolean("IsFirstTimeLaunch", true)
    }

    /**
     * Fills the shared r2_2 with the window and child bounds and then tests it with one fixed flag
     * value.
     */
    fun isViewWithinBounds(view: View): Boolean {
        val filter = secondary as r2_2
        val helper = primary as o1_2
        val windowStart = helper.d()
        val windowEnd = helper.c()
        val childStart = helper.b(view)
        val childEnd = helper.a(view)
        filter.c = windowStart
        filter.d = windowEnd
        filter.e = childStart
        filter.f = childEnd
        filter.b = 24579
        return filter.a()
    }

    /**
     * Turns a fetched reCAPTCHA config into a client task for the tenant in primary, caching that
     * task in the cache held in secondary.
     */
    override fun then(task: Task<Any?>): Any? {
        val manager = secondary as RecaptchaClientCache
        val tenant = primary as String
        // A failed fetch becomes a RecaptchaConfigException carrying the cause's message;
        // checkNotNull throws if the cause or its message is missing.
        if (!task.isSuccessful) {
            return Tasks.forException<Any?>(
                RecaptchaConfigException(
                    Preconditions.checkNotNull(Preconditions.checkNotNull(task.exception).message),
                ),
            )
        }
        val config = task.result as zzafn
        val siteKeyPath = config.zza()
        // A path that zzah.zzc rejects fails with a message naming the tenant.
        if (zzah.zzc(siteKeyPath)) {
            return Tasks.forException<Any?>(
                RecaptchaConfigException("No Recaptcha Enterprise siteKey configured for tenant/project $tenant"),
            )
        }
        // The site key is the last of four '/'-separated parts.
        val parts = zzac.zza('/').zza(siteKeyPath)
        // Any other count of parts, such as three, gives no key and ends in the "Invalid siteKey
        // format" failure.
        val siteKey = if (parts.size != 4) null else parts[3]
        if (TextUtils.isEmpty(siteKey)) {
            return Tasks.forException<Any?>(Exception("Invalid siteKey format $siteKeyPath"))
        }
        Log.isLoggable("RecaptchaHandler", Log.INFO)
        // The config is stored before the client is requested, so it is set even when client
        // creation fails later.
        manager.config = config
        val app = manager.app as AppInstance
        app.checkNotDeleted()
        val application = app.applicationContext as Application
        val tasksClient: Task<RecaptchaTasksClient> = Recaptcha.getTasksClient(application, siteKey!!)
        @Suppress("UNCHECKED_CAST")
        (manager.clients as HashMap<String, Any?>)[tenant] = tasksClient
        return tasksClient
    }

    /**
     * Multiplies the 16-byte buffer in place using the table from initHashTable: bytes are
     * consumed from last to first, each step shifts the two-long accumulator right by one byte,
     * XORs in that byte's row, and folds the shifted-out byte back in at shifts 0, 1, 2 and 7.
     */
    @Suppress("UNCHECKED_CAST")
    fun ghashBlock(buffer: ByteArray) {
        val previous = (secondary as Array<LongArray>)[buffer[AES_BLOCK_SIZE - 1].toInt() and 0xFF]
        var bitCarry = previous[1]
        var carry = previous[0]
        for (i in AES_BLOCK_SIZE - 2 downTo 0) {
            val entry = (secondary as Array<LongArray>)[buffer[i].toInt() and 0xFF]
            val zCarry = bitCarry shl 56
            bitCarry = ((bitCarry ushr 8) or (carry shl 56)) xor entry[1]
            carry = (carry ushr 8) xor entry[0] xor zCarry xor (zCarry ushr 1) xor (zCarry ushr 2) xor (zCarry ushr 7)
        }
        // The result overwrites the input, high long first.
        ByteCodec.writeLong(buffer, 0, carry)
        ByteCodec.writeLong(buffer, 8, bitCarry)
    }

    /**
     * Builds the 256-row table of long pairs that ghashBlock reads from a 16-byte key, skipping
     * the rebuild when the key matches the one in primary.
     */
    @Suppress("UNCHECKED_CAST")
    fun initHashTable(h: ByteArray) {
        // First call: the table is allocated; row 0 is never written, so it stays all zeros.
        if (secondary == null) {
            secondary = Array(256) { LongArray(2) }
        } else {
            val current = primary as ByteArray
            var acc = 0
            for (k in 0 until 16) {
                acc = acc or (current[k].toInt() xor h[k].toInt())
            }
            // Constant-time check: the table is kept when the key is unchanged.
            if (((((acc ushr 1) or (acc and 1)) - 1) shr 31).toByte().toInt() != 0) {
                return
            }
        }
        // The key is copied, so later changes to the caller's array do not change the stored key.
        val copy = ByteArray(16)
        primary = copy
        for (k in 0 until 16) {
            copy[k] = h[k]
        }
        val key = primary as ByteArray
        // Row 1 receives the key as two big-endian longs before it is transformed.
        val row = (secondary as Array<LongArray>)[1]
        var offset = 0
        for (k in 0 until 2) {
            row[k] = ByteCodec.readLong(offset, key)
            offset += 8
        }
        val first = (secondary as Array<LongArray>)[1]
        val x0 = first[0]
        val x1 = first[1]
        val low = x1 shl 57
        // Row 1 is shifted right by seven bits across both longs, with the bits leaving the low
        // long folded back into the high one.
        first[0] = (low ushr 7) xor ((x0 ushr 7) xor low xor (low ushr 1) xor (low ushr 2))
        first[1] = (x0 shl 57) or (x1 ushr 7)
        // Each even row is its half-index row shifted left by one bit, with a conditional XOR when
        // the top bit was set; the following odd row is that result XOR row 1, so rows 2 and 3
        // come from row 1, rows 4 and 5 from row 2, and so on.
        for (i in 2 until 256 step 2) {
            val table = secondary as Array<LongArray>
            val half = table[i shr 1]
            val doubled = table[i]
            val a0 = half[0]
            val a1 = half[1]
            // The mask is all ones when a0's top bit is set and zero otherwise, so no branch is
            // taken on key bits.
            val mask = a0 shr 63
            val d0 = ((a0 xor (0xe100000000000000uL.toLong() and mask)) shl 1) or (a1 ushr 63)
            doubled[0] = d0
            val d1 = (a1 shl 1) or -mask
            doubled[1] = d1
            val base = table[1]
            val next = table[i + 1]
            next[0] = d0 xor base[0]
            next[1] = base[1] xor d1
        }
    }

    /**
     * Grows the IntArray in primary so that index capacity exists; every new slot holds -1.
     */
    fun ensureCapacity(capacity: Int) {
        val arr = primary as IntArray?
        if (arr == null) {
            // The first array has at least CAPACITY_GROWTH_DOUBLING + 1 slots: a request for 3
            // gives 11 slots, and a request for 30 gives 31.
            val created = IntArray(Math.max(capacity, CAPACITY_GROWTH_DOUBLING) + 1)
            primary = created
            // Unset positions hold -1.
            Arrays.fill(created, -1)
        } else if (capacity >= arr.size) {
            // Doubles until the size exceeds capacity: size 11 and capacity 30 go 11, 22, 44, so
            // 44 slots.
            var g = arr.size
            while (g <= capacity)
                g *= 2
            val sdk = IntArray(g)
            primary = sdk
            System.arraycopy(arr, 0, sdk, 0, arr.size)
            // For these positions, there are not yet any values.
            val p = arr.size
            Arrays.fill(sdk, p, sdk.size, -1)
        }
    }

    /**
     * Walks children from fromIndex toward toExclusive in either direction, testing each against
     * the window bounds; a startProp or sideProp of 0 skips that test.
     */
    fun findChildView(fromIndex: Int, toExclusive: Int, startProp: Int, sideProp: Int): View? {
        val filter = secondary as r2_2
        val helper = primary as o1_2
        val windowStart = helper.d()
        val windowEnd = helper.c()
        // The step is +1 when walking forward and -1 when walking backward; if the two ends are
        // equal, no child is checked and the result is null.
        val stopIndex = if (toExclusive > fromIndex) 1 else -1
        var earlyPrefer: View? = null
        var tmp = fromIndex
        while (tmp != toExclusive) {
            val child = when (helper.a) {
                0 -> helper.b.F(tmp)
                else -> helper.b.F(tmp)
            }
            val childStart = helper.b(child)
            val childEnd = helper.a(child)
            filter.c = windowStart
            filter.d = windowEnd
            filter.e = childStart
            filter.f = childEnd
            if (startProp != 0) {
                filter.b = startProp
                if (filter.a()) {
                    // A match on the preferred flags is returned at once.
                    return child
                }
            }
            if (sideProp != 0) {
                filter.b = sideProp
                if (filter.a()) {
                    // The last match on the acceptable flags is returned when no preferred match exists.
                    earlyPrefer = child
                }
            }
            tmp += stopIndex
        }
        // Null when no child matched either flag set.
        return earlyPrefer
    }

    /**
     * Reads the list in primary, converting each Number to Int.
     */
    override fun getIntAt(index: Int): Int {
        @Suppress("UNCHECKED_CAST")
        return (primary as ArrayList<Number>)[index].toInt()
    }

    /**
     * Opens a gap of insertCount slots at index, filled with -1, and moves tracked items at or
     * after index forward by the same amount; it does nothing before the array exists or when
     * index is past its end.
     */
    @Suppress("UNCHECKED_CAST")
    fun insertGap(index: Int, insertCount: Int) {
        val arr = primary as IntArray?
        if (arr != null && index < arr.size) {
            val g = index + insertCount
            // The array may grow here, so it is read again from primary afterwards.
            ensureCapacity(g)
            val arr2 = primary as IntArray
            // Entries in the final insertCount slots fall off the end; with index 3 and
            // insertCount 2, slot 3 moves to slot 5.
            System.arraycopy(arr2, index, arr2, g, arr2.size - index - insertCount)
            Arrays.fill(primary as IntArray, index, g, -1)
            val items = secondary as ArrayList<o2_2>?
            if (items != null) {
                // Walks the tracked list from the end, so the order of updates does not matter.
                for (k in items.size - 1 downTo 0) {
                    val pos = (secondary as ArrayList<o2_2>)[k]
                    val g2 = pos.a
                    if (g2 >= index) {
                        pos.a = g2 + insertCount
                    }
                }
            }
        }
    }

    /**
     * Removes itemCount slots starting at positionStart, shifting later slots down and filling the
     * freed tail with -1; tracked items inside the removed range are dropped and those after it
     * move back.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeGap(positionStart: Int, itemCount: Int) {
        val arr = primary as IntArray?
        if (arr != null && positionStart < arr.size) {
            val g = positionStart + itemCount
            ensureCapacity(g)
            val arr2 = primary as IntArray
            // With positionStart 2 and itemCount 3, slot 5 moves to slot 2.
            System.arraycopy(arr2, g, arr2, positionStart, arr2.size - positionStart - itemCount)
            val arr3 = primary as IntArray
            Arrays.fill(arr3, arr3.size - itemCount, arr3.size, -1)
            val resolved = secondary as ArrayList<o2_2>?
            if (resolved != null) {
                // Walking from the end keeps removeAt from shifting items that are still to be
                // visited.
                for (k in resolved.size - 1 downTo 0) {
                    val posHolder = secondary as ArrayList<o2_2>
                    val pos = posHolder[k]
                    val g2 = pos.a
                    if (g2 >= positionStart) {
                        // An item at position 3 is removed by that example call, while an item at
                        // position 7 moves to 4.
                        if (g2 < g) {
                            posHolder.removeAt(k)
                        } else {
                            pos.a = g2 - itemCount
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the array and its size but marks every slot unset, and drops the tracked list
     * entirely.
     */
    fun reset() {
        val arr = primary as IntArray?
        if (arr != null) {
            Arrays.fill(arr, -1)
        }
        secondary = null
    }

    /**
     * Kind 15: releases the lock before closing the channel; an IOException from either call is
     * ignored, and one from release also skips the close.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
        }
    }

    /**
     * Commit writes synchronously through the shared editor; its returned success flag is not
     * checked.
     */
    fun setFirstTimeLaunchDone() {
        val editor = secondary as SharedPreferences.Editor
        editor.putBoolean("IsFirstTimeLaunch", false)
        editor.commit()
    }

    /** Marks the gift-code flow as started from a link (kind 16). */
    fun setFromDeepLink(fromLink: Boolean) {
        val editor = secondary as SharedPreferences.Editor
        editor.putBoolean("is_from_deep_link", fromLink)
        editor.commit()
    }

    /**
     * Writes through the same shared editor, so any other pending edit on that editor is committed
     * too.
     */
    fun setDialogShown(shown: Boolean) {
        val editor = secondary as SharedPreferences.Editor
        editor.putBoolean("is_dialog_show", shown)
        editor.commit()
    }

    /**
     * Sign-in screens (kind 16, the intro preferences): whether an offer is still waiting to be shown
     * after sign-in (is_dialog_show; unset counts as none, so a fresh install takes the ordinary path
     * of asking for notification permission).
     */
    fun hasPendingAction(): Boolean = (primary as SharedPreferences).getBoolean("is_dialog_show", false)

    /** The waiting offer is handed to the next screen (it reads the saved promo code itself): clear the flag. */
    fun runPendingAction() = setDialogShown(false)

    /**
     * Clears the flag the same way runPendingAction does.
     */
    fun clearPendingAction() = setDialogShown(false)

    /**
     * Same result as hasPendingAction.
     */
    fun hasPendingTask(): Boolean = hasPendingAction()

    fun runPendingTask() = runPendingAction()

    companion object {
        // The kind whose b() reads from the RangeStore instead of delegating.
        private const val KIND_COUNTRY_FETCH = 17
        private const val ZZ_ISO_CODE = "ZZ"
        // countItems keeps at most this many ids for each key.
        private const val SOFT_EVICT_TOP_UP_MAX = 7

        // Number of reference slots created for kind 6.
        const val HASH_SIZE = 16

        // Lower bound for the first array ensureCapacity allocates, before the one extra slot is
        // added.
        const val CAPACITY_GROWTH_DOUBLING = 10
        private const val AES_BLOCK_SIZE = 16

        /** Locks the "generatefid.lock" file in the app's files folder; returns null when that fails. */
        @JvmStatic
        fun acquireFileLock(context: Context): TaggedHandler? {
            // Both start null so the cleanup below only touches what was actually opened.
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                channel = RandomAccessFile(File(context.filesDir, "generatefid.lock"), "rw").channel
                // Waits until the lock is granted, since FileChannel.lock blocks.
                lock = channel.lock()
                // The channel goes to primary and the lock to secondary, which is the layout
                // releaseLock expects.
                return TaggedHandler(15, channel, lock, false)
            } catch (e: IOException) {
            } catch (e: Error) {
            } catch (e: OverlappingFileLockException) {
            }
            // On any caught failure, a lock already obtained is released and the channel closed,
            // ignoring errors from either step.
            if (lock != null) {
                try {
                    lock.release()
                } catch (e: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (e: IOException) {
                }
            }
            return null
        }
    }
}
