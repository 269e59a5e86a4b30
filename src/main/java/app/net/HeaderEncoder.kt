/*
 * Encodes tag and length headers onto an OutputStream and also serves as an adapter for several
 * unrelated callbacks, all sharing the one wrappedValue field. Each method casts wrappedValue to
 * the type it needs, so only the methods that match the stored object can run: a stream for the
 * writers, KeyPairParameters for key generation, a BottomNavigationView for menu selection, an
 * AppBarLayout for insets, and so on. The writers build on writeByte and writeBytes. writeIndexed
 * emits a tag, writeInt a length, and writeBlock or writeHeaderBlock frame a whole element. The
 * companion functions predict those byte counts without writing anything.
 */
package app.net

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.u_2
import com.mirarex.travel.hotspot.activity.MainActivity
import com.mirarex.travel.hotspot.activity.PaymentResultHandler

import account.AccountFieldWatcher
import account.FieldSpec

import action.ActivityResultCallback

import analytics.Analytics

import dialog.ThankYouDismissListener

import encoding.DialogDismissListener4
import encoding.EncodableElement
import encoding.FormElementState
import encoding.FrameWriter

import factory.InstanceFactory

import fling.FlingConfig

import java.io.OutputStream
import java.lang.reflect.Method
import java.security.SecureRandom
import java.util.Date
import java.util.HashMap

import keygen.ExponentGenerator

import keys.ClearIconTextWatcher
import keys.KeyPairParameters
import keys.PrivateValueKey
import keys.PublicValueKey

import math.GaloisField

import menu.OptionsMenu
import menu.OptionsMenuCallback

import org.bouncycastle.crypto.b_2
import org.bouncycastle.crypto.g_2
import org.bouncycastle.crypto.i0_2
import org.bouncycastle.crypto.l
import org.bouncycastle.crypto.m_2
import org.bouncycastle.crypto.o_2

import params.GenerationParameters

import res.ResourceHelper

import scope.ScopeOwner

import scroll.DecayDefaults
import scroll.FrictionDefaults

import source.ValueSource

import support.Guards

import travel.eskimo.esim.R

import unit.ScreenDensity

import app.prefs2.BundleUtils

import viewsupport.InsetsListener
import viewsupport.ViewTagStore
import viewsupport.WindowInsets2

/**
 * wrappedValue is public and mutable, and d() overwrites it, so a stream installed earlier is lost
 * once key parameters are stored.
 */
class HeaderEncoder(@JvmField var wrappedValue: Any?) :
    i0_2, OptionsMenuCallback, InstanceFactory, ActivityResultCallback, b_2, InsetsListener {

    /**
     * Builds a FlingConfig from the screen density and keeps it as wrappedValue; no method here
     * casts to FlingConfig, so this instance only carries the config.
     */
    constructor(density: ScreenDensity) : this(null) {
        val friction = FrictionDefaults.FRICTION
        val config = FlingConfig()
        config.friction = friction
        val densityValue = density.getDensity()
        val decayValue = DecayDefaults.VALUE
        // Earth's gravity in inches per second squared, scaled to pixels by the density.
        config.physicalCoefficient = densityValue * 386.0878f * 160.0f * 0.84f
        // At density 2.0 the coefficient is 2 × 386.0878 × 160 × 0.84, about 103,780.
        this.wrappedValue = config
    }

    /**
     * Keeps the function itself as wrappedValue; the cast only widens the static type.
     */
    constructor(produceNewData: Function1<*, *>) : this(produceNewData as Any)

    // Kind 15 starts with an empty Bundle, any other kind with the single key "name".
    constructor(kind: Int) : this(null) {
        when (kind) {
            15 -> wrappedValue = Bundle()
            else -> {
                val keys = arrayOf("name")
                wrappedValue = keys
            }
        }
    }

    /**
     * Leaves wrappedValue null, so every casting method throws until a value is assigned, for
     * example by d().
     */
    constructor() : this(null)

    /**
     * Both writer factories wrap the same stream, so their output interleaves with the bytes this
     * encoder writes directly.
     */
    fun newFrameWriter(): FrameWriter = FrameWriter(wrappedValue as OutputStream)

    fun newHeaderWriter(): FormElementState = FormElementState(wrappedValue as OutputStream)

    fun writeByte(value: Int) {
        val stream = wrappedValue as OutputStream
        stream.write(value)
    }

    fun writeBytes(bytes: ByteArray, offset: Int, count: Int) {
        val stream = wrappedValue as OutputStream
        stream.write(bytes, offset, count)
    }

    // Values below 128 take one byte; larger ones take 0x80 | byte count, then the big-endian bytes.
    fun writeInt(value: Int) {
        if (value < 128) {
            writeByte(value)
            return
        }
        // Five bytes hold the prefix plus up to four bytes of a 32-bit value. For 300 (0x12C) the
        // loop stores 0x2C, then 0x01, the prefix becomes 0x82 because two bytes were filled, and
        // 82 01 2C is written.
        val buffer = ByteArray(5)
        var index = buffer.size
        var remaining = value
        while (true) {
            buffer[--index] = remaining.toByte()
            remaining = remaining ushr 8
            if (remaining == 0) break
        }
        buffer[--index] = (0x80 or (buffer.size - index - 1)).toByte()
        writeBytes(buffer, index, buffer.size - index)
    }

    fun writeFields(fields: Array<EncodableElement>) {
        for (field in fields) {
            field.primitive().encode(this, true)
        }
    }

    // Numbers of 31 and above follow a 0x1f marker as base-128 groups, high bit set on all but the last.
    fun writeIndexed(value: Int, size: Int) {
        // Small numbers share one byte with the bits in value; for example, value 0xA0 with size 3
        // gives 0xA3.
        if (size < 31) {
            writeByte(value or size)
            return
        }
        // The buffer fills from the end so the most significant group lands first. For size 200
        // the last byte is 0x48, the loop adds 0x81, then the marker byte follows, giving three
        // bytes, which matches varintLength(200).
        val buffer = ByteArray(6)
        var index = buffer.size - 1
        var remaining = size
        buffer[index] = ((remaining) and 0x7f).toByte()
        while (remaining > 0x7f) {
            buffer[--index] = (((remaining ushr 7) and 0x7f) or 0x80).toByte()
            remaining = remaining ushr 7
        }
        buffer[--index] = (value or 0x1f).toByte()
        writeBytes(buffer, index, buffer.size - index)
    }

    /**
     * Writes the optional leading byte, then 0x80 for an open-ended length, then the fields, then
     * two zero bytes that close it. This is the BER indefinite-length form, so no size has to be
     * known before the fields are encoded.
     */
    fun writeHeaderBlock(flag: Boolean, value: Int, fields: Array<EncodableElement>) {
        writeOptionalByte(value, flag)
        writeByte(0x80)
        writeFields(fields)
        writeByte(0)
        writeByte(0)
    }

    /**
     * When flag is false nothing is written, which lets the framing methods skip the leading byte.
     */
    fun writeOptionalByte(value: Int, flag: Boolean) {
        if (flag) writeByte(value)
    }

    fun writeItem(item: DialogDismissListener4) {
        item.encode(this, true)
    }

    /**
     * Encodes the items in array order into the shared stream; an empty array writes nothing.
     */
    fun writeItems(items: Array<DialogDismissListener4>) {
        for (item in items) {
            item.encode(this, true)
        }
    }

    /**
     * Writes the optional leading byte, the definite length, then the bytes; the total equals
     * sizeWithFlag(bytes.size, flag). An empty array yields only the optional byte and a single 0
     * length byte.
     */
    fun writeBlock(value: Int, flag: Boolean, bytes: ByteArray) {
        writeOptionalByte(value, flag)
        writeInt(bytes.size)
        writeBytes(bytes, 0, bytes.size)
    }

    /**
     * Requires d() to have stored KeyPairParameters first. Draws a private exponent from the group
     * using the parameters' random source, which must be a SecureRandom. Computes the public value
     * as g to that exponent mod p and returns both keys bound to the same group.
     */
    override fun b(): m_2 {
        val constant = ExponentGenerator.CONSTANT
        val keyParameters = wrappedValue as KeyPairParameters
        val parameters = keyParameters.groupParameters
        val privateValue = ExponentGenerator.generate(parameters, keyParameters.random as SecureRandom)
        val publicValue = parameters.g.modPow(privateValue, parameters.p)
        return m_2(PublicValueKey(publicValue, parameters), PrivateValueKey(privateValue, parameters))
    }

    /**
     * Builds an AccountFieldWatcher from seven fields of the stored ThankYouDismissListener; each
     * field must already hold the matching type, or its cast throws.
     */
    override fun create(): Any {
        val param = wrappedValue as ThankYouDismissListener
        return AccountFieldWatcher(
            param.firstSource as ValueSource,
            param.secondSource as ValueSource,
            param.thirdSource as ValueSource,
            param.fourthSource as ValueSource,
            param.firstSpec as FieldSpec,
            param.secondSpec as FieldSpec,
            param.owner as ScopeOwner
        )
    }

    /**
     * Counts one page on from the pager that was passed in, but moves the pager held in the stored
     * u_2's d, and only when that pager's r is true. Returns true in every case.
     */
    override fun perform(view: View): Boolean {
        val pager = view as ViewPager2
        val source = wrappedValue as u_2
        val nextItem = pager.getCurrentItem() + 1
        val target = source.d as ViewPager2
        if (target.r) {
            target.b(nextItem, true)
        }
        return true
    }

    /**
     * Each known id selects its own tab, deselects the other three, logs a tab-click event, gives
     * its item the selected icon, resets the others and shows the matching fragment. Returns false
     * after a known id or when no listener is set, and true for any other id.
     */
    override fun onItemSelected(menu: OptionsMenu, item: MenuItem): Boolean {
        // The listener's user and host fields supply the view whose icons change and the activity
        // that owns the tabs.
        val listener = (wrappedValue as BottomNavigationView).e
        if (listener != null) {
            val handler = listener as PaymentResultHandler
            val navigationView = handler.user as BottomNavigationView
            val activity = handler.host as MainActivity

            when (item.getItemId()) {
                R.id.navigation_account -> {
                    activity.selectTab(activity.accountTab)
                    activity.deselectTab(activity.homeTab)
                    activity.deselectTab(activity.dataTab)
                    activity.deselectTab(activity.cashBackTab)

                    // Analytics failures are printed and swallowed, so the tab switch still
                    // completes.
                    try {
                        val actionType = "account_tab_clicked"
                        val hashMap = HashMap<String, Any>()
                        hashMap["action_type"] = actionType

                        Analytics.client.capture("event_tab_click", null, hashMap, null, null, null, Date())
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }

                    // In work mode the chosen item gets a work icon instead of the usual selected
                    // one.
                    if (activity.workMode.isActive()) {
                        val resources = activity.getResources()
                        val theme = activity.getTheme()
                        val threadValues = ResourceHelper.threadValues
                        item.setIcon(resources.getDrawable(R.drawable.ic_work_account, theme))
                    } else {
                        val resources = activity.getResources()
                        val theme = activity.getTheme()
                        val threadValues = ResourceHelper.threadValues
                        item.setIcon(resources.getDrawable(R.drawable.ic_account_selected, theme))
                    }

                    // Menu positions 0 to 2 go back to their unselected icons; position 3 was
                    // already set through item.
                    navigationView.getMenu().getItem(0).setIcon(activity.getResources().getDrawable(R.drawable.ic_home, activity.getTheme()))
                    navigationView.getMenu().getItem(1).setIcon(activity.getResources().getDrawable(R.drawable.ic_data, activity.getTheme()))
                    val item2 = navigationView.getMenu().getItem(2)
                    BundleUtils.setMenuIcon(activity, activity.getResources(), R.drawable.ic_cash_back, item2)
                    activity.showFragment(activity.accountFragment)
                }

                R.id.navigation_cash_back -> {
                    activity.selectTab(activity.cashBackTab)
                    activity.deselectTab(activity.homeTab)
                    activity.deselectTab(activity.dataTab)
                    activity.deselectTab(activity.accountTab)

                    try {
                        val actionType = "earn_tab_clicked"
                        val hashMap = HashMap<String, Any>()
                        hashMap["action_type"] = actionType

                        Analytics.client.capture("event_tab_click", null, hashMap, null, null, null, Date())
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }

                    val item2 = navigationView.getMenu().getItem(2)
                    val resources = activity.getResources()
                    val theme = activity.getTheme()
                    val threadValues = ResourceHelper.threadValues
                    // Cash back has no work-mode variant, and its icon is set by position 2 rather
                    // than through item.
                    item2.setIcon(resources.getDrawable(R.drawable.ic_cashback_selected, theme))

                    navigationView.getMenu().getItem(0).setIcon(activity.getResources().getDrawable(R.drawable.ic_home, activity.getTheme()))
                    navigationView.getMenu().getItem(1).setIcon(activity.getResources().getDrawable(R.drawable.ic_data, activity.getTheme()))
                    val item3 = navigationView.getMenu().getItem(3)
                    BundleUtils.setMenuIcon(activity, activity.getResources(), R.drawable.ic_account, item3)
                    activity.showFragment(activity.cashBackFragment)
                }

                R.id.navigation_home -> {
                    activity.selectTab(activity.homeTab)
                    activity.deselectTab(activity.dataTab)
                    activity.deselectTab(activity.cashBackTab)
                    activity.deselectTab(activity.accountTab)

                    if (activity.workMode.isActive()) {
                        val resources = activity.getResources()
                        val theme = activity.getTheme()
                        val threadValues = ResourceHelper.threadValues
                        item.setIcon(resources.getDrawable(R.drawable.ic_work_home, theme))
                    } else {
                        val resources = activity.getResources()
                        val theme = activity.getTheme()
                        val threadValues = ResourceHelper.threadValues
                        item.setIcon(resources.getDrawable(R.drawable.ic_home_selected, theme))
                    }

                    try {
                        val actionType = "home_tab_clicked"
                        val hashMap = HashMap<String, Any>()
                        hashMap["action_type"] = actionType

                        Analytics.client.capture("event_tab_click", null, hashMap, null, null, null, Date())
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }

                    val item1 = navigationView.getMenu().getItem(1)
                    val resources = activity.getResources()
                    val theme = activity.getTheme()
                    val threadValues = ResourceHelper.threadValues
                    item1.setIcon(resources.getDrawable(R.drawable.ic_data, theme))
                    navigationView.getMenu().getItem(2).setIcon(activity.getResources().getDrawable(R.drawable.ic_cash_back, activity.getTheme()))
                    val item3 = navigationView.getMenu().getItem(3)
                    BundleUtils.setMenuIcon(activity, activity.getResources(), R.drawable.ic_account, item3)
                    activity.showFragment(activity.homeFragment)
                }

                R.id.navigation_wifi -> {
                    activity.selectTab(activity.dataTab)
                    activity.deselectTab(activity.homeTab)
                    activity.deselectTab(activity.cashBackTab)
                    activity.deselectTab(activity.accountTab)

                    try {
                        val actionType = "data_tab_clicked"
                        val hashMap = HashMap<String, Any>()
                        hashMap["action_type"] = actionType

                        Analytics.client.capture("event_tab_click", null, hashMap, null, null, null, Date())
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }

                    if (activity.workMode.isActive()) {
                        val resources = activity.getResources()
                        val theme = activity.getTheme()
                        val threadValues = ResourceHelper.threadValues
                        item.setIcon(resources.getDrawable(R.drawable.ic_work_data, theme))
                    } else {
                        val resources = activity.getResources()
                        val theme = activity.getTheme()
                        val threadValues = ResourceHelper.threadValues
                        item.setIcon(resources.getDrawable(R.drawable.ic_data_selected, theme))
                    }

                    navigationView.getMenu().getItem(0).setIcon(activity.getResources().getDrawable(R.drawable.ic_home, activity.getTheme()))
                    navigationView.getMenu().getItem(2).setIcon(activity.getResources().getDrawable(R.drawable.ic_cash_back, activity.getTheme()))
                    val item3 = navigationView.getMenu().getItem(3)
                    BundleUtils.setMenuIcon(activity, activity.getResources(), R.drawable.ic_account, item3)
                    activity.showFragment(activity.dataFragment)
                }

                else -> return true
            }
        }
        return false
    }

    /**
     * Must run before b(). Stores the parameters, checks the group modulus with GaloisField, then
     * fetches the shared o_2.e instance.
     */
    override fun d(state: GenerationParameters) {
        val parameters = state as KeyPairParameters

        this.wrappedValue = parameters

        GaloisField.checkModulus(parameters.groupParameters.p)

        val groupParameters = (wrappedValue as KeyPairParameters).groupParameters

        // Fails when the shared instance is missing.
        o_2.e.get() as l
    }

    override fun e(g: g_2, bytes: ByteArray, value: Int) {
        Guards.check(g)
        throw NullPointerException()
    }

    override fun init(g: g_2) {
        val secParameters = g as ClearIconTextWatcher
        throw NullPointerException()
    }

    override fun onModeChange(menu: OptionsMenu) {

    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsets2
    ): WindowInsets2 {

        // The insets are kept only when the bar fits system windows; otherwise null is recorded.
        val appBarLayout = this.wrappedValue as AppBarLayout

        val tags = ViewTagStore.tags
        val insets2: WindowInsets2? = if (appBarLayout.getFitsSystemWindows()) {
            insets
        } else {
            null
        }
        // Work happens only on a change, so repeated identical insets cause no extra layout pass.
        // Drawing is enabled only when u is set and getTopInset() is above zero.
        if (appBarLayout.g != insets2) {
            appBarLayout.g = insets2
            val shouldDraw = appBarLayout.u != null && appBarLayout.getTopInset() > 0
            appBarLayout.setWillNotDraw(!shouldDraw)
            appBarLayout.requestLayout()
        }

        // Returns the incoming insets unchanged, whether or not they were stored.
        return insets
    }

    /**
     * Returns twice the l() of the wrapped i0_2; for example, 16 gives 32.
     */
    override fun l(): Int {

        val blockCipher = wrappedValue as i0_2

        val blkSize = blockCipher.l()
        val macSizeInBits = blkSize


        return macSizeInBits * 2
    }

    companion object {

        @JvmField
        var cachedMethod: Method? = null

        @JvmStatic
        fun packedIntSize(size: Int): Int {
            if (size < 128) return 1

            var count = 1
            var remaining = size
            do {
                count++
                remaining = remaining ushr 8
            } while (remaining != 0)
            return count
        }

        @JvmStatic
        fun sizeWithFlag(size: Int, flag: Boolean): Int {
            val salt = packedIntSize(size) + if (flag) 1 else 0
            return salt + size
        }

        @JvmStatic
        fun varintLength(num: Int): Int {
            if (num < 31) return 1

            var size = 1
            var remaining = num
            do {
                size++
                remaining = remaining ushr 7
            } while (remaining != 0)
            return size
        }
    }
}
