/*
 * Holds several unrelated roles in one class, and the constructor that builds an instance decides
 * which role it plays by setting `kind` and the untyped `payload`. The roles are a MAC over a
 * block cipher mode, a keyed hash over a wrapped digest, a growable set of longs, a bitmap
 * compressor, a bottom-sheet click handler, an array of AppState matrices, and a table of state
 * groups parsed from layout XML. Each method casts `payload` to the type its role expects, so
 * calling it on an instance built for another role throws ClassCastException. The shared `size`
 * field means something different in each role: MAC length in bits, key and output length in
 * bytes, element count, compression quality, or default state id.
 */
package app.crypto.state

import app.core.AppState

import android.content.Context
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.util.SparseArray
import android.util.Xml
import android.view.View

import bytes.BytesResource

import codec.CodecSpec

import com.google.android.material.bottomsheet.BottomSheetBehavior

import commands.ViewCommand

import digests.DigestAlgorithm

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.Serializable
import java.security.SecureRandom

import layout.StateGroup
import layout.StateSetAttrs
import layout.StateVariant

import modes.BlockCipherMode

import options.TransformOptions

import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.Mac
import org.bouncycastle.crypto.n0_2
import org.bouncycastle.crypto.o_2
import org.bouncycastle.crypto.w_2
import org.bouncycastle.crypto.x_2
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import params.AeadParams
import params.IvParams
import params.KeyParams

import resources.ResourceHandle

import transcode.TransformationStep

import util.ByteUtil

import wrappers.DigestWrapper

open class StatefulCodec (
    var size: Int,
    private val kind: Int,
    private var payload: Any?
) : ViewCommand, TransformationStep, Mac {

    /**
     * Builds the keyed-hash role (kind 9). A null digest throws at once. `size` becomes both the
     * key length that deriveKey requires and the output length of macOf.
     */
    constructor(digest: DigestAlgorithm?, size: Int) : this(
        size,
        9,
        DigestWrapper.wrap(digest ?: throw NullPointerException("digest == null"))
    )

    /**
     * Builds the matrix role (kind 0). The primary constructor first sets `payload` to an all-null
     * array of `other.count` slots, and this body then fills each slot with a new AppState made
     * from `other`.
     */
    constructor(other: ContextLoader) : this(other.count, 0, arrayOfNulls<AppState>(other.count)) {

        for (i in 0 until size)
            (payload as Array<AppState?>)[i] = AppState(other)
    }

    constructor(kind: Int) : this(0, kind, null) {
        // Kind 5 gets an empty list and size 128. Every other kind gets JPEG with quality 100,
        // which is the setup transform expects.
        when (kind) {
            5 -> {
                this.payload = ArrayList<Any>()
                this.size = 128
            }
            else -> {
                this.payload = Bitmap.CompressFormat.JPEG
                this.size = 100
            }
        }
    }

    /**
     * `flag` is ignored, so `payload` stays null and `size` stays 0.
     */
    constructor(kind: Int, flag: Boolean) : this(0, kind, null)


    /**
     * Builds the layout-state role (kind 10). `size` starts at -1 and may be replaced by a
     * resource id read from the XML attributes.
     */
    constructor(context: Context, parser: XmlResourceParser) : this(
        -1,
        10,
        SparseArray<StateGroup>()
    ) {
        val a: TypedArray =
            context.obtainStyledAttributes(Xml.asAttributeSet(parser), StateSetAttrs.attrs)
        var n: Int = a.indexCount
        for (i in 0 until n) {
            var attr: Int = a.getIndex(i)
            // Only the attribute at styleable index 0 is read; its resource id replaces the
            // default state id.
            if (attr == 0) {
                this.size = a.getResourceId(attr, this.size)
            }
        }
        // The typed array is recycled before the tag walk starts, because none of its values are
        // needed after this point.
        a.recycle()
        try {
            var type: Int = parser.eventType
            var stateGroup: StateGroup? = null
            // Walks the tags in order. Each State tag adds a group keyed by its id, and each
            // Variant is attached to the most recent group. A Variant that comes before any State
            // is dropped through the null-safe call.
            while (type != XmlPullParser.END_DOCUMENT) {
                when (type) {
                    XmlPullParser.START_TAG -> {
                        var tagName: String? = parser.name
                        when (tagName) {
                            "LayoutDescription" -> {
                            }
                            "StateSet" -> {
                            }
                            "State" -> {
                                stateGroup = StateGroup(context, parser)
                                (payload as SparseArray<StateGroup>).put(
                                    stateGroup.id,
                                    stateGroup
                                )
                            }
                            "Variant" -> {
                                var variant = StateVariant(context, parser)
                                stateGroup?.variants?.add(variant)
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        // Stops at the closing StateSet tag and leaves the parser there. XML and
                        // IO errors end the walk silently, and whatever groups were parsed up to
                        // that point are kept.
                        if ("StateSet" == parser.name) {
                            return
                        }
                    }
                }
                type = parser.next()
            }
        } catch (xppe: XmlPullParserException) {
        } catch (ioe: IOException) {
        }
    }

    /**
     * Only reorders the arguments to match the primary constructor.
     */
    constructor(size: Int,payload: Serializable?,k: Int) : this(size,k,payload)

    constructor(aBitWorse: Int, icons: CodecSpec) : this(aBitWorse, 6, arrayOf(icons))

    /**
     * Two-spec variant of kind 6, with size fixed at 62.
     */
    constructor(critical: CodecSpec, warning: CodecSpec) : this(
        62,
        6,
        arrayOf(critical, warning)
    )

    /**
     * Kind 8. When no random source is given, `o_2.b()` is used in its place.
     */
    constructor(size: Int, random: SecureRandom?) : this(
        size,
        8,
        random ?: o_2.b()
    )

    /**
     * Both lengths are checked before any hashing. With size 32, a 32-byte key and a 32-byte data
     * block pass; a 16-byte key throws. The bytes are then hashed behind a prefix built from 3.
     */
    fun deriveKey(key: ByteArray, data: ByteArray): ByteArray {

        if (key.size != this.size) {
            throw IllegalArgumentException("wrong key length")
        }

        if (data.size != 32) {
            throw IllegalArgumentException("wrong address length")
        }

        return macOf(key,  3, data);
    }

    /**
     * Appends only values that are not already present. When the array is full it grows to
     * max(index + 1, twice its length). Example: length 4 and size 4 gives copyOf(8), and an empty
     * array grows to 1. `payload` must be a LongArray.
     */
    fun addLong(value: Long) {
        if (!containsLong(value)) {
            val index = size
            if (index >= (payload as LongArray).size) {
                payload = (payload as LongArray).copyOf(
                    Math.max(
                        index + 1,
                        (payload as LongArray).size * 2
                    )
                )
            }
            (payload as LongArray)[index] = value
            // Since `index` equals the old size, this raises the count by one.
            if (index >= size) {
                size = index + 1
            }
        }
    }

    /**
     * Passes `size` to `K` on the behavior and returns true whatever view was clicked.
     */
    override fun onClick(v: View): Boolean {
        (payload as BottomSheetBehavior<*>).K(size)
        return true
    }

    /**
     * Linear scan over the first `size` entries only. Spare capacity beyond `size` is never
     * compared.
     */
    fun containsLong(value: Long): Boolean {
        for (i in 0 until size) {
            if ((payload as LongArray)[i] == value) {
                return true
            }
        }
        return false
    }

    /**
     * Turns the mode's checked `x_2` into IllegalStateException with the same text, so callers
     * using the Mac interface see an unchecked exception.
     */
    override fun doFinal(mac: ByteArray, outOff: Int): Int {
        return try {
            (payload as BlockCipherMode).doFinal(
                mac,
                outOff
            )
        } catch (e: x_2) {
            throw IllegalStateException(
                e.toString()
            )
        }
    }

    /**
     * Copies in the direction this → other, 256 ints per matrix. Both instances need at least
     * `size` AppState entries, each holding an IntArray of 256 or more.
     */
    fun copyFrom(other: StatefulCodec) {

        for (i in 0 until size) {
            for (j in 0 until 256) {
                ((other.payload as Array<AppState>)[i].values as IntArray)[j] =
                    ((payload as Array<AppState>)[i].values as IntArray)[j]
            }
        }
    }

    /**
     * Feeds the mac in a fixed order: a prefix from `ByteUtil.toBytes(size, precompiled)`, then
     * the key, then the data. The result is `size` bytes long.
     */
    fun macOf(key:ByteArray, precompiled: Int,data: ByteArray):ByteArray {

        val size = size

        val useTextureView =
            ByteUtil.toBytes(size, precompiled)

        val mac = payload as w_2

        mac.update(
            useTextureView,
            0,
            useTextureView.size
        )

        mac.update(key,
            0,
            key.size)

        mac.update(data,
            0,
            data.size)

        val hash = ByteArray(size)
        // An `n0_2` mac fills the output through `b(0, length, hash)`; any other mac finishes
        // through doFinal.
        if (mac is n0_2) {
            mac.b(
                0,
                hash.size,
                hash
            )
        } else {
            mac.doFinal(hash, 0)
        }

        return hash
    }

    /**
     * Compresses with `payload` as the format and `size` as the quality. The input handle is
     * released only after compression, because compress still reads the bitmap.
     */
    override fun transform(toTransform: ResourceHandle, m: TransformOptions): ResourceHandle {
        val byteArrayPool = ByteArrayOutputStream()
        val bitmap: Bitmap = toTransform.get() as Bitmap
        bitmap.compress(payload as Bitmap.CompressFormat?, size, byteArrayPool)
        toTransform.release()

        return BytesResource(byteArrayPool.toByteArray())


    }

    override fun getAlgorithmName(): String {
        return (payload as BlockCipherMode).cipher.algorithmName + "-KGMAC"
    }


    /**
     * `size` holds bits, so 128 gives 16 bytes. Integer division drops any remainder, so 100 gives
     * 12.
     */
    override fun getMacSize(): Int {

        return size / 8;
    }

    fun clearAll() {

        for (i in 0 until size) {

            (payload as Array<AppState>)[i].clear()
        }
    }

    /**
     * Shifts later entries one place left and shrinks the count. Example: [5,6,7] with size 3 and
     * index 0 becomes [6,7,7] with size 2, and the stale last slot lies beyond `size`. An index at
     * or above `size` is ignored.
     */
    fun removeAt(index: Int) {
        if (index < size) {
            for (i in index until size - 1) {
                (payload as LongArray)[i] = (payload as LongArray)[i+1]
            }
            size--
        }
    }

    /**
     * Needs IvParams that wrap KeyParams; the key cast throws otherwise. The mode is initialised
     * for encryption with no associated text.
     */
    override fun init(params: CipherParameters) {

        if (params !is IvParams) {
            throw IllegalArgumentException("KGMAC requires ParametersWithIV")
        }

        val iv = params.iv;
        val keyParams = params.parameters as KeyParams

        // size is the MAC length in bits
        (payload as BlockCipherMode).init(
            true,
            AeadParams(
                keyParams,
                size,
                iv,
                null
            )
        )
    }

   
    /**
     * `width` is used as a state id. An id of -1 picks the first group stored, and any other id is
     * looked up directly; an id with no group gives -1. The first variant that matches gives its
     * constraintId. With no matching variant, the -1 path returns -1 and the lookup path returns
     * the group's own constraintId.
     */
    fun findMatchingState(width: Int): Int {

        var group: StateGroup? = null
        if (-1 == width) {
            group = if (width == -1) {
                (payload as SparseArray<StateGroup>).valueAt(0)
            } else {
                (payload as SparseArray<StateGroup>)[-1]
            }
            if (group != null) {
                var match = -1
                val stateVariants: ArrayList<StateVariant> = group.variants
                for (i in stateVariants.indices) {
                    // just check constraints -1x-1
                    if (stateVariants[i].matches(-1f, -1f)) {
                        match = i
                        break
                    }
                }
                if (-1 == match) {
                    return -1
                }
                if (match == -1) {
                    return group.constraintId
                }
                return stateVariants[match].constraintId
            }
        } else {
            group = (payload as SparseArray<StateGroup>)[width]
            if (group != null) {
                var match = -1
                val stateVariants: ArrayList<StateVariant> = group.variants
                for (i in stateVariants.indices) {
                    if (stateVariants[i].matches(-1f, -1f)) {
                        match = i
                        break
                    }
                }
                if (match == -1) {
                    return group.constraintId
                } else {
                    val stateVariant: StateVariant = stateVariants[match]
                    return stateVariant.constraintId
                }
            }
        }

        return -1
    }

    override fun reset() {

        (payload as BlockCipherMode).reset()
    }

    /**
     * For kind 0 with size 2 this yields "\n[Inner Matrix 0 …,\nInner Matrix 1 …]". Other kinds
     * use the default Object text.
     */
    override fun toString(): String {

        when (kind) {
            0 -> {
                var str = "\n["

                for (index in 0 until size) {

                    str +=  "Inner Matrix ${index} ${(payload as Array<AppState>)[index].toString()}"
                    if (index != size -1) {
                        str += ",\n"
                    }
                }
                str += "]"

                return str
            }

            else -> return super.toString()
        }
    }

    /**
     * A single byte goes straight into the mode's buffer.
     */
    override fun update(mdata: Byte) {
        (payload as BlockCipherMode).buffer.write(
            mdata.toInt()
        )

    }

    /**
     * The arguments are reordered to (offset, len, data) for updateBytes.
     */
    override fun update(
        mdata: ByteArray,
        offset: Int,
        len: Int
    ) {
        (payload as BlockCipherMode).updateBytes(
            offset,
            len,
            mdata
        )
    }

}
