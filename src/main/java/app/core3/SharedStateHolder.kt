/*
 * Bundles several unrelated services into one class. The constructor chosen fixes `state`, and the
 * untyped `data` and `callbacks` fields and the `flushed` flag take a different type and meaning
 * in each role: connectivity monitoring, a Glide registry supplier, object-constructor lookup,
 * back-event coroutines, a logger factory, entry lookup, request tracking, a depth-ordered node
 * set, snapshot transactions, and ECNR signing. Each method casts `data` and `callbacks` to the
 * types its own role stored, so calling it on an instance built for another role fails with a
 * ClassCastException. The ECNR methods need `init` first, which stores the key and records in
 * `flushed` whether the instance signs or verifies. The snapshot role fills its map and callback
 * list elsewhere, then ends either with `commitTransaction`, which applies the snapshots, or with
 * `drainCallbacks`, which discards them and runs the callbacks.
 */
package app.core3

import app.device.ConnectivityMonitorFactory
import ac.CollectionCreator
import android.content.Context
import android.net.ConnectivityManager
import android.os.Trace
import android.util.Log
import b1.ConnectivityState
import c5.ErrorCreator
import com.bumptech.glide.Glide
import com.google.gson.InstanceCreator
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.d_2
import com.google.gson.internal.e_2
import com.google.gson.internal.f_2
import com.google.gson.internal.g_2
import com.stripe.android.ui.core.elements.n1_2
import cw.Logger
import d1.CallbackList
import d4.ActivityLauncher
import dd.FirebaseTokenCallback
import app.host.BackEventCollector
import app.host.BackEventSource
import el.LoginTokenCallback
import es.EcDomainParams
import es.EcKey
import es.EcPrivateKey
import es.EcPublicKey
import es.ParametersWithRandom
import app.login.ConstructorCreator
import ew.LoggerImpl
import f2.ChannelFactory
import g9.AppUtils
import h2.EntryIds
import h2.ListEntry
import i7.DefaultNetworkCallback
import iv.BigIntGenerator
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.math.BigInteger
import java.security.SecureRandom
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.LinkedBlockingQueue
import l7.EnumMapCreator
import lt.BigIntConstants
import lt.EcCurve
import lt.EcMath
import lt.EcPoint
import m8.Disposable
import n2.DepthComparator
import n2.LayoutNode
import n2.NodeDefaults
import n2.NodeTreeSet
import org.bouncycastle.crypto.AsymmetricCipherKeyPair
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.CryptoException
import org.bouncycastle.crypto.CryptoServicesRegistrar
import org.bouncycastle.crypto.DSAExt
import org.bouncycastle.crypto.l
import org.slf4j.ILoggerFactory
import q8.NetworkProvider
import q8.Supplier
import re.ReflectionUtils
import s6.FrameConstants
import se.TypeReference2
import sp.CallbackHolder
import sp.CoroutineContexts
import t1.StateNode
import t1.StateSnapshot
import app.util2.CryptoReporter
import app.util2.RegistryFactory
import up.BufferOverflow
import up.CoroutineJob
import v.LogLevel
import v.SnapshotMap
import v.TransactionContext
import v8.GaloisField
import xo.LazyFactory
import xo.LazyMode
import xo.LazyValue
import xp.LaunchScope
import app.io.MultiTypeAdapter
import app.util3.MultiTypeHelper

/**
 * Its three interfaces serve three of the roles: `get` serves the Glide role, `getLogger` the
 * logger role, and `init`, `getOrder`, `generateSignature` and `b` the ECNR role.
 */
class SharedStateHolder : Supplier, ILoggerFactory, DSAExt {

    // Selects which of the roles below this instance plays; the meaning of the other fields depends on it.
    @JvmField
    val state: Int

    /**
     * Meaning depends on the role: consistency checking for the node set, JDK Unsafe permission
     * for constructor lookup, signing versus verifying for ECNR, a re-entry guard in `get`,
     * "callback registered" for connectivity, "paused" for request tracking, and the logger flag
     * handed to each LoggerImpl.
     */
    @JvmField
    var flushed = false

    /**
     * Primary per-role object, for example the instance-creator map, the snapshot map, the EC key
     * or the Glide instance.
     */
    @JvmField
    var data: Any? = null

    /**
     * Secondary per-role object, for example the listener set, the node tree set, the SecureRandom
     * used for signing or the callback list.
     */
    @JvmField
    var callbacks: Any? = null

    /**
     * Entry-lookup role: `isEnabledFor` reads its entries from the ActivityLauncher stored in
     * `callbacks`.
     */
    constructor(scope: TransactionContext, dispatcher: ActivityLauncher) {
        state = 5
        data = scope
        callbacks = dispatcher
    }

    /**
     * Node-set role: `callbacks` holds the node set built with DepthComparator(1), and `data`
     * holds a lazily produced node-to-depth map. `addNode`, `removeNode` and `containsNode`
     * consult that map only when checkConsistency is true.
     */
    constructor(checkConsistency: Boolean) {
        state = 8
        flushed = checkConsistency
        data = LazyFactory.create(LazyMode.NONE, NodeDefaults.depthMapFactory)
        val comparator = DepthComparator(1)
        callbacks = NodeTreeSet(comparator)
    }

    /**
     * Constructor-lookup role: `flush` reads the creators keyed by Type, uses the flag to choose
     * the Unsafe fallback, and passes the filter list to its own checks.
     */
    constructor(instanceCreators: Map<*, *>, useJdkUnsafe: Boolean, filters: List<*>) {
        state = 2
        data = instanceCreators
        flushed = useJdkUnsafe
        callbacks = filters
    }

    /**
     * Connectivity role: the listener receives this holder itself, and `registerNetworkCallback`
     * does nothing while the listener set in `callbacks` is empty.
     */
    constructor(context: Context) {
        state = 0
        callbacks = HashSet<Any>()
        val monitorFactory = ConnectivityMonitorFactory(context, 3)
        val provider = NetworkProvider(monitorFactory)
        val listener = ConnectivityListener(this)
        data = ConnectivityState(provider, listener)
    }

    /**
     * Synchronized, so concurrent first requests for one name create a single LoggerImpl. Calling
     * it twice with "a" returns the same instance, and every logger shares the holder's queue and
     * flag.
     */
    @Synchronized
    override fun getLogger(name: String): Logger {
        val loggers = data as HashMap<String, LoggerImpl>
        var loggerAdapter = loggers[name]
        if (loggerAdapter == null) {
            loggerAdapter = LoggerImpl(name, callbacks as LinkedBlockingQueue<*>, flushed)
            loggers[name] = loggerAdapter
        }
        return loggerAdapter
    }

    /**
     * Scans the entries in order, and the first one whose id matches decides the answer. When
     * nothing matches, the result is false.
     */
    fun isEnabledFor(id: Long): Boolean {
        val list = (callbacks as ActivityLauncher).entries as List<*>
        for (index in 0 until list.size) {
            val entry = list[index] as ListEntry
            if (EntryIds.matches(entry.id, id)) {
                return entry.enabled
            }
        }
        return false
    }

    /**
     * Kind 6 leaves `data` and `callbacks` null. Kind 7 pairs a weakly keyed request set with a
     * strong set. Kind 9 builds the snapshot map and a 16-slot callback array. Any other kind,
     * including 5 or 8, becomes a logger factory whose `flushed` is false.
     */
    constructor(kind: Int) {
        state = kind
        when (kind) {
            6 -> {
            }
            7 -> {
                data = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
                callbacks = HashSet<Any>()
            }
            9 -> {
                LogLevel.emptyMetadata
                data = SnapshotMap()
                callbacks = CallbackList(arrayOfNulls<Function0<*>>(16))
            }
            else -> {
                flushed = false
                data = HashMap<String, LoggerImpl>()
                callbacks = LinkedBlockingQueue<Any>()
            }
        }
    }

    /**
     * Glide role: `get` passes the Glide instance and the module list to the registry factory.
     */
    constructor(glide: Glide, modules: ArrayList<*>, annotationModule: AppUtils?) {
        state = 1
        data = glide
        callbacks = modules
    }

    companion object {
        /**
         * Volatile, so the unlocked first check in `getInstance` sees an instance that another
         * thread has fully constructed.
         */
        @Volatile
        @JvmField
        var INSTANCE: SharedStateHolder? = null

        /**
         * Applies a transaction: every node key in the snapshot map gets the snapshot found in the
         * map of the holder that FrameConstants returns for that node. The map, the flag and the
         * callback list are then cleared without running any callbacks, which `drainCallbacks`
         * does instead.
         */
        @JvmStatic
        fun commitTransaction(holder: SharedStateHolder) {
            val snapshotMap = holder.data as SnapshotMap
            val values = snapshotMap.keys
            val arrayPublic = snapshotMap.metadata
            // Metadata words 0 through size-2 are scanned. With fewer than two words, slots is
            // negative and the scan is skipped.
            val slots = arrayPublic.size - 2
            if (slots >= 0) {
                var slotIndex = 0
                while (true) {
                    // Each metadata word describes 8 slots; a byte below 0x80 marks an occupied slot.
                    var bitmask = arrayPublic[slotIndex]
                    // For each byte, this keeps the high bit only when the byte's lowest bit is
                    // clear. When all eight bytes match that pattern, for example a word made
                    // entirely of 0x80 bytes, the whole word has no occupied slot and is skipped.
                    if (((bitmask.inv() shl 7) and bitmask and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // (slotIndex - slots).inv() is negative only when slotIndex equals slots,
                        // so the last scanned word is read for 7 bytes and every other word for 8.
                        // With slots 3 and slotIndex 3, inv(0) is -1, the shift gives 1, and 7
                        // bytes are read.
                        val bitmaskIterations = 8 - ((slotIndex - slots).inv() ushr 31)
                        var entryOffset = 0
                        while (entryOffset < bitmaskIterations) {
                            if ((bitmask and 0xffL) < 128L) {
                                // Slot index is word index times 8 plus the byte position, so word
                                // 2, byte 3 gives slot 19.
                                val trackedNode = values[(slotIndex shl 3) + entryOffset] as StateNode
                                val stateSnapshot = (FrameConstants.holderFor(trackedNode).data as SnapshotMap)
                                    .get(trackedNode) as StateSnapshot?
                                if (stateSnapshot == null) {
                                    n1_2.J("committing a node that was not updated in the current transaction")
                                    throw NullPointerException()
                                }
                                trackedNode.snapshot = stateSnapshot
                            }
                            bitmask = bitmask shr 8
                            entryOffset++
                        }
                        // Only the shortened last word gives a count other than 8, so this ends
                        // the scan after it.
                        if (bitmaskIterations != 8) break
                    }
                    if (slotIndex == slots) break
                    slotIndex++
                }
            }
            snapshotMap.clear()
            holder.flushed = false
            (holder.callbacks as CallbackList).clear()
        }

        @JvmStatic
        fun drainCallbacks(holder: SharedStateHolder) {
            (holder.data as SnapshotMap).clear()
            var index = 0
            holder.flushed = false
            val callbackList = holder.callbacks as CallbackList
            val flushedCount = callbackList.size
            if (flushedCount > 0) {
                val items = callbackList.content
                do {
                    (items[index] as Function0<*>).invoke()
                } while (++index < flushedCount)
            }
            callbackList.clear()
        }

        @JvmStatic
        fun checkInstantiable(rawType: Class<*>): String? = when {
            Modifier.isInterface(rawType.modifiers) ->
                "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ${rawType.name}"
            Modifier.isAbstract(rawType.modifiers) ->
                "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: ${rawType.name}"
            else -> null
        }

        @JvmStatic
        fun getInstance(context: Context): SharedStateHolder? {
            if (INSTANCE == null) {
                synchronized(SharedStateHolder::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = SharedStateHolder(context.applicationContext)
                    }
                }
            }
            return INSTANCE
        }
    }

    /**
     * Back-event role: closes the object in `data` with a CancellationException, then cancels the
     * job launched into `callbacks` by the constructor.
     */
    fun cancelPending() {
        val job = data as CoroutineJob
        job.closeWith(CancellationException("onBack cancelled"), true)
        (callbacks as CallbackHolder).cancel(null)
    }

    /**
     * The node must be attached. With checking on, the first add records the node's depth and
     * later adds must see the same depth: a node recorded at 3 and re-added at 4 throws.
     */
    fun addNode(node: LayoutNode) {
        val depthMap = data
        if (!node.isAttached()) {
            n1_2.I("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        if (flushed) {
            val cachedDepth = ((depthMap as LazyValue<*>).value as MutableMap<LayoutNode, Int>)[node]
            if (cachedDepth == null) {
                (depthMap.value as MutableMap<LayoutNode, Int>)[node] = node.depth
            } else {
                val depth = node.depth
                if (cachedDepth != depth) {
                    n1_2.I("invalid node depth")
                    throw NullPointerException()
                }
            }
        }
        (callbacks as NodeTreeSet).add(node)
    }

    /**
     * Both key kinds carry the domain parameters, so this works whether `init` stored a private or
     * a public key.
     */
    override fun getOrder(): BigInteger = (data as EcKey).parameters.order

    // ECNR signing: r = (x of k*G + e) mod n, s = (k - r*d) mod n, retried while r is zero.
    override fun generateSignature(messageBytes: ByteArray): Array<BigInteger> {
        if (!flushed) {
            throw IllegalStateException("not initialised for signing")
        }
        val curveOrder = getOrder()
        val messageInt = BigInteger(1, messageBytes)
        val signingKey = data as EcPrivateKey
        if (messageInt >= curveOrder) {
            throw CryptoException("input too large for ECNR key")
        }
        var keyPair: AsymmetricCipherKeyPair
        var messageSignature0: BigInteger
        do {
            val domainParams: EcDomainParams = signingKey.parameters
            var rng = callbacks as SecureRandom?
            domainParams.order.bitLength()
            if (rng == null) {
                rng = CryptoServicesRegistrar.getSecureRandom()
            } else {
                CryptoServicesRegistrar.a
            }
            GaloisField.checkCurve(domainParams.curve)
            CryptoServicesRegistrar.e.get() as l
            val domainOrder: BigInteger = domainParams.order
            val domainOrderBitLength = domainOrder.bitLength()
            // Candidates whose NAF weight is below a quarter of the order's bit length are
            // redrawn, so a 256-bit order needs a weight of at least 64. The candidate must also
            // lie in [1, n-1].
            val minimumBitLength = domainOrderBitLength ushr 2
            var candidate: BigInteger
            do {
                candidate = BigIntGenerator.createRandom(domainOrderBitLength, rng)
            } while (candidate < BigIntConstants.ONE || candidate >= domainOrder || EcMath.nafWeight(candidate) < minimumBitLength)
            val ephemeralPoint: EcPoint = EcCurve(0).multiply(domainParams.generator, candidate)
            keyPair = AsymmetricCipherKeyPair(EcPublicKey(ephemeralPoint, domainParams), EcPrivateKey(candidate, domainParams))
            val publicPoint = (keyPair.a as EcPublicKey).point
            // Only a normalized point has an affine x coordinate to read.
            publicPoint.checkNormalized()
            messageSignature0 = publicPoint.x.toBigInteger().add(messageInt).mod(curveOrder)
        } while (messageSignature0 == BigIntConstants.ZERO)
        // `mod` returns a value in [0, n-1] even when k - r*d is negative.
        val privateValue = signingKey.scalar
        val messageSignature1 = (keyPair.b as EcPrivateKey).scalar
            .subtract(messageSignature0.multiply(privateValue)).mod(curveOrder)
        return arrayOf(messageSignature0, messageSignature1)
    }

    /**
     * Requires `init(false, …)`. Unlike signing, it only rejects messages longer in bits than n
     * and compares against the message reduced mod n. An r outside [1, n-1], an s outside [0, n-1]
     * or a point at infinity leaves the digest null, and the result is then false. Otherwise it
     * computes s*G + r*Q and checks that r minus that point's x, mod n, equals the message.
     */
    override fun b(messageSignature0: BigInteger, messageSignature1: BigInteger, messageBytes: ByteArray): Boolean {
        if (flushed) {
            throw IllegalStateException("not initialised for verifying")
        }
        val verifyingKey = data as EcPublicKey
        val domainParams: EcDomainParams = verifyingKey.parameters
        val curveOrder = domainParams.order
        val orderLen = curveOrder.bitLength()
        val messageInt = BigInteger(1, messageBytes)
        if (messageInt.bitLength() > orderLen) {
            throw CryptoException("input too large for ECNR key.")
        }
        val domainOrder: BigInteger = domainParams.order
        var poiDigest: BigInteger? = null
        if (messageSignature0 >= BigIntConstants.ONE
            && messageSignature0 < domainOrder
            && messageSignature1 >= BigIntConstants.ZERO
            && messageSignature1 < domainOrder
        ) {
            val resultPoint = EcMath.sumOfTwoMultiplies(
                domainParams.generator, messageSignature1, verifyingKey.point, messageSignature0,
            ).normalize()
            if (!resultPoint.isInfinity()) {
                resultPoint.checkNormalized()
                poiDigest = messageSignature0.subtract(resultPoint.x.toBigInteger()).mod(domainOrder)
            }
        }
        return poiDigest != null && poiDigest == messageInt.mod(curveOrder)
    }

    /**
     * The map must return the node's current depth when the set held the node, and null when
     * neither held it. Any other pairing means the set and the map diverged, and the method
     * throws.
     */
    fun removeNode(entry: LayoutNode): Boolean {
        if (!entry.isAttached()) {
            n1_2.I("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        val removed = (callbacks as NodeTreeSet).remove(entry)
        val removedDepth: Int? = if (removed) entry.depth else null
        if (flushed && ((data as LazyValue<*>).value as MutableMap<LayoutNode, Int>).remove(entry) != removedDepth) {
            n1_2.I("invalid node depth")
            throw NullPointerException()
        }
        return removed
    }

    /**
     * Signing takes the random source from ParametersWithRandom when it is given, otherwise the
     * registrar default. Verifying leaves `callbacks` as it was.
     */
    override fun init(forSigning: Boolean, parameters: CipherParameters?) {
        flushed = forSigning
        var params = parameters
        val key: EcKey?
        if (forSigning) {
            if (params is ParametersWithRandom) {
                callbacks = params.random
                params = params.parameters
            } else {
                callbacks = CryptoServicesRegistrar.getSecureRandom()
            }
            key = params as EcPrivateKey?
        } else {
            key = params as EcPublicKey?
        }
        data = key
        CryptoReporter.describe("ECNR", data as EcKey?, forSigning)
        CryptoServicesRegistrar.a()
    }

    /**
     * Both removals run before they are combined, so the target leaves both sets even when the
     * first set held it. It is cleared only if one of the sets held it, and null counts as
     * removed.
     */
    fun removeTarget(target: Disposable?): Boolean {
        if (target == null) {
            return true
        }
        val removed = (data as MutableSet<Any?>).remove(target)
        val removedFromCallbacks = (callbacks as HashSet<Any?>).remove(target)
        val anyRemoved = removedFromCallbacks || removed
        if (anyRemoved) {
            target.clear()
        }
        return anyRemoved
    }

    /**
     * The flag is set for the duration of the registry build and reset in `finally`, so a nested
     * call fails fast while a failed build still allows a retry. `endSection` closes the section
     * opened before the `try`.
     */
    override fun get(): Any? {
        if (flushed) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        }
        AppUtils.beginSection("Glide registry")
        flushed = true
        try {
            return RegistryFactory.create(data as Glide, callbacks as ArrayList<*>)
        } finally {
            flushed = false
            Trace.endSection()
        }
    }

    /**
     * Skips the call when the callback is already registered or no listener exists. The current
     * connectivity is recorded first. A RuntimeException from registration leaves the flag false,
     * so a later call tries again.
     */
    fun registerNetworkCallback() {
        if (flushed || (callbacks as HashSet<*>).isEmpty()) return

        val monitor = data as ConnectivityState
        val manager = monitor.provider as NetworkProvider
        val connectivityManager = manager.get() as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        monitor.connected = activeNetwork != null
        val registered = try {
            val nativeManager = manager.get() as ConnectivityManager
            val callback = monitor.networkCallback
            nativeManager.registerDefaultNetworkCallback(callback as DefaultNetworkCallback)
            true
        } catch (ex: RuntimeException) {
            Log.isLoggable("ConnectivityMonitor", 5)
            false
        }
        flushed = registered
    }

    /**
     * Only kinds 7, 8 and 2 describe their contents. Every other role uses the default text.
     */
    override fun toString(): String = when (state) {
        7 -> "${super.toString()}{numRequests=${(data as Set<*>).size}, isPaused=$flushed}"
        8 -> (callbacks as NodeTreeSet).toString()
        2 -> (data as Map<*, *>).toString()
        else -> super.toString()
    }

    /**
     * Candidates are tried in order: a creator for the exact type, a creator for the raw type
     * (which still receives the full type), EnumSet and EnumMap, a no-arg constructor, collection
     * and map defaults, an abstract or interface error, and finally the Unsafe path or its error.
     */
    fun flush(typeToken: TypeReference2<*>): ObjectConstructor<*>? {
        val originalType: Type = typeToken.type
        val rawType: Class<*> = typeToken.rawType
        val reflectionMap = data as Map<Type, *>
        val typeCreator = reflectionMap[originalType] as InstanceCreator<Any?>?
        if (typeCreator != null) {
            return ObjectConstructor<Any?> { typeCreator.createInstance(originalType) }
        }
        val rawTypeCreator = reflectionMap[rawType] as InstanceCreator<Any?>?
        if (rawTypeCreator != null) {
            return ObjectConstructor<Any?> { rawTypeCreator.createInstance(originalType) }
        }

        var constructor: ObjectConstructor<*>? = null
        val specialConstructor: ObjectConstructor<*>? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
            g_2(0, originalType)
        } else if (rawType == EnumMap::class.java) {
            EnumMapCreator(originalType, 17)
        } else {
            null
        }
        if (specialConstructor != null) {
            return specialConstructor
        }

        d_2.e(callbacks as List<*>)
        val cachedConstructor: ObjectConstructor<*>? = run {
            // Interfaces are abstract too, so both skip the constructor lookup.
            if (Modifier.isAbstract(rawType.modifiers)) return@run null
            val declaredConstructor: Constructor<*> = try {
                rawType.getDeclaredConstructor()
            } catch (ex: NoSuchMethodException) {
                return@run null
            }
            ReflectionUtils.accessor
            // An access failure becomes an ErrorCreator carrying the message, so the lookup still
            // returns a constructor instead of throwing here.
            val message = try {
                declaredConstructor.setAccessible(true)
                null
            } catch (ex: Exception) {
                "Failed making constructor '${ReflectionUtils.describe(declaredConstructor)}' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: ${ex.message}"
            }
            if (message != null) ErrorCreator(message, 2)
            else ConstructorCreator(declaredConstructor, 23)
        }
        if (cachedConstructor != null) {
            return cachedConstructor
        }

        // Subtypes are tested before their supertypes: SortedSet before Set, and
        // ConcurrentNavigableMap before ConcurrentMap. Otherwise the broader branch would catch
        // them.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            constructor = when {
                SortedSet::class.java.isAssignableFrom(rawType) -> LoginTokenCallback(6)
                Set::class.java.isAssignableFrom(rawType) -> MultiTypeAdapter(6)
                Queue::class.java.isAssignableFrom(rawType) -> MultiTypeHelper(6)
                else -> CollectionCreator(7)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            constructor = when {
                ConcurrentNavigableMap::class.java.isAssignableFrom(rawType) -> FirebaseTokenCallback(7)
                ConcurrentMap::class.java.isAssignableFrom(rawType) -> LoginTokenCallback(7)
                SortedMap::class.java.isAssignableFrom(rawType) -> MultiTypeAdapter(7)
                // A raw or non-parameterized Map, or a Map whose key type is String, gets
                // CollectionCreator(8). Map<Integer, X> falls through to MultiTypeHelper(7).
                originalType !is ParameterizedType || String::class.java.isAssignableFrom(TypeReference2.get(originalType.actualTypeArguments[0]).rawType) -> CollectionCreator(8)
                else -> MultiTypeHelper(7)
            }
        }
        if (constructor != null) {
            return constructor
        }

        val errorMessage = checkInstantiable(rawType)
        if (errorMessage != null) {
            return ErrorCreator(errorMessage, 1)
        }

        // Here `flushed` holds the useJdkUnsafe value passed to the constructor.
        return if (flushed) {
            e_2(rawType, 0)
        } else {
            f_2("Unable to create instance of " + rawType + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.", 0)
        }
    }

    /**
     * With checking on, the set and the depth map must agree on whether the node is present,
     * otherwise the method throws.
     */
    fun containsNode(node: LayoutNode): Boolean {
        val containsInSet = (callbacks as NodeTreeSet).contains(node)
        if (flushed) {
            val trueInMap = ((data as LazyValue<*>).value as Map<*, *>).containsKey(node)
            val missingInSet = containsInSet != trueInMap
            if (missingInSet) {
                n1_2.I("inconsistency in TreeSet")
                throw NullPointerException()
            }
            return containsInSet
        }
        return containsInSet
    }

    /**
     * Back-event role: the coroutine launched into `callbacks` receives this holder, the handler
     * and onBack, and `cancelPending` later closes `data` and cancels that job.
     */
    constructor(scope: LaunchScope, flag: Boolean, onBack: Function2<*, *, *>, handler: BackEventSource) {
        state = 3
        flushed = flag
        data = ChannelFactory.create(-2, 4, BufferOverflow.SUSPEND)
        callbacks = CoroutineContexts.launch(scope, null, BackEventCollector(handler, onBack, this, null), 3)
    }
}
