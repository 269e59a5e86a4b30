/*
 * Bundles many unrelated callbacks into one class: each constructor fixes kind and stores a
 * target, and most methods cast target to the one type they work with, so a method must only be
 * called on an instance built with a target of that type or the cast throws. kind steers behaviour
 * only in the menu callbacks and get(); elsewhere the target's type alone decides. The methods
 * span menu and window callbacks, content-info building, byte-stream reading and skipping, a
 * 128-bit table multiplier, elliptic-curve key reading, list scroll offsets, keyboard focus,
 * install-referrer handling, card-deletion responses and Reed-Solomon decoding.
 * initMultiplierTable creates or refreshes a table in target and multiplyByH reads it, so the
 * table must be built first.
 */
package app.delegate

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.SparseArray
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

import androidx.profileinstaller.ProfileInstallReceiver

import b1.MutableIntValue

import app.listeners.ViewActionRunnable

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.bumptech.glide.load.data.DataRewinder
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.mirarex.travel.hotspot.responses.ResCardDetails

import d8.EndOfStreamException
import d8.RefreshListener

import app.core2.CreditCardManager

import es.DomainParameters
import es.EcKeyPairValue
import es.KeyValue

import f0.ListState
import f0.MeasuredListItem

import g4.ContentInfoWrapper
import g4.InsetsListener
import g4.WindowInsets2
import g4.WindowInsetsListener

import gf.DecodeException
import gf.FieldPolynomial
import gf.GaloisField

import j.CompatDelegate
import j.ToolbarBar

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.PrintStream
import java.math.BigInteger
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap

import kotlin.collections.CollectionsKt
import kotlin.text.StringsKt

import n.LoaderFactory
import n.MenuCallback
import n.MenuModel
import n.SubMenuModel

import o.ActionCallback
import o.ActionPresenter

import org.bouncycastle.crypto.z_2

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import s6.FlowCollection

import s8.SdkContext

import app.util2.ReferrerStore

import v1.GenericOutline
import v1.OtpBoxKeyListener
import v1.OutlinePath
import v1.ShapeOutline

/**
 * Multi-purpose delegate: [kind] selects the behaviour and [target] holds the wrapped object.
 */
open class TaggedDelegate : SecurityConfigurable, RefreshListener, InsetsListener, Callback<Any?>,
    DataRewinder<Any>, fb.InstanceProvider, z_2, WindowInsetsListener, h6.ResultListener, Continuation<Any?, Any?>,
    ja.TableMultiplier, LoaderFactory, MenuCallback, InstallReferrerStateListener, OtpBoxKeyListener, ActionCallback {

        /**
         * Read only by onMenuClosed, onSubMenuSelected and get, where 18 and 17 choose the
         * alternate branches, and by the byte-marker constructor; the other methods never look at
         * it.
         */
        @JvmField
        val kind: Int

        /**
         * Mutable so initMultiplierTable can install the table it allocates; every other method
         * only reads it, and a target of the wrong type surfaces as ClassCastException at the
         * first cast.
         */
        @JvmField
        var target: Any?

        constructor(c: Char, i: Int) {
                // The char argument only selects this overload; target stays null until a method
                // such as initMultiplierTable fills it.
                this.kind = i
                this.target = null
        }

        constructor(value: Any?, i: Int) {
                this.kind = i
                this.target = value
        }

        constructor(marker: Byte, i: Int) {
                // The byte argument only selects this overload: kind 23 gets an empty
                // ConcurrentHashMap, and every other kind gets an empty SparseArray with initial
                // capacity 10.
                this.kind = i
                this.target =
                        if (i != 23) SparseArray<Any>(10) else ConcurrentHashMap<Any, Any>()
        }

        /**
         * Always kind 21, used by the referrer callbacks; the clock argument is accepted but not
         * stored.
         */
        constructor(referrerClient: InstallReferrerClient, clock: qa.WallClock) {
                this.kind = 21
                this.target = referrerClient
        }

        /**
         * The argument is ignored: this overload always yields kind 6 with a null target.
         */
        constructor(i: Int) {
                this.kind = 6
                this.target = null as Any?
        }

        /**
         * From SDK 25 the target is an i4.InputContentInfoImpl; below that the three values are
         * kept in a gs.TaggedTriple tagged 5.
         */
        constructor(uri: Uri?, description: ClipDescription?, linkUri: Uri?) {
                this.kind = 16
                this.target = if (Build.VERSION.SDK_INT >= 25) i4.InputContentInfoImpl(uri, description, linkUri) else gs.TaggedTriple(uri, description, linkUri, 5)
                return
        }

        constructor(data: ClipData?, i: Int) {
                this.kind = 10
                this.target = androidx.compose.ui.platform.k.h(data, i)
                return
        }

        /**
         * For kind 18 the close goes to the CompatDelegate. Otherwise, closing a submenu first
         * closes its root menu with false, and then the presenter's callback, if any, is told.
         */
        public override fun onMenuClosed(menu: MenuModel, z: Boolean) {
                if (this.kind != 18) {
                        if (menu is SubMenuModel) menu.parentMenu.getRootMenu().close(false)
                        (this.target as ActionPresenter).callback?.onMenuClosed(menu, z)
                } else (this.target as CompatDelegate).closeActionMenu(menu)
        }

        public override fun cleanup() {}

        /**
         * Requires target to be a ContentInfo.Builder; each call builds a new ContentInfo and
         * wraps it twice.
         */
        public override fun build(): ContentInfoWrapper {
                return ContentInfoWrapper((this.target as ContentInfo.Builder).build().let { e5.DecorViewWrapper(it) })
        }

        /**
         * Big-endian: the first byte read is the high byte, so bytes 0x12 then 0x34 give 0x1234
         * (4660). An end of stream on either read throws EndOfStreamException from
         * readUnsignedByte.
         */
        public override fun readUnsignedShort(): Int {
                return this.readUnsignedByte().toInt() shl 8 or this.readUnsignedByte().toInt()
        }

        /**
         * Resets the position only, leaving limit and contents alone, and hands back the same
         * buffer. The call goes through Buffer so it binds to the Buffer method rather than a
         * ByteBuffer override that older runtimes lack.
         */
        public override fun rewindAndGet(): Any {
                val buffer = this.target as ByteBuffer
                (buffer as Buffer).position(0)
                return buffer
        }

        /**
         * Like setFlags and setExtras, this requires target to be a ContentInfo.Builder.
         */
        public override fun setLinkUri(uri: Uri) {
                androidx.compose.ui.platform.k.v(this.target as ContentInfo.Builder, uri)
        }

        /**
         * Kind 18 reports the opened menu to the window callback, if present, and always returns
         * true. Other kinds return false for the presenter's own menu. For any other menu they
         * remember the submenu's item id as the open submenu and return the presenter callback's
         * answer, or false without a callback. A menu that is neither the presenter's menu nor a
         * SubMenuModel throws ClassCastException.
         */
        public override fun onSubMenuSelected(menu: MenuModel): Boolean {
                if (this.kind != 18) {
                        val presenter = this.target as ActionPresenter
                        var z = false
                        if (menu !== presenter.menu) {
                                presenter.openSubMenuId = (menu as SubMenuModel).item.itemId
                                val callback: LoaderFactory? = presenter.callback
                                if (callback != null) {
                                        z = callback.onSubMenuSelected(menu)
                                }
                        }
                        return z
                }
                val callback: Window.Callback? = (this.target as CompatDelegate).window.callback
                if (callback != null) {
                        callback.onMenuOpened(108, menu)
                }
                return true
        }

        /**
         * Always reports the item as unhandled.
         */
        public override fun onMenuItemSelected(menu: MenuModel, menuItem: MenuItem): Boolean {
                return false
        }

        /**
         * Kind 17 builds a gs.TaggedTriple of the holder's context with a new wall clock and
         * uptime clock, tagged 7. Any other kind builds an EventsDatabaseHelper from the
         * provider's context, the fixed schema version and the fixed database name. Each call
         * creates a new object.
         */
        public override fun `get`(): Any {
                return if (this.kind != 17) {
                        oa.EventsDatabaseHelper((this.target as to.ValueProvider).`get`() as Context, oa.EventsDatabaseHelper.SCHEMA_VERSION, "com.google.android.datatransport.events")
                } else {
                        gs.TaggedTriple((this.target as h4.ValueHolder).value as Context, qa.WallClock(), qa.UptimeClock(), 7)
                }
        }

        /**
         * The result code reaches the receiver for every value of i; for codes 6, 7 and 8, data
         * must be a Throwable or null or the cast throws.
         */
        public override fun onResult(i: Int, data: Any?) {
                if (i == 6 || i == 7 || i == 8) {
                        val error: Throwable? = data as Throwable?
                }
                (this.target as ProfileInstallReceiver).setResultCode(i)
        }

        /**
         * Reads a fixed-width field element whose width is the prime's bit length rounded up to
         * whole bytes; a 255-bit prime gives (255+7)/8 = 32 bytes. BigInteger(1, ...) reads the
         * bytes as a non-negative big-endian number, so a leading 0xFF byte is not taken as
         * negative.
         */
        public override fun i(byteArrayInputStream: ByteArrayInputStream): KeyValue {
                val params: DomainParameters = this.target as DomainParameters
                val bArr: ByteArray = ByteArray((params.prime.bitLength() + 7) / 8)
                FlowCollection.readExactly(byteArrayInputStream, bArr, 0, bArr.size)
                return EcKeyPairValue(BigInteger(1, bArr), params)
        }

        /**
         * Multiplies the 128-bit value in jArr[0..1] in place using the 256-entry table from
         * initMultiplierTable. That method must have run first, or the unwrap throws
         * NullPointerException. The loop consumes one byte per round, starting with byte 15 (the
         * top byte of jArr[1]) and ending with byte 0.
         */
        public override fun multiplyByH(jArr: LongArray) {
                val tmp = LongArray(2)
                val tmp2 = (this.target as Array<LongArray>?)!![((jArr[1] ushr 56)).toInt() and 255]
                tmp[0] = tmp2[0]
                tmp[1] = tmp2[1]
                for (i in 14 downTo 0) {
                        val j = tmp[0]
                        val j2 = tmp[1]
                        // Shifts the 128-bit accumulator left by 8 bits across both words; the
                        // byte pushed out of the top of word 1 (j3) is folded back into word 0 as
                        // xors of shifted copies.
                        val j3 = j2 ushr 56
                        val j4 = (j3 shl 7) xor ((j shl 8) xor j3 xor (j3 shl 1) xor (j3 shl 2))
                        tmp[0] = j4
                        val j5 = (j ushr 56) or (j2 shl 8)
                        tmp[1] = j5
                        // Byte i sits in word i/8 at bit offset (i mod 8)*8; for i = 9 that is
                        // bits 8-15 of jArr[1]. Its table entry is xored into the shifted
                        // accumulator.
                        val tmp3 = (this.target as Array<LongArray>)[((jArr[i ushr 3] ushr ((i and 7) shl 3)).toInt() and 255)]
                        tmp[0] = tmp3[0] xor j4
                        tmp[1] = tmp3[1] xor j5
                }
                val j6 = tmp[0]
                val j7 = tmp[1]
                jArr[0] = j6
                jArr[1] = j7
        }

        public override fun setFlags(i: Int) {
                androidx.compose.ui.platform.k.u(this.target as ContentInfo.Builder, i)
        }

        /**
         * Returns 0..255 as a Short; end of stream throws rather than returning -1.
         */
        public override fun readUnsignedByte(): Short {
                val read: Int = (this.target as InputStream).read()
                if (read != -1) return read.toShort() else throw EndOfStreamException()
        }

        /**
         * Size, direction and density are ignored; each call wraps the same OutlinePath in a new
         * GenericOutline.
         */
        public override fun createSession(size: Long, direction: g3.Direction, density: g3.ScreenDensity): ShapeOutline {
                return GenericOutline(this.target as OutlinePath)
        }

        /**
         * Closes the panel when the toolbar's overflow menu is showing; otherwise it opens the
         * panel only if the window callback agrees to prepare it.
         */
        public override fun onMenuChanged(menu: MenuModel) {
                val toolbarBar: ToolbarBar = this.target as ToolbarBar
                val callback: Window.Callback = toolbarBar.windowCallback
                if (toolbarBar.toolbarWrapper.toolbar.isOverflowMenuShowing()) {
                        callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(0, null, menu)) {
                        callback.onMenuOpened(108, menu)
                }
        }

        /**
         * Reads into bArr from offset 0 until i bytes have arrived or the stream ends, and returns
         * the count. It throws EndOfStreamException only when the stream ended before any byte
         * arrived. Asking for 10 bytes from a stream holding 4 returns 4, an empty stream throws,
         * and i = 0 returns 0 without reading.
         */
        public override fun readFully(i: Int, bArr: ByteArray): Int {
                var i1 = 0
                var read = 0
                while (i1 < i && (-1 != (this.target as InputStream).read(bArr, i1, i - i1).also { read = it })) {
                        i1 += read
                }
                if (i1 != 0 || read != -1) return i1
                throw EndOfStreamException()
        }

        /**
         * Copies the left, top and right insets onto the view (the bottom inset is not read),
         * re-applies them and returns the same insets object.
         */
        public override fun onApplyWindowInsets(view: View, insets: WindowInsets2): WindowInsets2 {
                val insetsView: dc.InsetsAwareView = this.target as dc.InsetsAwareView
                insetsView.leftInset = insets.getLeftInset()
                insetsView.topInset = insets.getTopInset()
                insetsView.rightInset = insets.getRightInset()
                insetsView.applyInsets()
                return insets
        }

        /**
         * Logs the throwable with the prefix "Login" to System.out, then reports a failed
         * "delete_card" result carrying the throwable's message, which may be null.
         */
        public override fun onFailure(call: Call<Any?>, th: Throwable) {
                val out: PrintStream = System.out
                app.prefs.LogUtil.appendAndPrint(th, StringBuilder("Login"), out)
                (this.target as CreditCardManager).callback.onApiResult("delete_card", th.message, false)
        }

        /**
         * A lost connection is neither retried nor recorded.
         */
        public override fun onInstallReferrerServiceDisconnected() {}

        /**
         * Does nothing when CrashGuard already flags this object; any throwable raised below goes
         * to CrashGuard.handleThrowable instead of escaping.
         */
        public override fun onInstallReferrerSetupFinished(i: Int) {
                val referrerClient = this.target as InstallReferrerClient
                if (!p9.CrashGuard.isObjectCrashing(this)) {
                        try {
                                // 0 is InstallReferrerResponse.OK and 2 is FEATURE_NOT_SUPPORTED.
                                // OK reads the referrer, FEATURE_NOT_SUPPORTED only sets
                                // is_referrer_updated, and any other code stores nothing before
                                // the connection is closed.
                                if (i != 0) {
                                        if (i == 2) SdkContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putBoolean("is_referrer_updated", true).apply()
                                } else {
                                        val installReferrer: ReferrerDetails = try {
                                                referrerClient.installReferrer
                                        } catch (e: RemoteException) {
                                                // On RemoteException the connection is closed here
                                                // and the method returns, so is_referrer_updated
                                                // stays unset and the later endConnection is
                                                // skipped.
                                                try {
                                                        referrerClient.endConnection()
                                                } catch (e2: Exception) {
                                                        // failures while closing the connection are ignored
                                                }
                                                return
                                        }
                                        val installReferrer2: String? = installReferrer.getInstallReferrer()
                                        // The referrer is stored only when it is non-null and
                                        // passes the StringsKt.z check against one of the two
                                        // markers; the preference flag below is set either way.
                                        if (installReferrer2 != null && (StringsKt.z(installReferrer2, "fb", false) || StringsKt.z(installReferrer2, "facebook", false))) {
                                                ReferrerStore.instance.setInstallReferrer(installReferrer2)
                                        }
                                        SdkContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putBoolean("is_referrer_updated", true).apply()
                                }
                                // Closing is attempted on every path that reaches here, and a
                                // failure while closing is swallowed so it cannot undo the work
                                // already done.
                                try {
                                        referrerClient.endConnection()
                                } catch (e: Exception) {
                                        // failures while closing the connection are ignored
                                }
                        } catch (th: Throwable) {
                                p9.CrashGuard.handleThrowable(th, this)
                        }
                }
        }

        /**
         * An HTTP success with result status 200 reports success with the server's message. An
         * HTTP success with any other status reports failure with that message. Any HTTP failure
         * reports the fixed "API response error" text.
         */
        public override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                val manager: CreditCardManager = this.target as CreditCardManager
                if (response.isSuccessful) {
                        if ((response.body() as ResCardDetails)!!.result.status.toInt() == 200) {
                                manager.callback.onApiResult("delete_card", (response.body() as ResCardDetails)!!.result.message, true)
                                return
                        }
                        manager.callback.onApiResult("delete_card", (response.body() as ResCardDetails)!!.result.message, false)
                        return
                }
                manager.callback.onApiResult("delete_card", "API response error", false)
        }

        /**
         * Builds, into target, a 256-entry table of 128-bit values (two longs each) from the key
         * ls. Entry 1 holds ls and entry 0 stays zero. Each even entry i is entry i/2 shifted left
         * one bit, and entry i+1 is entry i xor entry 1. ls must hold at least two longs.
         */
        override fun initMultiplierTable(ls: LongArray?) {
                var tmp = this.target as Array<LongArray>?
                var tmp2: LongArray
                if (tmp == null) {
                        tmp = Array(256) { LongArray(2) }
                        this.target = tmp
                } else {
                        tmp2 = tmp[1]
                        // Rebuilding is skipped when ls equals the stored entry 1, because the
                        // table already matches this key; a freshly allocated table never takes
                        // this shortcut.
                        if (((ls!![0] xor tmp2[0]) or (ls[1] xor tmp2[1])) == 0L) {
                                return
                        }
                }
                tmp2 = tmp!![1]
                tmp2[0] = ls!![0]
                tmp2[1] = ls[1]
                var i = 2
                while (i < 256) {
                        tmp = this.target as Array<LongArray>
                        val tmp3 = tmp[i shr 1]
                        val tmp4 = tmp[i]
                        val j = tmp3[0]
                        val j2 = tmp3[1]
                        // A one-bit left shift across both words: a set top bit of word 1 becomes
                        // an xor of 0x87 into the shifted word 0, and the top bit of word 0 moves
                        // into the bottom of word 1.
                        val j3 = ((j2 shr 63) and 0x87L) xor (j shl 1)
                        tmp4[0] = j3
                        val j4 = (j ushr 63) or (j2 shl 1)
                        tmp4[1] = j4
                        val tmp5 = tmp[1]
                        val tmp6 = tmp[i + 1]
                        tmp6[0] = tmp5[0] xor j3
                        tmp6[1] = tmp5[1] xor j4
                        i += 2
                }
        }

        /**
         * Unpacks i3 digits from bArr, starting at byte i, into iArr starting at i2. Each digit
         * takes the next bitsPerDigit bits of the current byte, highest first, masked with 15;
         * with bitsPerDigit 4, the byte 0xAB yields 10 then 11. A new byte is loaded only when the
         * bit counter is exactly 0, so bitsPerDigit must divide 8.
         */
        fun unpackNibbles(bArr: ByteArray, i: Int, iArr: IntArray, i2: Int, i3: Int) {
                var i = i
                var i5 = 0
                var i10 = i2
                val i4 = i3
                var i9 = 0
                var i12 = 0
                while (i5 < i4) {
                        if (i9 == 0) {
                                i12 = bArr[i].toInt()
                                i9 += 8
                                i++
                        }
                        i9 -= (this.target as lu.ChainHasher).bitsPerDigit
                        iArr[i10] = ((i12 ushr i9) and 15)
                        i5++
                        i10++
                }
        }

        /**
         * Returns item i's measured offset when it is visible and 0 when nothing is visible.
         * Otherwise it estimates the offset from the average visible item size plus spacing. For
         * example, sizes 100 and 120 with spacing 10 give 110 + 10 = 120; with i = 5, an index
         * state of 2 and an offset state of 30, the estimate is (5 - 2) * 120 - 30 = 330.
         */
        fun getItemOffset(i: Int): Float {
                val p0 = (this.target as ListState).getLayoutInfo()
                if (p0.visibleItems.isEmpty()) {
                        return 0f
                }
                val it: Iterator<*> = p0.visibleItems.iterator()
                var obj: Any? = null
                while (true) {
                        if (!it.hasNext()) {
                                obj = null
                                break
                        }
                        obj = it.next()
                        if ((obj as MeasuredListItem).index == i) break
                }
                val obj2: Any? = obj
                return if (obj2 == null) {
                        val it2: Iterator<*> = p0.visibleItems.iterator()
                        var i2 = 0
                        while (it2.hasNext()) {
                                i2 += (it2.next() as MeasuredListItem).size
                        }
                        // Integer division, so the average is rounded down despite the variable's
                        // name.
                        val ceil: Int = p0.itemSpacing + (i2 / p0.visibleItems.size)
                        ((i - getLeftMargin()) * ceil).toFloat() - getRightMargin()
                } else (obj2 as MeasuredListItem).offset.toFloat()
        }

        /**
         * Applies [steps] chain iterations starting at [start], writing the step index into the address each time.
         * Returns null when the chain would run past its end.
         */
        fun computeChain(input: ByteArray, start: Int, steps: Int, seed: ByteArray, address: e5.DecorViewWrapper): ByteArray? {
                // Zero steps return a copy rather than input itself.
                if (steps == 0) {
                        return iv.ByteUtils.cloneArray(input)
                }
                // The last position used is start + steps - 1, which must not exceed 14. Start 10
                // with 5 steps uses 10..14, while start 10 with 6 steps gives 16 > 15 and returns
                // null before any hashing.
                if (start + steps > 15) {
                        return null
                }
                var result = input
                for (step in 0 until steps) {
                        // The address payload is rewritten in place at offset 28 before each hash,
                        // so it must be a ByteArray, and afterwards it holds the last index used.
                        iv.ByteUtils.writeInt(start + step, 28, address.payload as ByteArray)
                        result = (this.target as lu.ChainHasher).hashStep(address, seed, result)
                }
                return result
        }

        /**
         * The task argument is ignored; the stored Callable runs on each call, and any exception
         * it throws propagates out of then.
         */
        public override fun then(task: Task<Any?>): Any? {
                return (this.target as Callable<*>).call()
        }

        /**
         * Reads the scroll position's index state; getItemOffset subtracts it from the requested
         * index.
         */
        fun getLeftMargin(): Int {
                return ((this.target as ListState).scrollPosition.indexState as MutableIntValue).getIntValue()
        }

        /**
         * Reads the scroll position's offset state, which getItemOffset subtracts from its
         * estimate.
         */
        fun getRightMargin(): Int {
                return ((this.target as ListState).scrollPosition.offsetState as MutableIntValue).getIntValue()
        }

        /**
         * Returns 0 when CollectionsKt.P yields null for the visible items, otherwise the index of
         * the item it returns.
         */
        fun getSelectedId(): Int {
                return ((CollectionsKt.P((this.target as ListState).getLayoutInfo().visibleItems) ?: return 0) as MeasuredListItem).index
        }

        /**
         * A null target makes this a no-op; otherwise the keyboard is hidden for the view's window
         * with no flags.
         */
        fun hideKeyboard() {
                val view: View? = this.target as View?
                if (view != null) {
                        (view.context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
                }
        }

        /**
         * A text-editing view, or any view in edit mode, takes focus itself; otherwise the
         * window's currently focused view is used, falling back to the content root. The
         * ViewActionRunnable is posted only when that view has window focus.
         */
        fun focusInputView() {
                val view: View? = this.target as View?
                if (view != null) {
                        var findFocus: View? = if (view.isInEditMode || view.onCheckIsTextEditor()) {
                                view.requestFocus()
                                view
                        } else {
                                view.rootView.findFocus()
                        }
                        if (findFocus == null) {
                                findFocus = view.rootView.findViewById(android.R.id.content)
                        }
                        if (findFocus != null && findFocus.hasWindowFocus()) {
                                findFocus.post(ViewActionRunnable(findFocus, 5))
                        }
                }
        }

        override fun setExtras(bundle: Bundle) {
                androidx.compose.ui.platform.k.w(this.target as ContentInfo.Builder, bundle)
        }

        fun setCurrentPosition(i: Int) {
                (this.target as ListState).scrollToItem(i)
        }

        /**
         * Skips up to j bytes and returns how many were actually skipped; a negative j skips
         * nothing. When skip makes no progress, a single read tells end of stream apart from a
         * stall. With 3 bytes left, a request for 10 skips 3, the next skip returns 0, read
         * returns -1, and the method returns 3.
         */
        override fun skip(j: Long): Long {
                val stream = this.target as InputStream
                if (j < 0) {
                        return 0
                }
                var remaining = j
                while (remaining > 0) {
                        val skip = stream.skip(remaining)
                        if (skip <= 0) {
                                if (stream.read() == -1) break
                                remaining -= 1
                        } else remaining -= skip
                }
                return j - remaining
        }

        /**
         * Corrects receivedInts in place as a Reed-Solomon codeword with i check symbols over the
         * target GaloisField. It returns the number of corrected symbols, or 0 when every syndrome
         * is zero. Empty input throws IllegalArgumentException, and failures to locate errors
         * throw DecodeException.
         */
        @Throws(DecodeException::class)
        fun decodeReedSolomon(i: Int, receivedInts: IntArray): Int {
                val receivedInts2: IntArray
                val field = this.target as GaloisField
                if (receivedInts.isEmpty()) {
                        throw IllegalArgumentException()
                }
                // Leading zero coefficients are stripped only for syndrome evaluation, and all
                // zeros become [0]. Corrections later index the original array from its end, so
                // stripping does not shift positions.
                if (receivedInts.size > 1 && receivedInts[0] == 0) {
                        var firstNonZero = 1
                        while (firstNonZero < receivedInts.size && receivedInts[firstNonZero] == 0) {
                                firstNonZero++
                        }
                        if (firstNonZero == receivedInts.size) {
                                receivedInts2 = intArrayOf(0)
                        } else {
                                receivedInts2 = IntArray(receivedInts.size - firstNonZero)
                                System.arraycopy(receivedInts, firstNonZero, receivedInts2, 0, receivedInts2.size)
                        }
                } else {
                        receivedInts2 = receivedInts
                }
                val syndromeCoefficients = IntArray(i)
                var noError = true
                // Syndrome number index is the received polynomial evaluated at
                // expTable[generatorBase + index] by Horner's rule. Point 0 gives the last
                // coefficient, and point 1 gives the xor of all coefficients, since addition in
                // this field is xor.
                for (index in 0 until i) {
                        var eval = 0
                        val evalPoint = field.expTable[field.generatorBase + index]
                        if (evalPoint == 0) {
                                eval = receivedInts2[receivedInts2.size - 1]
                        } else if (evalPoint == 1) {
                                var coefficient = 0
                                val length = receivedInts2.size
                                for (k in 0 until length) {
                                        coefficient = coefficient xor receivedInts2[k]
                                }
                                eval = coefficient
                        } else {
                                eval = receivedInts2[0]
                                val length2 = receivedInts2.size
                                var k = 1
                                while (k < length2) {
                                        eval = (receivedInts2[k] xor field.multiply(evalPoint, eval))
                                        k++
                                }
                        }
                        // Stored in reverse order, so syndrome 0 lands at position i - 1.
                        syndromeCoefficients[(i - 1) - index] = eval
                        if (eval != 0) {
                                noError = false
                        }
                }
                if (noError) {
                        return 0
                }
                val syndrome = FieldPolynomial(field, syndromeCoefficients)
                // The Euclidean algorithm starts from x^i and the syndrome polynomial, ordered so
                // that rLast has the higher degree.
                val monomial = field.buildMonomial(i, 1)
                val zero = field.zero
                var smallerRL = monomial
                var rLast = syndrome
                if (smallerRL.getDegree() >= rLast.getDegree()) {
                        smallerRL = syndrome
                        rLast = monomial
                }
                var tLast = zero
                var t = field.one
                // Runs until the remainder's degree is below i/2. Each round divides rLast by
                // smallerRL, updates t to q*t + tLast (subtraction is addition here), and swaps so
                // smallerRL is always the newest remainder.
                while (smallerRL.getDegree() * 2 >= i) {
                        if (smallerRL.isZero()) {
                                throw DecodeException("r_{i-1} was zero")
                        }
                        var q: FieldPolynomial = field.zero
                        val denominatorLeadingTerm = smallerRL.getCoefficient(smallerRL.getDegree())
                        val dltInverse = field.inverse(denominatorLeadingTerm)
                        while (rLast.getDegree() >= smallerRL.getDegree() && !rLast.isZero()) {
                                val degreeDiff = rLast.getDegree() - smallerRL.getDegree()
                                val scale = field.multiply(rLast.getCoefficient(rLast.getDegree()), dltInverse)
                                q = q.addOrSubtract(field.buildMonomial(degreeDiff, scale))
                                rLast = rLast.addOrSubtract(smallerRL.multiplyByMonomial(degreeDiff, scale))
                        }
                        val tmp = t
                        t = q.multiply(t)
                        t = t.addOrSubtract(tLast)
                        tLast = tmp
                        if (rLast.getDegree() >= smallerRL.getDegree()) {
                                throw IllegalStateException(
                                "Division algorithm failed to reduce polynomial? r: $rLast, rLast: $smallerRL")
                        }
                        val tmp2 = rLast
                        rLast = smallerRL
                        smallerRL = tmp2
                }
                // Both results are scaled by the inverse of t(0), giving the locator sigma a
                // constant term of 1; a zero t(0) cannot be normalised and fails.
                val sigmaTildeAtZero = t.getCoefficient(0)
                if (sigmaTildeAtZero == 0) {
                        throw DecodeException("sigmaTilde(0) was zero")
                }
                val inverse = field.inverse(sigmaTildeAtZero)
                val all = arrayOf(t.multiplyScalar(inverse), smallerRL.multiplyScalar(inverse))
                val sigma = all[0]
                val omega = all[1]
                val degree = sigma.getDegree()
                val errorLocations: IntArray
                // A degree-1 locator yields its single location directly from the x coefficient.
                // Higher degrees search every nonzero field element for roots and record their
                // inverses; a root count that differs from the degree means the errors cannot be
                // located.
                if (degree == 1) {
                        errorLocations = intArrayOf(sigma.getCoefficient(1))
                } else {
                        errorLocations = IntArray(degree)
                        var e = 0
                        for (k in 1 until field.size) {
                                if (e >= degree) break
                                if (sigma.evaluateAt(k) == 0) {
                                        errorLocations[e] = field.inverse(k)
                                        e++
                                }
                        }
                        if (e != degree) {
                                throw DecodeException("Error locator degree does not match number of roots")
                        }
                }
                val errorLocationsCount = errorLocations.size
                val errorMagnitudes = IntArray(errorLocationsCount)
                // Forney's formula: each magnitude is omega at the inverse location divided by the
                // product, over the other locations, of 1 - Xj/Xi. When generatorBase is non-zero,
                // it is further multiplied by the inverse location.
                for (k in 0 until errorLocationsCount) {
                        val xiInverse = field.inverse(errorLocations[k])
                        var denominator = 1
                        for (j in 0 until errorLocationsCount) {
                                if (k != j) {
                                        val term = field.multiply(errorLocations[j], xiInverse)
                                        // Flipping the low bit equals term xor 1, which is 1 -
                                        // term in this field.
                                        denominator = field.multiply(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                                }
                        }
                        var errorMagnitude = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator))
                        errorMagnitudes[k] = errorMagnitude
                        if (field.generatorBase != 0) {
                                errorMagnitude = field.multiply(errorMagnitudes[k], xiInverse)
                                errorMagnitudes[k] = errorMagnitude
                        }
                }
                var j = 0
                while (j < errorLocations.size) {
                        val location = errorLocations[j]
                        if (location == 0) {
                                throw IllegalArgumentException()
                        }
                        // Location a^k maps to the k-th symbol from the end: with 10 received
                        // symbols and a log of 2, the magnitude is xored into index 7. A negative
                        // index means the location lies outside the codeword.
                        val position = receivedInts.size - 1 - field.logTable[location]
                        if (position < 0) {
                                throw DecodeException("Bad error location")
                        }
                        receivedInts[position] = receivedInts[position] xor errorMagnitudes[j]
                        j++
                }
                return errorLocations.size
        }
    }
