/*
 * Gathers many single-method callbacks and helpers into one object whose only state is kind, fixed
 * when it is built. kind picks the collection that construct returns and the branch taken in the
 * task and network callbacks; the other methods ignore it. Besides the callbacks, the class holds
 * self-contained helpers: one collapses repeated stack-trace blocks, one clears the tail of a byte
 * array, one counts trailing zero bytes, two wrap a ByteBuffer as a media source, and one builds
 * default settings.
 */
package app.util3

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.Log
import b1.ConnectivityState
import b3.Resettable
import app.prefs.SessionData
import app.prefs.Helpers
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.internal.ObjectConstructor
import com.stripe.android.stripe3ds2.observability.ErrorReporter
import com.stripe.android.stripe3ds2.security.MessageTransformer
import com.stripe.android.stripe3ds2.transaction.ChallengeRequestExecutor
import d8.ContactUsTextWatcher
import d8.DismissListener
import ds.InstanceProvider
import el.LoginTokenCallback
import fd.BundleLogger
import h6.BytePadding
import ha.ExecutorWrapper
import hd.DatabaseCallback
import hi.AppState
import id.EventRecorder
import app.core3.IndexMapper
import ja.ErrorHandler
import k4.CallbackData
import l5.ResultHandler
import m6.DatabaseHelper
import m6.DatabaseHelperFactory
import n6.DatabaseHelperImpl
import od.FeatureFlags
import od.Settings
import od.SettingsParser
import pd.StackTraceTrimmer
import java.io.IOException
import java.io.PrintStream
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.ArrayDeque
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.concurrent.Executors
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Implements several unrelated callbacks; some of them branch on [kind]. */
class MultiTypeHelper(@JvmField val kind: Int) : androidx.compose.foundation.lazy.grid.e_2,
    ResultHandler,
    Resettable,
    OnCompleteListener<Any?>,
    ObjectConstructor<Any>,
    androidx.credentials.o_2,
    ContactUsTextWatcher,
    Callback<Any?>,
    InstanceProvider,
    BundleLogger,
    BytePadding,
    ErrorHandler,
    AppState,
    EventRecorder,
    IndexMapper,
    DatabaseHelperFactory,
    SettingsParser,
    StackTraceTrimmer {

    /**
     * Ignores all three arguments and sets kind to 11, so construct returns a TreeMap for objects
     * made this way.
     */
    constructor(
        messageTransformer: MessageTransformer,
        errorReporter: ErrorReporter,
        creqExecutorConfig: ChallengeRequestExecutor.Config
    ) : this(11)

    /**
     * Chooses the empty collection from kind: 6 gives an ArrayDeque, 7 a LinkedHashMap and 19 a
     * LinkedHashSet; any other value, such as 11, falls through to a TreeMap.
     */
    override fun construct(): Any {
        return when (kind) {
            6 -> ArrayDeque<Any>()
            7 -> LinkedHashMap<Any, Any>()
            19 -> LinkedHashSet<Any>()
            else -> TreeMap<Any, Any>()
        }
    }

    private fun handleTask(task: Task<*>?) {
    }

    /**
     * Every call wraps a newly created single-thread executor, so callers get a separate worker
     * thread each time rather than a shared one.
     */
    override fun get(): Any = ExecutorWrapper(Executors.newSingleThreadExecutor(), 0)

    override fun handleError(
        source: Int,
        user: Any?
    ) {
        when (source) {
            6, 7, 8 -> {
                val error = user as Throwable?
            }
        }
    }

    /**
     * Copies the four fields of the ConnectivityState into a DatabaseHelperImpl; a non-null field
     * of the wrong type fails its cast with ClassCastException.
     */
    override fun createRequest(context: ConnectivityState): DatabaseHelper {
        return DatabaseHelperImpl(
            context.context as Context?,
            context.key as String?,
            context.callback as DatabaseCallback?,
            context.extra
        )
    }

    /**
     * Ignores the JSON and builds the same defaults as createDefaultPolicy.
     */
    override fun parsePolicy(
        policy: LoginTokenCallback?,
        user: JSONObject?
    ): Settings = createDefaultPolicy(policy)

    override fun passThrough(one: Int): Int {
        return one
    }

    override fun passThroughInt(side: Int): Int {
        return side
    }

    override fun seedRandom(random: SecureRandom?) {}

    override fun zeroFill(
        from: Int,
        x: ByteArray
    ): Int {
        // The return value is the number of bytes cleared: with from = 3 and size 8, bytes 3 to 7
        // are zeroed and 5 is returned. If from is at or past the end, nothing is cleared and the
        // result is zero or negative.
        val updateCrc = x.size - from
        var i = from
        while (i < x.size) {
            x[i] = 0.toByte()
            i++
        }
        return updateCrc
    }

    override fun setRetrieverSource(
        retriever: MediaMetadataRetriever,
        source: Any?
    ) {
        // A source that is not a ByteBuffer fails here with ClassCastException before the
        // retriever is touched.
        val buffer = source as ByteBuffer?
        retriever.setDataSource(DismissListener(buffer))
    }

    override fun getTag(): String? = null

    override fun reset() {
    }

    /**
     * Finds a block by looking up where the current frame last appeared and checking that the next
     * frames repeat the frames since then. For a two-frame block A B that repeats 20 times, the
     * first copy goes in as plain frames and nine more are copied, so 20 of the 40 frames are
     * kept.
     */
    override fun collapseStackTrace(frames: Array<StackTraceElement>): Array<StackTraceElement> {
        val result = frames.clone()
        var collapsedSize = 0
        var repeatCount = 1
        val pos = HashMap<StackTraceElement, Int>()

        var frameIndex = 0
        while (frameIndex < frames.size) {
            val frame = frames[frameIndex]
            // pos holds each frame's most recent index, so count is the length of the candidate
            // block that ends just before this frame.
            val originalIndex = pos[frame]
            var lastIndex = frameIndex
            var repeated = false
            if (originalIndex != null) {
                val first = originalIndex
                val count = frameIndex - first
                // A candidate block that would run past the end of the array is treated as not
                // repeated.
                if (frameIndex + count <= frames.size && (0 until count).none {
                        frames[first + it] != frames[frameIndex + it]
                    }) {
                    repeated = true
                    // Keep at most ten copies of a repeated block.
                    if (repeatCount < 10) {
                        System.arraycopy(frames, frameIndex, result, collapsedSize, count)
                        collapsedSize += count
                        repeatCount++
                    }
                    // Jumps past the whole block even when it was not copied, which is how copies
                    // beyond the limit are dropped.
                    lastIndex = count - 1 + frameIndex
                }
            }

            if (!repeated) {
                result[collapsedSize++] = frame
                // Any frame that does not start a repeat resets the budget, so a later run of
                // repeats can keep up to ten copies again.
                repeatCount = 1
            }
            pos[frame] = frameIndex
            frameIndex = lastIndex + 1
        }

        val collapsedTrace = result.sliceArray(0..<collapsedSize)
        // When nothing was dropped, the caller gets back the same array instance it passed in.
        return if (collapsedSize < frames.size) {
            collapsedTrace
        } else {
            frames
        }
    }

    @Throws(IOException::class)
    override fun setExtractorSource(
        extractor: MediaExtractor,
        source: Any?
    ) {
        // As with the retriever, a non-ByteBuffer source fails the cast; IOException from
        // setDataSource passes to the caller.
        val buffer = source as ByteBuffer?
        extractor.setDataSource(DismissListener(buffer))
    }

    override fun checkPadding(padResult: ByteArray): Int {
        var grdelta = 0
        var firstLesst = -1
        for (j in padResult.indices.reversed()) {
            // Counts trailing zero bytes without branching.
            firstLesst = firstLesst and (((padResult[j].toInt() and 0xFF) - 1) shr 31)
            grdelta -= firstLesst
        }
        return grdelta
    }

    override fun recordEvent(
        timestamp: Long,
        message: String?
    ) {
    }

    override fun handleResult(result: Any?) {
        val data = result as CallbackData?
    }

    override fun onComplete(
        task: Task<Any?>
    ) {
        when (kind) {
            4 -> {
                task.isSuccessful
                return
            }
        }
    }

    override fun onFailure(
        call: Call<Any?>,
        t: Throwable
    ) {
        // kind 13 and every other kind print the same "resError" report to standard output.
        when (kind) {
            13 -> {
                val out: PrintStream = System.out
                Helpers.printThrowable(t, StringBuilder("resError"), out)
            }
            else -> {
                val out: PrintStream = System.out
                Helpers.printThrowable(t, StringBuilder("resError"), out)
            }
        }
    }

    override fun onResponse(
        call: Call<Any?>,
        response: Response<Any?>
    ) {
        when (kind) {
            13 -> {
                response.isSuccessful
            }
            else -> {
                response.isSuccessful
            }
        }
    }

    override fun onResult(
        result: Any?
    ) {
        val value = result as Void?
    }

    override fun logBundle(throwHeader: Bundle?) {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
    }

    companion object {
        @JvmStatic
        fun createDefaultPolicy(callback: LoginTokenCallback?): Settings {
            // Only this timestamp depends on the clock, so each call returns settings with a later
            // value. The other arguments and the callback have no effect on the result.
            val silenceChallengeThreshold = System.currentTimeMillis() + 3600000
            return Settings(
                silenceChallengeThreshold,
                SessionData(8),
                FeatureFlags(
                    true,
                    false,
                    false
                ),
                10.0,
                1.2,
                60
            )
        }
    }
}
