/*
 * A grab-bag adapter that implements many unrelated callback, strategy and helper interfaces in
 * one class. Each override works on its own arguments. The only shared state is baseKind, which is
 * fixed at construction. No call order is required: JSON number reading, byte padding, stack-trace
 * trimming, media data sources, GIF caching and collection construction can each be used
 * independently.
 */
package app.io

import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.util.Log

import androidx.fragment.app.q0_2

import app.crypto.BlockPadding
import app.diagnostics.StackTraceTrimmer
import app.events.IndexedEventListener
import app.logging.LogSinkProvider
import app.media.AssetSourceInitializer
import app.nop.SilentLogSink
import app.sink.LogSink
import app.text.LogText
import app.ui.FragmentReadyListener

import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.JsonParseException
import com.google.gson.ToNumberStrategy
import com.google.gson.internal.ObjectConstructor
import com.google.gson.stream.JsonReader
import com.google.gson.stream.MalformedJsonException
import com.stripe.android.customersheet.f0_2

import java.io.File
import java.io.IOException
import java.security.SecureRandom
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.slf4j.ILoggerFactory

import retrofit2.Call
import retrofit2.Callback

/**
 * Among the shown overrides, baseKind changes only the result of construct().
 */
internal class MultiTypeAdapter(@JvmField val baseKind: Int) : Authenticator,
    FragmentReadyListener,
    f0_2,
    ObjectConstructor<Any>,
    OnCompleteListener<Any?>,
    ToNumberStrategy,
    IndexedEventListener,
    Continuation<Any?, Any?>,
    Callback<Any?>,
    LogSinkProvider,
    ILoggerFactory,
    StackTraceTrimmer,
    ResourceEncoder<GifDrawable>,
    BlockPadding,
    AssetSourceInitializer {

    private fun consumeTask(task: Task<*>) {}

    private fun discardTask(task: Task<*>) {}

    // Reads a number as Int, then Long, then Double.
    override fun readNumber(reader: JsonReader): Number {
        // The token is read once as text, so each parse attempt below sees the same characters.
        // For example, "2147483648" overflows Int and becomes a Long, and "1.5" fails both integer
        // parses and becomes a Double.
        val value = reader.nextString()
        return try {
            value.toInt()
        } catch (e: NumberFormatException) {
            try {
                value.toLong()
            } catch (e1: NumberFormatException) {
                val parsed = try {
                    value.toDouble().also {
                        // NaN and the infinities are accepted only when the reader is lenient.
                        // Text that no parse accepts ends in JsonParseException, which carries the
                        // double-parse failure as its cause.
                        if ((it.isInfinite() || it.isNaN()) && !reader.isLenient) {
                            throw MalformedJsonException("JSON forbids NaN and infinities: $it; at path ${reader.path}")
                        }
                    }
                } catch (e2: NumberFormatException) {
                    throw JsonParseException("Cannot parse $value; at path ${reader.path}", e2)
                }
                parsed
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            task.exception
        }
        return null
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        println("resError$t")
    }

    override fun onResponse(call: Call<Any?>, response: retrofit2.Response<Any?>) {
        response.isSuccessful
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        var responseCount = 1
        var prior = response
        // This walks the priorResponse chain, counting this response plus each earlier one. A
        // response with two prior responses gives a count of 3.
        while (true) {
            prior = prior.priorResponse ?: break
            responseCount++
        }
        return if (responseCount >= 1) null else response.request
    }

    override fun onComplete(task: Task<Any?>) {
        when (baseKind) {
            else -> {
            }
        }
    }

    override fun onFragmentReady(host: q0_2) {}

    override fun seedRandom(random: SecureRandom) {}

    // Fills with 0xff when the low bit of the preceding byte is 0, otherwise with 0x00.
    override fun assignPadding(baseAddress: Int, data: ByteArray): Int {
        // Every byte from baseAddress to the end is overwritten, and the count written is
        // returned. For size 8 and baseAddress 5, with data[4] = 0x02 (low bit 0), bytes 5..7
        // become 0xff and the result is 3.
        val len = data.size
        val baseLen = len - baseAddress
        // When baseAddress is 0, the last byte is read before the loop overwrites it. An empty
        // array with baseAddress 0 throws here.
        val lastBit = if (baseAddress > 0) data[baseAddress - 1].toInt() and 1 else data[len - 1].toInt() and 1
        val baseValue: Int = when (lastBit) {
            0 -> 0xff
            else -> 0
        }

        for (baseIdx in baseAddress until len) {
            data[baseIdx] = baseValue.toByte()
        }

        return baseLen
    }

    override fun d(tag: String): LogSink = SilentLogSink

    fun isLogFile(content: CharSequence?) = content is LogText

    // Counts the trailing bytes equal to the last byte without data-dependent branches.
    override fun paddingSize(data: ByteArray): Int {
        // The last byte counts as padding, so the result is at least 1. An empty array throws.
        var padding = data.size - 1
        val paddingSize = data[padding].toInt() and 0xFF

        var paddingValue = -1
        var paddingLen = 1
        while (--padding >= 0) {
            val temp = (data[padding].toInt() and 0xFF) xor paddingSize

            // A matching byte gives temp 0, so (0 - 1) shr 31 is -1 and the mask stays all ones.
            // Any mismatch (temp 1..255) shifts to 0 and clears the mask for every earlier byte.
            // For [0x10, 3, 3, 3], the two matches give 3 and the 0x10 adds nothing.
            paddingValue = paddingValue and ((temp - 1) shr Integer.SIZE - 1)

            // Subtracting the mask adds 1 while it is -1 and adds 0 once it is 0. Every byte is
            // still visited.
            paddingLen -= paddingValue
        }
        return paddingLen
    }

    override fun trimStackTrace(stackTrace: Array<StackTraceElement?>): Array<StackTraceElement?> {
        val maxDepth = 1024
        // Traces of at most 1024 frames are returned as the same array. Longer traces keep the
        // first 512 and the last 512 frames. For 3000 frames, indices 0..511 and 2488..2999 are
        // kept.
        if (stackTrace.size <= maxDepth) return stackTrace
        val trimmedStackTrace = arrayOfNulls<StackTraceElement>(maxDepth)
        val firstHalf = maxDepth / 2
        val secondHalf = maxDepth - firstHalf

        // Copy the first half of the stack trace
        System.arraycopy(
            stackTrace,
            0,
            trimmedStackTrace,
            0,
            firstHalf
        )

        // Copy the second half of the stack trace
        System.arraycopy(
            stackTrace,
            stackTrace.size - secondHalf,
            trimmedStackTrace,
            firstHalf,
            secondHalf
        )

        return trimmedStackTrace
    }

    override fun onIndexedEvent(index: Int, value: Any?) {}

    @Throws(IOException::class)
    override fun setAssetDataSource(mediaExtractor: MediaExtractor, inputs: Any?){
        // The cast throws if inputs is null or not an AssetFileDescriptor. Passing startOffset and
        // length restricts reading to the asset's slice of the shared file.
        val fd = (inputs as AssetFileDescriptor)
        mediaExtractor.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
    }

    override fun setAssetRetrieverSource(mediaMetadataRetriever: MediaMetadataRetriever,
                                         inputs: Any?) {
        val fd = (inputs as AssetFileDescriptor)
        mediaMetadataRetriever.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
    }

    // Writes the raw GIF data of the drawable to the file.
    override fun encode(resource: Resource<GifDrawable>, file: File, options: Options): Boolean {
        val drawable = resource.get()
        return try {
            // The drawable's raw buffer is written, so no frames are re-encoded. An IOException
            // makes the method return false instead of propagating.
            ByteBufferUtil.toFile(
                drawable.buffer,
                file
            )
            true
        } catch (e: IOException) {
            Log.isLoggable("GifEncoder", Log.WARN)
            false
        }
    }

    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        // SOURCE matches encode, which stores the GIF's original bytes.
        return EncodeStrategy.SOURCE
    }

    /**
     * Each call returns a new, empty collection. The TreeMap and TreeSet have no comparator, so
     * their elements must be mutually Comparable. The ConcurrentHashMap rejects null keys and
     * values.
     */
    override fun construct(): Any {
        return when (baseKind) {
           6 -> LinkedHashSet<Any?>()
           7 -> TreeMap<Any?, Any?>()
           19 -> TreeSet<Any?>()
            else -> ConcurrentHashMap<Any?, Any?>()
        }
    }
}
