/*
 * Adapts one object to many unrelated callback, loader and data interfaces, and each method that
 * uses `target` casts that shared field to the type it needs and forwards work to it. The
 * constructor picks `kind` and `target`. Only methods whose cast fits that target can run without
 * a ClassCastException, and `kind` also decides `createFactory` and `toString`. Beyond forwarding,
 * the class holds a table-driven field multiplier (`precompute` must run before `encryptBlock`), a
 * SHA-256 key derivation and Parcel writers for text units. It also handles card, locale and
 * reCAPTCHA callbacks, and has static helpers that create and verify a fixed set of work-tracking
 * tables.
 */
package app.chat

import accessibility.ActivityResultCallback
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Parcel
import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.d_2
import androidx.compose.animation.core.j0_2
import androidx.compose.animation.core.v_2
import androidx.compose.foundation.text.input.internal.h_2
import androidx.compose.ui.platform.z_2
import androidx.compose.ui.unit.TextUnitType
import androidx.credentials.o_2
import androidx.fragment.app.Fragment
import app.flow.ResultCallbackType
import bytes.ByteArrays
import callback.CallbackData
import collection.CallbackList
import com.bumptech.glide.load.data.k
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UriLoader
import com.freshchat.consumer.sdk.FreshchatWebViewListener
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.mirarex.travel.hotspot.fragment.AddCardFragment
import com.mirarex.travel.hotspot.fragment.HomeFragment
import com.mirarex.travel.hotspot.model.MyCard
import com.mirarex.travel.hotspot.responses.ResCardDetails
import com.stripe.android.financialconnections.ElementsSessionContext
import com.stripe.android.financialconnections.FinancialConnectionsSheetConfiguration
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForInstantDebitsContract
import com.stripe.android.model.AccountRange
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.ui.core.elements.g1_2
import com.stripe.android.view.StripeEditText
import com.stripe.android.view.i1_2
import app.core2.AppState
import app.core2.CreditCardManager
import app.core2.SessionManager
import coroutines.Continuation2
import crypto.CryptoException
import errors.OverflowException
import financial.SheetCallback
import financial.SheetResultCallback
import flow.Flow
import flow.MutableState
import gcm.GaloisField
import app.prefs.Helpers
import io.CompletionListener
import kotlin.collections.CollectionsKt
import kotlin.collections.t_2
import app.listeners.DialogButtonColorizer
import app.listeners.DialogClickListener2
import app.device.ListenerFactory
import app.device.AssetStreamLoader
import app.device.DataFetcherFactory
import app.device.DelayedRunner
import app.device.Fetcher
import app.device.Loader
import loader.UriLoader
import recaptcha.RecaptchaException2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import schema.ColumnInfo
import schema.ForeignKeyInfo
import schema.IndexInfo
import schema.TableInfo
import app.delegate.SecurityConfigurable
import app.delegate.TaggedDelegate
import sqlite.SupportDatabase
import store.CoroutineDelegate
import store.CoroutineRunner
import swipe.DismissListener
import text.TextViewState
import transform.SuspendWrapper
import travel.eskimo.esim.R
import units.TextUnitMath
import units.TextUnitValues
import urlloader.UrlLoader
import locale.LocaleHelper
import validation.ValidationResult
import viewcompat.ViewTagStore
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintStream
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Locale
import java.util.WeakHashMap
import javax.crypto.spec.SecretKeySpec

/**
 * Each instance serves one role. Callers must use only the methods whose casts match the target
 * set at construction. For example, a handler built with a ContentResolver and kind 5 answers
 * `createFactory` with a UriLoader built on itself, and its `createUriFetcher` reads that same
 * resolver from `target`.
 */
public class DelegatingHandler : CoroutineRunner, Loader, Fetcher, UriLoader.LocalUriFetcherFactory<InputStream>, Continuation<Any?, Any?>, v_2, ActivityResultCallback, CompletionListener, FreshchatWebViewListener, o_2, SheetCallback, com.stripe.android.cards.c_2, i1_2, SecurityConfigurable, Callback<Any?> {

    /**
     * Fixed at construction. It selects the object built by the Int constructor, the loader
     * returned by `createFactory`, and whether `toString` prints a change list (kind 9).
     */
    @JvmField
    val kind: Int

    /**
     * The single delegate shared by every method. Each method casts it to its own expected type,
     * so the type chosen at construction decides which methods work. `precompute` replaces a null
     * value with its table.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves `target` null. `precompute` depends on that null to allocate its table on first use;
     * any non-table object here would fail its cast.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * General form. `kind` only matters for `createFactory` and `toString`, so `target` must suit
     * those and later calls, e.g. kind 2 with an AssetManager, kind 4 with Resources, kind 5 with
     * a ContentResolver.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 24 pairs with `removeLastCharacter`, which edits this field's text.
     */
    constructor(backUpTarget: StripeEditText) {
        kind = 24
        target = backUpTarget
    }

    /**
     * Registers the instant-debits launcher while constructing. `registerForActivityResult` must
     * run before the activity reaches STARTED, so this object has to be built early in the
     * activity's life. `launchFinancialConnections` later casts `target` back to this launcher.
     */
    constructor(activity: CollectBankAccountActivity, intentBuilder: Function1<Any?, Any?>, callback: ResultCallbackType) {
        kind = 20
        val launcher = activity.registerForActivityResult(
            FinancialConnectionsSheetForInstantDebitsContract(intentBuilder),
            SheetResultCallback(callback, 0)
        )
        target = launcher
    }

    /**
     * Creates a fresh target for the listed kinds. Any other kind, including 0, gets an empty
     * HashSet, so the table, Parcel and delegate methods cannot be used after this path.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> target = DelayedRunner(500L)
            // Nests a kind-3 handler, whose own target is `DelayedRunner(500L)`; kind 13 itself is
            // not handled by `createFactory` or `toString`.
            13 -> target = DelegatingHandler(3)
            // `deriveKey` reads `provider` from this TaggedDelegate, so kind 19 is the form that
            // supports key derivation.
            19 -> target = TaggedDelegate(0)
            // Kind 22 gets an insertion-ordered map; every other unlisted kind gets an unordered
            // HashSet.
            22 -> target = LinkedHashMap<Any?, Any?>()
            else -> target = HashSet<Any?>()
        }
    }

    /**
     * Copy constructor for change lists. It builds a fresh list with 16 initial slots and
     * re-creates each `h_2` from its `a`, `b`, `c`, `d` fields, so the two lists never share entry
     * objects. A null source, a source with a null target or an empty list all yield an empty
     * list.
     */
    constructor(source: DelegatingHandler?) {
        kind = 9
        target = CallbackList(arrayOfNulls<h_2>(16))
        CallbackList(arrayOfNulls<h_2>(16))
        if (source != null) {
            val callbackList = source.target as CallbackList?
            if (callbackList != null) {
                val count: Int = callbackList.size
                // Guards the do-while, which would otherwise read `items[0]` of an empty list
                // before checking the count.
                if (count > 0) {
                    val items: Array<Any?> = callbackList.content
                    var index: Int = 0
                    do {
                        val change: h_2 = items[index] as h_2
                        (target as CallbackList).add(h_2(change.a, change.b, change.c, change.d))
                    } while (++index < count)
                }
            }
        }
    }

    /**
     * Kind 1; `updateData` and `data` both forward to this delegate.
     */
    constructor(delegate: CoroutineDelegate) {
        kind = 1
        target = delegate
    }

    /**
     * Kind 28; keeps the view wrapped in a TextViewState rather than the view itself.
     */
    constructor(view: TextView) {
        kind = 28
        target = TextViewState(view)
    }

    /**
     * Wraps the transform in a SuspendWrapper before handing it to the delegate, and returns
     * whatever the delegate's `updateData` returns, unchanged.
     */
    override fun updateData(transform: Function2<Any?, Any?, Any?>, continuation: Continuation2): Any? {
        return (target as CoroutineDelegate).updateData(SuspendWrapper(transform, null, 0), continuation)
    }

    /**
     * Checking sets defaultFlag and, if the first card in AppState.savedCards is already the
     * default, asks for confirmation. Unchecking only clears the flag. A null or empty list sets
     * the flag without showing a dialog.
     */
    override fun b(checked: Boolean) {
        // Requires an AddCardFragment target; the flag is written back on that fragment, not kept
        // here.
        val addCardFragment: AddCardFragment = target as AddCardFragment
        if (checked) {
            addCardFragment.defaultFlag = true
            val cards: ArrayList<*>? = AppState.savedCards
            if (cards != null && cards.size > 0) {
                val iterator: Iterator<*> = AppState.savedCards!!.iterator()
                if (iterator.hasNext() && (iterator.next() as MyCard).isDefault) {
                    val dialogClickListener2 = DialogClickListener2(addCardFragment, 0)
                    val alertDialog = AlertDialog.Builder(addCardFragment.activityContext)
                    alertDialog.setMessage(R.string.notification_add_card_message)
                        .setTitle(R.string.notification_card_already_added)
                        .setPositiveButton(R.string.yes, dialogClickListener2).setCancelable(false)
                        .setNegativeButton(R.string.no, dialogClickListener2)
                    val create: AlertDialog = alertDialog.create()
                    // The show listener is attached before `show()` so it runs when the dialog
                    // appears, at which point its buttons exist and can be styled.
                    create.setOnShowListener(
                        DialogButtonColorizer(
                            addCardFragment,
                            create,
                            0
                        )
                    )
                    create.show()
                }
            }
            return
        }
        // Unchecking never consults the saved cards or shows a dialog.
        addCardFragment.defaultFlag = false
    }

    /**
     * Dismisses only when `swipeDismissBehavior.w(view)` returns true: it slides the view a full
     * width sideways, makes it transparent and notifies the listener. The result reports whether
     * that happened.
     */
    public override fun swipeDismiss(view: View): Boolean {
        val swipeDismissBehavior: SwipeDismissBehavior<*> = target as SwipeDismissBehavior<*>
        val canDismiss: Boolean = swipeDismissBehavior.w(view)
        var rtl: Int = 0
        if (canDismiss) {
            val propertyMap: WeakHashMap<*, *> = ViewTagStore.propertyMap
            // Layout direction 1 is right-to-left; any other value is treated as left-to-right.
            if (view.layoutDirection == 1) {
                rtl = 1
            }
            val direction: Int = swipeDismissBehavior.e
            // Moves left by the view's width when `e` is 0 in RTL or 1 in LTR, and right
            // otherwise. For example, LTR with `e` 0 adds the width, and RTL with `e` 0 subtracts
            // it.
            view.offsetLeftAndRight(if (direction == 0 && rtl != 0 || direction == 1 && rtl == 0) -view.width else view.width)
            view.setAlpha(0.0f)
            // A missing listener is allowed; the view has already been moved and hidden, and true
            // is still returned.
            val dismissListener: DismissListener? = swipeDismissBehavior.b
            if (dismissListener != null) {
                dismissListener.onDismiss(view)
            }
            return true
        }
        return false
    }

    public override fun onCompleted(objComplete: Any?) {
        objComplete as CallbackData
    }

    /**
     * Launches through the launcher registered by the kind-20 constructor. It passes the
     * configuration and the optional session context as instant-debits arguments, with null as the
     * second argument to `a`.
     */
    override fun launchFinancialConnections(
        financialConnectionsSheetConfiguration: FinancialConnectionsSheetConfiguration,
        elementsSessionContext: ElementsSessionContext?
    ) {
        (target as d_2<Any?>).a(
            FinancialConnectionsSheetActivityArgs.ForInstantDebits(
                financialConnectionsSheetConfiguration,
                elementsSessionContext
            ), null
        )
    }

    /**
     * Ignores `target`; each call builds a new `k` fetcher for the given manager and path with
     * mode 1.
     */
    override fun buildFetcher(assetManager: AssetManager, path: String): com.bumptech.glide.load.data.e_2<*> {
        return k(assetManager, path, 1)
    }

    /**
     * Ignores `index` and returns the same target for every position.
     */
    override fun get(index: Int): j0_2 {
        return target as j0_2
    }

    /**
     * Exposes the delegate's flow directly, so it requires the kind-1 constructor.
     */
    override val data: Flow<*>
        get() = (target as CoroutineDelegate).data

    /**
     * Sends the pan length of the first filtered range into `g1.i`, and leaves that state
     * untouched when the filtered list is empty. It then collects the brand of every unfiltered
     * range, passes the list through `CollectionsKt.D` and hands the result to `g1.n.j`.
     */
    public override fun h(
        accountRanges: ArrayList<AccountRange>,
        unfilteredAccountRanges: List<AccountRange>
    ) {
        val g1: g1_2 = target as g1_2
        val firstOrNull: AccountRange? = accountRanges.firstOrNull()
        if (firstOrNull != null) {
            val panLength: Int = firstOrNull.panLength
            val mutableState: MutableState = g1.i
            mutableState.updateState(null, panLength)
        }
        val brands: ArrayList<Any?> = ArrayList(t_2.o(unfilteredAccountRanges, 10))
        // Brands come from the unfiltered list, so ranges removed by filtering still contribute a
        // brand.
        for (accountRange in unfilteredAccountRanges) {
            brands.add(accountRange.brand)
        }
        val distinctBrands: List<*> = CollectionsKt.D(brands)
        g1.n.j(distinctBrands)
    }

    /**
     * Requires a ContentResolver target; each call creates a new fetcher for the given uri with
     * mode 1.
     */
    override fun createUriFetcher(uri: Uri): com.bumptech.glide.load.data.e_2<*> {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)
    }

    // Table-driven multiplication: shifts the product by one byte per step and adds the table entry for the next input byte.
    public override fun encryptBlock(block: LongArray) {
        // `target` must already hold the 256-entry table from `precompute`. Multiplying by a
        // different value needs a new `precompute` call first.
        val product: LongArray = LongArray(8)
        // Seeds the product with the table entry for the top byte of `block[7]`, which is byte
        // index 63. The loop then covers bytes 62 down to 0, so all 64 bytes take part, most
        // significant first.
        GaloisField.copy((target as Array<LongArray>)[(block[7] ushr 56).toInt() and 0xff], product)
        // `s` names a byte as word `s ushr 3`, byte `s and 7` within that word. For example, s 62
        // reads bits 48 to 55 of `block[7]`, and s 8 reads the low byte of `block[1]`.
        var s: Int = 62
        while (s >= 0) {
            val x0: Long = product[0]
            val x1: Long = product[1]
            val x2: Long = product[2]
            val x3: Long = product[3]
            val x4: Long = product[4]
            val x5: Long = product[5]
            val x6: Long = product[6]
            val x7: Long = product[7]
            // `top` is the byte shifted out of word 7. The next line folds it back into word 0
            // through several shifted copies, so the product always stays within eight words.
            val top: Long = x7 ushr 56
            product[0] = (x0 shl 8) xor top xor (top shl 2) xor (top shl 5) xor (top shl 8)
            // Each higher word takes its own bits shifted left by 8, plus the top byte of the word
            // below it, carrying across word boundaries.
            product[1] = (x1 shl 8) or (x0 ushr 56)
            product[2] = (x2 shl 8) or (x1 ushr 56)
            product[3] = (x3 shl 8) or (x2 ushr 56)
            product[4] = (x4 shl 8) or (x3 ushr 56)
            product[5] = (x5 shl 8) or (x4 ushr 56)
            product[6] = (x6 shl 8) or (x5 ushr 56)
            product[7] = (x7 shl 8) or (x6 ushr 56)
            // Adds, by XOR, the table entry for byte `s` after the shift, completing one Horner
            // step.
            GaloisField.xor(
                (target as Array<LongArray>)[(block[s ushr 3] ushr ((s and 7) shl 3)).toInt() and 0xff],
                product,
                product
            )
            s -= 1
        }
        // The finished product overwrites the input block in place; callers needing the original
        // must copy it first.
        GaloisField.copy(product, block)
    }

    /**
     * Derives a 32-byte AES key from `keySpec` and the concatenated extra inputs. It hashes
     * counter, key bytes and other info with SHA-256, using the TaggedDelegate's provider or the
     * default provider when that is null. Requires the kind-19 target.
     */
    @Throws(CryptoException::class)
    fun deriveKey(keySpec: SecretKeySpec, prefix: ByteArray?, iv: ByteArray?, aData: ByteArray?, bData: ByteArray?, cData: ByteArray?): SecretKeySpec {
        // The parts are joined in this fixed order, so changing the order changes every derived
        // key.
        val otherInfo: ByteArray? = ByteArrays.concat(prefix, iv, aData, bData, cData)
        val byteStream: ByteArrayOutputStream = ByteArrayOutputStream()
        val provider: Provider? = (target as TaggedDelegate).provider as Provider?
        val digest: MessageDigest
        try {
            digest = if (provider == null) {
                MessageDigest.getInstance("SHA-256")
            } else {
                MessageDigest.getInstance("SHA-256", provider)
            }
        } catch (e: NoSuchAlgorithmException) {
            // A missing algorithm surfaces as CryptoException with the original exception as its
            // cause.
            throw CryptoException("Couldn't get message digest for KDF: " + e.message, e)
        }
        // The round count is (bits + 255) / bits. With SHA-256, bits is 256 and (256 + 255) / 256
        // is 1, so exactly one round runs, with counter 1, and yields 32 bytes.
        var counter: Int = 1
        while (true) {
            // Checks that the bit length fits in an Int before it is used in the loop bound.
            val bitLength: Long = digest.digestLength * 8L
            val bits: Int = bitLength.toInt()
            if (bits.toLong() != bitLength) {
                throw OverflowException("Integer overflow")
            }
            if (counter > (bits + 255) / bits) {
                break
            }
            // Feeds counter, then key bytes, then other info. `digest()` below also resets the
            // digest, so the next round starts clean.
            digest.update(LocaleHelper.intToBytes(counter))
            digest.update(keySpec.encoded)
            // A null otherInfo is skipped rather than hashed.
            if (otherInfo != null) {
                digest.update(otherInfo)
            }
            try {
                // ByteArrayOutputStream declares IOException for `write(byte[])`, so it is wrapped
                // in CryptoException with the message appended.
                byteStream.write(digest.digest())
                counter++
            } catch (e: IOException) {
                throw CryptoException(Helpers.appendExceptionMessage(e, StringBuilder("Couldn't write derived key: ")), e)
            }
        }
        val kdf: ByteArray = byteStream.toByteArray()
        // Longer output is cut to its first 32 bytes. With one SHA-256 round it is already exactly
        // 32, so the first return is the usual path.
        if (kdf.size == 32) {
            return SecretKeySpec(kdf, "AES")
        }
        return SecretKeySpec(ByteArrays.copyOfRange(0, 32, kdf), "AES")
    }

    /**
     * Requires a Parcel target; `writeTextUnit` writes through this and `writeFloat`.
     */
    public fun writeByte(b: Byte) {
        (target as Parcel).writeByte(b)
    }

    public fun writeFloat(f: Float) {
        (target as Parcel).writeFloat(f)
    }

    // Writes the unit as 0 = unspecified, 1 = sp, 2 = em, followed by the value unless unspecified.
    public fun writeTextUnit(sp: Long) {
        val type = TextUnitValues.rawType(sp)
        val companion: TextUnitType.Companion = TextUnitMath.companion
        // The float follows only for a specified unit, so a reader has to inspect the code byte
        // before reading anything more.
        val unspecified: Boolean = TextUnitMath.sameType(type, companion.Unspecified)
        var code: Int = 0
        if (!unspecified) {
            if (TextUnitMath.sameType(type, companion.Sp)) {
                code = 1
            } else if (TextUnitMath.sameType(type, companion.Em)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        // Repeats the unspecified test on a freshly read type, matching the check above.
        if (!TextUnitMath.sameType(TextUnitValues.rawType(sp), companion.Unspecified)) {
            writeFloat(TextUnitValues.value(sp))
        }
    }

    /**
     * Handles a network failure. It prints the throwable to standard output with the label
     * "Login", then reports a failed "add_card" result with the throwable's message, which may be
     * null.
     */
    public override fun onFailure(call: Call<Any?>, throwable: Throwable) {
        val out: PrintStream = System.out
        Helpers.printException(throwable, StringBuilder("Login"), out)
        (target as CreditCardManager).resultHandler.onResult("add_card", throwable.message, false)
    }

    /**
     * Re-applies the session's stored language to the fragment's context and writes language,
     * country and variant back through the session manager. It returns early once the referenced
     * context has been cleared. Any exception is printed and swallowed, so this callback never
     * throws.
     */
    public override fun onLocaleChangedByWebView(reference: WeakReference<Context>) {
        val homeFragment: HomeFragment = target as HomeFragment
        if (reference.get() == null) {
            return
        }
        try {
            // Language is read from the session manager, not from the WebView reference, which is
            // used only as a liveness check.
            LocaleHelper.setLocale(homeFragment.activityContext, homeFragment.sessionManager.getLanguage())
            val locale = Locale(homeFragment.sessionManager.getLanguage())
            val sessionManager: SessionManager = homeFragment.sessionManager
            sessionManager.updateLocale(
                sessionManager.getLanguage(),
                homeFragment.sessionManager.getCountry(),
                homeFragment.sessionManager.getVariant()
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Maps the card response to a single "add_card" result. An HTTP success with result status 0
     * reports true with the server message, any other status reports false with that message, and
     * a non-2xx reply reports false with a fixed text.
     */
    public override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val creditCardManager = target as CreditCardManager
        if (response.isSuccessful) {
            // Status is compared after `toInt()`; for example, status 1 takes the else branch and
            // reports false.
            if ((response.body() as ResCardDetails).result.status.toInt() == 0) {
                creditCardManager.resultHandler.onResult(
                    "add_card",
                    (response.body() as ResCardDetails).result.message,
                    true
                )
            } else {
                creditCardManager.resultHandler.onResult(
                    "add_card",
                    (response.body() as ResCardDetails).result.message,
                    false
                )
            }
        } else {
            creditCardManager.resultHandler.onResult("add_card", "API response error", false)
        }
    }

    /**
     * Posts `z_2(this, 5)` to the UI thread only while the ListenerFactory's fragment is attached
     * to an activity. A detached fragment drops the result silently.
     */
    public override fun onResult(objResult: Any?) {
        objResult as Void?
        val fragment: Fragment = (target as ListenerFactory).fragment
        if (fragment.activity != null) {
            fragment.activity!!.runOnUiThread(z_2(this, 5))
        }
    }

    // Builds the 256-entry table of multiples of the given value.
    public override fun precompute(list: LongArray) {
        // `target` must be null or a previous table. Null triggers allocation of a 256 by 8 long
        // array.
        val precompTable: Array<LongArray>? = target as Array<LongArray>?
        if (precompTable == null) {
            // Built through reflection as a two-dimensional long array: 256 rows of eight words
            // each.
            val dimensions: IntArray = intArrayOf(256, 8)
            target = java.lang.reflect.Array.newInstance(
                java.lang.Long.TYPE,
                *dimensions
            ) as Array<LongArray>
        } else {
            val current: LongArray = precompTable[1]
            // Skips rebuilding when the value equals `table[1]` word for word. The OR of the eight
            // XORs is zero only if every word matches, and it is computed with the same steps
            // whatever the words hold.
            if (((list[0] xor current[0]) or (list[1] xor current[1]) or (list[2] xor current[2]) or (list[3] xor current[3])
                        or (list[4] xor current[4]) or (list[5] xor current[5]) or (list[6] xor current[6]) or (list[7] xor current[7])) == 0L
            ) {
                return
            }
        }
        // Entry 1 is the value itself. Entry 0 is never written, so it keeps the zeros from
        // allocation.
        GaloisField.copy(list, (target as Array<LongArray>)[1])
        var i: Int = 2
        // Each pass fills even entry i with the double of entry i/2, and odd entry i+1 with entry
        // i XOR entry 1. For example, i 2 gives `table[2] = double(table[1])` and `table[3] =
        // table[2] xor table[1]`, and the last pass, i 254, fills `table[255]`.
        while (i < 256) {
            val array: Array<LongArray> = target as Array<LongArray>
            val half: LongArray = array[i shr 1]
            val doubled: LongArray = array[i]
            val x0: Long = half[0]
            val x1: Long = half[1]
            val x2: Long = half[2]
            val x3: Long = half[3]
            val x4: Long = half[4]
            val x5: Long = half[5]
            val x6: Long = half[6]
            val x7: Long = half[7]
            // `x7 shr 63` is an arithmetic shift: it gives all ones when the top bit of word 7 is
            // set and zero otherwise. So 0x125L is XORed into word 0 only when doubling carries a
            // bit out of the top.
            doubled[0] = (x0 shl 1) xor ((x7 shr 63) and 0x125L)
            // Each higher word is shifted left one bit and takes the top bit of the word below.
            doubled[1] = (x1 shl 1) or (x0 ushr 63)
            doubled[2] = (x2 shl 1) or (x1 ushr 63)
            doubled[3] = (x3 shl 1) or (x2 ushr 63)
            doubled[4] = (x4 shl 1) or (x3 ushr 63)
            doubled[5] = (x5 shl 1) or (x4 ushr 63)
            doubled[6] = (x6 shl 1) or (x5 ushr 63)
            doubled[7] = (x7 shl 1) or (x6 ushr 63)
            // Writes the odd entry from the freshly doubled even entry, which is why even entries
            // must be filled first.
            GaloisField.xor(doubled, array[1], array[i + 1])
            i += 2
        }
    }

    /**
     * Requires the kind-24 StripeEditText target. Null text counts as empty, and the text is
     * shortened only when it holds two or more characters. Focus and the caret at the end are
     * applied in every case.
     */
    public fun removeLastCharacter() {
        val stripeEditText: StripeEditText = target as StripeEditText
        val text: Editable? = stripeEditText.text
        var editTextString: String? = text?.toString()
        if (editTextString == null) {
            editTextString = ""
        }
        if (editTextString.length > 1) {
            val shortened: String = editTextString.substring(0, editTextString.length - 1)
            stripeEditText.setText(shortened)
        }
        stripeEditText.requestFocus()
        // The caret is placed after `setText`, so it uses the length of the new text.
        stripeEditText.setSelection(stripeEditText.length())
    }

    /**
     * Chooses a loader factory by kind. Kind 2 wraps the AssetManager target and this handler,
     * kind 4 pairs the Resources target with the Uri-to-InputStream loader built from
     * `requestContext`, and kind 5 passes this handler to UriLoader.
     */
    public override fun createFactory(requestContext: MultiModelLoaderFactory): DataFetcherFactory<*, *> {
        when (kind) {
            2 -> return AssetStreamLoader(0, target as AssetManager, this)
            4 -> return AssetStreamLoader(
                target as Resources,
                requestContext.build(Uri::class.java, InputStream::class.java)
            )
            5 -> return UriLoader(this)
        }
        // Every other kind expects another DelegatingHandler as `target` and hands it to
        // UrlLoader; any other target type fails the cast.
        return UrlLoader(target as DelegatingHandler)
    }

    /**
     * On success, runs the target RecaptchaAction on the client the task produced and returns that
     * task. A RecaptchaException2 failure becomes a task completed with an empty-string result.
     * Any other exception is passed on as a failed task.
     */
    public override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            return (task.result as RecaptchaTasksClient).executeTask(target as RecaptchaAction)
        }
        // `Preconditions.checkNotNull` throws NullPointerException if a failed task carries no
        // exception.
        val checkNotNull: Exception = Preconditions.checkNotNull(task.exception)
        if (checkNotNull is RecaptchaException2) {
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                checkNotNull.message
            }
            return Tasks.forResult("")
        }
        // Non-reCAPTCHA failures keep their original exception in the returned task.
        return Tasks.forException<Any?>(checkNotNull)
    }

    /**
     * For kind 9, lists each change as `(c,d)->(a,b)`. For example, one change with a 2, b 3, c 0
     * and d 1 prints `ChangeList(changes=[(0,1)->(2,3)])`, and an empty list prints
     * `ChangeList(changes=[])`. Other kinds use the default Object text.
     */
    override fun toString(): String {
        when (kind) {
            9 -> {
                val builder = StringBuilder("ChangeList(changes=[")
                val callbackList = target as CallbackList
                val count: Int = callbackList.size
                if (count > 0) {
                    val items: Array<Any?> = callbackList.content
                    var index: Int = 0
                    do {
                        val change: h_2 = items[index] as h_2
                        builder.append("(" + change.c + "," + change.d + ")->(" + change.a + "," + change.b + ")")
                        // Adds a separator after every entry except the last.
                        if (index < (target as CallbackList).size - 1) {
                            builder.append(", ")
                        }
                    } while (++index < count)
                }
                return builder.append("])").toString()
            }
            else -> return super.toString()
        }
    }

    public companion object {
        /**
         * Volatile, so a value stored by one thread is seen by reads on other threads without
         * extra locking.
         */
        @Volatile
        @JvmField
        var instance: DelegatingHandler? = null

        /**
         * Prefixes the data with `LocaleHelper.intToBytes` of its length. Null is treated as an
         * empty array, so the result is then the encoding of 0 alone.
         */
        @JvmStatic
        fun withLengthPrefix(bytes: ByteArray?): ByteArray {
            var data: ByteArray? = bytes
            if (data == null) {
                data = ByteArray(0)
            }
            return ByteArrays.concat(LocaleHelper.intToBytes(data.size), data)
        }

        /**
         * Creates seven tables, their indexes and room_master_table, each with IF NOT EXISTS, so a
         * rerun on an existing database only rewrites the master row. Foreign keys cascade updates
         * and deletes from `WorkSpec.id` to the dependent rows. `validateSchema` checks this same
         * layout, so any change here must be mirrored there.
         */
        @JvmStatic
        public fun createTables(db: SupportDatabase) {
            // Dependency refers to WorkSpec before WorkSpec is created. SQLite accepts this
            // because foreign-key targets are only checked when rows change, not at CREATE time.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)")
            // The nullable columns here (`input_merger_class_name`, `required_network_type`,
            // `content_uri_triggers`) are the ones `validateSchema` marks with a false not-null
            // flag.
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // Preference has no foreign key, so its rows stay when WorkSpec rows are deleted.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // INSERT OR REPLACE keeps exactly one row with id 42 and overwrites any earlier hash.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')")
        }

        /**
         * Compares each table read from the database with its expected TableInfo, in a fixed
         * order: Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName, WorkProgress, Preference.
         * It returns at the first mismatch, with a message holding both the expected and found
         * forms. Only when all seven match does it return `ValidationResult(true, null)`.
         */
        @JvmStatic
        public fun validateSchema(supportSQLiteDatabase: SupportDatabase): ValidationResult {
            val dependencyColumns: HashMap<String?, ColumnInfo?> = HashMap(2)
            // The third argument of ColumnInfo is the not-null flag matching NOT NULL in
            // `createTables`. The fourth follows the column's place in the PRIMARY KEY clause: 1
            // and 2 for this composite key, 0 for columns outside it.
            dependencyColumns.put("work_spec_id", ColumnInfo("work_spec_id", "TEXT", true, 1, null as String?, 1))
            dependencyColumns.put("prerequisite_id", ColumnInfo("prerequisite_id", "TEXT", true, 2, null as String?, 1))
            val dependencyForeignKeys: HashSet<ForeignKeyInfo?> = HashSet(2)
            val workSpecFkColumns: ArrayList<String?> = ArrayList(1)
            workSpecFkColumns.add("work_spec_id")
            val workSpecFkColumnList: List<String?> = workSpecFkColumns
            val workSpecFkReferences: ArrayList<String?> = ArrayList(1)
            workSpecFkReferences.add("id")
            // Each foreign key names the parent table, two actions (both CASCADE here), then the
            // local and referenced columns. Both keys of Dependency point at `WorkSpec.id`.
            dependencyForeignKeys.add(ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", workSpecFkColumnList, workSpecFkReferences))
            val prerequisiteFkColumns: ArrayList<String?> = ArrayList(1)
            prerequisiteFkColumns.add("prerequisite_id")
            val prerequisiteFkColumnList: List<String?> = prerequisiteFkColumns
            val prerequisiteFkReferences: ArrayList<String?> = ArrayList(1)
            prerequisiteFkReferences.add("id")
            dependencyForeignKeys.add(ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", prerequisiteFkColumnList, prerequisiteFkReferences))
            val dependencyIndices: HashSet<IndexInfo?> = HashSet(2)
            val workSpecIndexColumns: ArrayList<String?> = ArrayList(1)
            workSpecIndexColumns.add("work_spec_id")
            // The false flag matches the plain, non-unique CREATE INDEX statements in
            // `createTables`.
            dependencyIndices.add(IndexInfo("index_Dependency_work_spec_id", workSpecIndexColumns, false))
            val prerequisiteIndexColumns: ArrayList<String?> = ArrayList(1)
            prerequisiteIndexColumns.add("prerequisite_id")
            dependencyIndices.add(IndexInfo("index_Dependency_prerequisite_id", prerequisiteIndexColumns, false))
            val dependencyInfo: TableInfo = TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices)
            // The actual layout is read only after the expected one is built; equality covers
            // columns, foreign keys and indexes together.
            val dependencyFound: TableInfo = TableInfo.read(supportSQLiteDatabase, "Dependency")
            // Later tables are read only once every earlier one has matched, so one mismatch stops
            // all further reads.
            if (dependencyInfo == dependencyFound) {
                // Twenty-five expected columns, one per column in the WorkSpec CREATE statement.
                // `id` alone has key position 1.
                val workSpecColumns: HashMap<String?, ColumnInfo?> = HashMap(25)
                workSpecColumns.put("id", ColumnInfo("id", "TEXT", true, 1, null as String?, 1))
                workSpecColumns.put("state", ColumnInfo("state", "INTEGER", true, 0, null as String?, 1))
                workSpecColumns.put(
                    "worker_class_name",
                    ColumnInfo("worker_class_name", "TEXT", true, 0, null as String?, 1)
                )
                workSpecColumns.put(
                    "input_merger_class_name",
                    ColumnInfo("input_merger_class_name", "TEXT", false, 0, null as String?, 1)
                )
                workSpecColumns.put("input", ColumnInfo("input", "BLOB", true, 0, null as String?, 1))
                workSpecColumns.put("output", ColumnInfo("output", "BLOB", true, 0, null as String?, 1))
                workSpecColumns.put(
                    "initial_delay",
                    ColumnInfo("initial_delay", "INTEGER", true, 0, null as String?, 1)
                )
                workSpecColumns.put(
                    "interval_duration",
                    ColumnInfo("interval_duration", "INTEGER", true, 0, null as String?, 1)
                )
                workSpecColumns.put(
                    "flex_duration",
                    ColumnInfo("flex_duration", "INTEGER", true, 0, null as String?, 1)
                )
                workSpecColumns.put(
                    "run_attempt_count",
                    ColumnInfo("run_attempt_count", "INTEGER", true, 0, null as String?, 1)
                )
                workSpecColumns.put(
                    "backoff_policy",
                    ColumnInfo("backoff_policy", "INTEGER", true, 0, null as String?, 1)
                )
                workSpecColumns.put(
                    "backoff_delay_duration",
                    ColumnInfo("backoff_delay_duration", "INTEGER", true, 0, null as String?, 1)
                )
                workSpecColumns.put(
                    "period_start_time",
                    ColumnInfo("period_start_time", "INTEGER", true, 0, null as String?, 1)
                )
                workSpecColumns.put(
                    "minimum_retention_duration",
                    ColumnInfo(
                        "minimum_retention_duration",
                        "INTEGER",
                        true,
                        0,
                        null as String?,
                        1
                    )
                )
                workSpecColumns.put(
                    "schedule_requested_at",
                    ColumnInfo("schedule_requested_at", "INTEGER", true, 0, null as String?, 1)
                )
                workSpecColumns.put(
                    "run_in_foreground",
                    ColumnInfo("run_in_foreground", "INTEGER", true, 0, null as String?, 1)
                )
                workSpecColumns.put(
                    "out_of_quota_policy",
                    ColumnInfo("out_of_quota_policy", "INTEGER", true, 0, null as String?, 1)
                )
                workSpecColumns.put(
                    "required_network_type",
                    ColumnInfo("required_network_type", "INTEGER", false, 0, null as String?, 1)
                )
                workSpecColumns.put(
                    "requires_charging",
                    ColumnInfo("requires_charging", "INTEGER", true, 0, null as String?, 1)
                )
                workSpecColumns.put(
                    "requires_device_idle",
                    ColumnInfo("requires_device_idle", "INTEGER", true, 0, null as String?, 1)
                )
                workSpecColumns.put(
                    "requires_battery_not_low",
                    ColumnInfo(
                        "requires_battery_not_low",
                        "INTEGER",
                        true,
                        0,
                        null as String?,
                        1
                    )
                )
                workSpecColumns.put(
                    "requires_storage_not_low",
                    ColumnInfo(
                        "requires_storage_not_low",
                        "INTEGER",
                        true,
                        0,
                        null as String?,
                        1
                    )
                )
                workSpecColumns.put(
                    "trigger_content_update_delay",
                    ColumnInfo(
                        "trigger_content_update_delay",
                        "INTEGER",
                        true,
                        0,
                        null as String?,
                        1
                    )
                )
                workSpecColumns.put(
                    "trigger_max_content_delay",
                    ColumnInfo("trigger_max_content_delay", "INTEGER", true, 0, null as String?, 1)
                )
                workSpecColumns.put(
                    "content_uri_triggers",
                    ColumnInfo("content_uri_triggers", "BLOB", false, 0, null as String?, 1)
                )
                // WorkSpec declares no foreign keys, so the expected set is empty and any key
                // found in the database causes a mismatch.
                val workSpecForeignKeys: HashSet<ForeignKeyInfo?> = HashSet(0)
                val workSpecIndices: HashSet<IndexInfo?> = HashSet(2)
                val scheduleIndexColumns: ArrayList<String?> = ArrayList(1)
                scheduleIndexColumns.add("schedule_requested_at")
                workSpecIndices.add(
                    IndexInfo(
                        "index_WorkSpec_schedule_requested_at",
                        scheduleIndexColumns,
                        false
                    )
                )
                val periodIndexColumns: ArrayList<String?> = ArrayList(1)
                periodIndexColumns.add("period_start_time")
                workSpecIndices.add(IndexInfo("index_WorkSpec_period_start_time", periodIndexColumns, false))
                val workSpecInfo: TableInfo = TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices)
                val workSpecFound: TableInfo = TableInfo.read(supportSQLiteDatabase, "WorkSpec")
                if (workSpecInfo == workSpecFound) {
                    val workTagColumns: HashMap<String?, ColumnInfo?> = HashMap(2)
                    workTagColumns.put("tag", ColumnInfo("tag", "TEXT", true, 1, null as String?, 1))
                    workTagColumns.put(
                        "work_spec_id",
                        ColumnInfo("work_spec_id", "TEXT", true, 2, null as String?, 1)
                    )
                    val workTagForeignKeys: HashSet<ForeignKeyInfo?> = HashSet(1)
                    val workTagFkColumns: ArrayList<String?> = ArrayList(1)
                    workTagFkColumns.add("work_spec_id")
                    val workTagFkColumnList: List<String?> = workTagFkColumns
                    val workTagFkReferences: ArrayList<String?> = ArrayList(1)
                    workTagFkReferences.add("id")
                    workTagForeignKeys.add(ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", workTagFkColumnList, workTagFkReferences))
                    val workTagIndices: HashSet<IndexInfo?> = HashSet(1)
                    val workTagIndexColumns: ArrayList<String?> = ArrayList(1)
                    workTagIndexColumns.add("work_spec_id")
                    workTagIndices.add(IndexInfo("index_WorkTag_work_spec_id", workTagIndexColumns, false))
                    val workTagInfo: TableInfo = TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices)
                    val workTagFound: TableInfo = TableInfo.read(supportSQLiteDatabase, "WorkTag")
                    if (workTagInfo == workTagFound) {
                        val systemIdColumns: HashMap<String?, ColumnInfo?> = HashMap(2)
                        systemIdColumns.put(
                            "work_spec_id",
                            ColumnInfo("work_spec_id", "TEXT", true, 1, null as String?, 1)
                        )
                        systemIdColumns.put(
                            "system_id",
                            ColumnInfo("system_id", "INTEGER", true, 0, null as String?, 1)
                        )
                        val systemIdForeignKeys: HashSet<ForeignKeyInfo?> = HashSet(1)
                        val systemIdFkColumns: ArrayList<String?> = ArrayList(1)
                        systemIdFkColumns.add("work_spec_id")
                        val systemIdFkColumnList: List<String?> = systemIdFkColumns
                        val systemIdFkReferences: ArrayList<String?> = ArrayList(1)
                        systemIdFkReferences.add("id")
                        systemIdForeignKeys.add(
                            ForeignKeyInfo(
                                "WorkSpec",
                                "CASCADE",
                                "CASCADE",
                                systemIdFkColumnList,
                                systemIdFkReferences
                            )
                        )
                        // SystemIdInfo has no index in `createTables`, so an empty index set is
                        // expected.
                        val systemIdInfo: TableInfo =
                            TableInfo("SystemIdInfo", systemIdColumns, systemIdForeignKeys, HashSet(0))
                        val systemIdFound: TableInfo = TableInfo.read(supportSQLiteDatabase, "SystemIdInfo")
                        if (systemIdInfo == systemIdFound) {
                            val workNameColumns: HashMap<String?, ColumnInfo?> = HashMap(2)
                            workNameColumns.put("name", ColumnInfo("name", "TEXT", true, 1, null as String?, 1))
                            workNameColumns.put(
                                "work_spec_id",
                                ColumnInfo("work_spec_id", "TEXT", true, 2, null as String?, 1)
                            )
                            val workNameForeignKeys: HashSet<ForeignKeyInfo?> = HashSet(1)
                            val workNameFkColumns: ArrayList<String?> = ArrayList(1)
                            workNameFkColumns.add("work_spec_id")
                            val workNameFkColumnList: List<String?> = workNameFkColumns
                            val workNameFkReferences: ArrayList<String?> = ArrayList(1)
                            workNameFkReferences.add("id")
                            workNameForeignKeys.add(ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", workNameFkColumnList, workNameFkReferences))
                            val workNameIndices: HashSet<IndexInfo?> = HashSet(1)
                            val workNameIndexColumns: ArrayList<String?> = ArrayList(1)
                            workNameIndexColumns.add("work_spec_id")
                            workNameIndices.add(IndexInfo("index_WorkName_work_spec_id", workNameIndexColumns, false))
                            val workNameInfo: TableInfo = TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices)
                            val workNameFound: TableInfo = TableInfo.read(supportSQLiteDatabase, "WorkName")
                            if (workNameInfo == workNameFound) {
                                val workProgressColumns: HashMap<String?, ColumnInfo?> = HashMap(2)
                                workProgressColumns.put(
                                    "work_spec_id",
                                    ColumnInfo("work_spec_id", "TEXT", true, 1, null as String?, 1)
                                )
                                workProgressColumns.put(
                                    "progress",
                                    ColumnInfo("progress", "BLOB", true, 0, null as String?, 1)
                                )
                                val workProgressForeignKeys: HashSet<ForeignKeyInfo?> = HashSet(1)
                                val workProgressFkColumns: ArrayList<String?> = ArrayList(1)
                                workProgressFkColumns.add("work_spec_id")
                                val workProgressFkColumnList: List<String?> = workProgressFkColumns
                                val workProgressFkReferences: ArrayList<String?> = ArrayList(1)
                                workProgressFkReferences.add("id")
                                workProgressForeignKeys.add(
                                    ForeignKeyInfo(
                                        "WorkSpec",
                                        "CASCADE",
                                        "CASCADE",
                                        workProgressFkColumnList,
                                        workProgressFkReferences
                                    )
                                )
                                // WorkProgress likewise has no index, only its cascade key on
                                // `work_spec_id`.
                                val workProgressInfo: TableInfo =
                                    TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, HashSet(0))
                                val workProgressFound: TableInfo =
                                    TableInfo.read(supportSQLiteDatabase, "WorkProgress")
                                if (workProgressInfo == workProgressFound) {
                                    val preferenceColumns: HashMap<String?, ColumnInfo?> = HashMap(2)
                                    preferenceColumns.put("key", ColumnInfo("key", "TEXT", true, 1, null as String?, 1))
                                    preferenceColumns.put(
                                        "long_value",
                                        ColumnInfo("long_value", "INTEGER", false, 0, null as String?, 1)
                                    )
                                    // Preference has neither foreign keys nor indexes, so both
                                    // expected sets are empty.
                                    val preferenceInfo: TableInfo =
                                        TableInfo("Preference", preferenceColumns, HashSet(0), HashSet(0))
                                    val preferenceFound: TableInfo = TableInfo.read(supportSQLiteDatabase, "Preference")
                                    // The final comparison decides the whole result; a success
                                    // here means all seven tables matched.
                                    return if (preferenceInfo == preferenceFound) {
                                        ValidationResult(true, null)
                                    } else {
                                        ValidationResult(
                                            false,
                                            "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceInfo + "\n Found:\n" + preferenceFound
                                        )
                                    }
                                }
                                return ValidationResult(
                                    false,
                                    "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressInfo + "\n Found:\n" + workProgressFound
                                )
                            }
                            return ValidationResult(
                                false,
                                "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameInfo + "\n Found:\n" + workNameFound
                            )
                        }
                        return ValidationResult(
                            false,
                            "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfo + "\n Found:\n" + systemIdFound
                        )
                    }
                    return ValidationResult(
                        false,
                        "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagInfo + "\n Found:\n" + workTagFound
                    )
                }
                return ValidationResult(
                    false,
                    "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecInfo + "\n Found:\n" + workSpecFound
                )
            }
            // Reached when Dependency differs; no other table is read in that case.
            return ValidationResult(
                false,
                "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyInfo + "\n Found:\n" + dependencyFound
            )
        }
    }
}
