/*
 * Bundles many unrelated jobs into one type, chosen by the integer kind that each constructor
 * sets. The three untyped slots holder, owner and payload carry that job's state. Each method
 * casts the slots to the types its own job expects, so a method only works on an instance built by
 * the matching constructor; any other cast fails with ClassCastException. The jobs include writing
 * XML output through a formatter and a stack of open elements, reading XML events, parsing and
 * caching path expressions, splitting QR edge chains into segments and sizing the version,
 * creating instances by reflection, and launching bank-account collection. State never passes
 * between instances; shared objects such as the set of pending elements are only shared between
 * the slots of one instance.
 */
package app.core4

import analytics.AnalyticsEvent
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import back.Api33Callback
import back.Api34Callback
import back.BackHandler
import bankaccount.BankAccountLauncher
import bankaccount.CollectConfiguration
import cache.ConcurrentCache
import cache.LimitedCache
import collect.CallbackIdentifier
import com.mirarex.travel.hotspot.activity.Arithmetic
import com.stripe.android.core.networking.AnalyticsRequestExecutor
import com.stripe.android.core.networking.AnalyticsRequestFactory
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import config.EncoderConfig
import core.ClassType
import core.EmailLoginTokenListener
import core.PathExpression
import core.PathModel
import core.PathSegment
import core.SchemaDetail
import core.XmlContext
import coroutines.CoroutineContexts
import dialog.DialogDismissListener4
import dom.NodeQueue
import drawing.SnapshotScope
import encoder.Edge
import encoder.MinimalEncoder
import encoder.ResultNode
import encoders.Encoder
import encoders.EncodingException
import encoders.ObjectEncoder
import encoding.StreamEncoderContext
import factory.InstanceFactory
import geometry.SnapshotBounds
import geometry.SnapshotMap
import graph.ApiListener
import graphics.LayoutDirection
import indent.IndentCache
import iteration.StackIterator
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.AbstractMap
import javax.xml.stream.XMLStreamException
import kotlin.coroutines.CoroutineContext
import loader.LoadCallback
import loader.LoadTarget
import login.AccountRepository
import login.FullyDrawnReporter
import login.SearchTextWatcher
import login.TokenLoginHandler
import org.json.JSONException
import org.json.JSONObject
import org.w3c.dom.NamedNodeMap
import org.w3c.dom.Node
import org.xmlpull.v1.XmlPullParserException
import output.OutputStack
import qrcode.Mode
import qrcode.Version
import resources.ResourceFetcher
import stream.AttributeEvent
import stream.AttributeMap
import stream.EndEvent
import stream.EventNode
import stream.EventReader
import stream.InputElement
import stream.InputNode
import stream.NamespaceMap
import stream.NodeMap
import stream.NodeStack
import stream.OutputElement
import stream.OutputNode
import stream.StartEvent
import stream.TextEvent
import stream.ValueBox
import stream.XmlFormatter
import stream.XmlNode
import strategy.ClassResolver
import strategy.ValueRef
import style.Style
import support.Marker
import transform.SchemaException
import transform.Transform
import widget.OverlayView

/**
 * Implements three interfaces, but each override only makes sense for an instance whose
 * constructor filled the slots with the objects that override casts them to.
 */
class TaskHandler : ApiListener, BankAccountLauncher, EventReader {
    /**
     * Fixed role tag chosen by the constructor; createInstance, getTargetClass, hasValue and
     * setValue treat 9 specially, and toString treats 7 and 16 specially.
     */
    @JvmField
    val kind: Int

    /**
     * First untyped slot; its type depends on kind, for example the OutputStack for kind 20, the
     * segment list for kind 16, or the cached instance for kind 9.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Second untyped slot; for example the XmlFormatter for kind 20, the chosen Version for kind
     * 16, or the ValueRef for kind 11.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Third untyped slot; it is also reassigned by next and peek, which use it to hold one
     * look-ahead event.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Sets only the role; all three slots stay null until assigned through the public fields.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Fills all slots directly; onSuccess, for instance, expects a Bundle in holder, a
     * TokenLoginHandler in owner and a SearchTextWatcher in payload.
     */
    constructor(holder: Any?, owner: Any?, payload: Any?, kind: Int) {
        this.kind = kind
        this.holder = holder
        this.owner = owner
        this.payload = payload
    }

    constructor(
        hostActivityLauncher: ActivityResultLauncher<*>,
        analyticsCaller: String?,
        callbackIdentifier: CallbackIdentifier?
    ) {
        // Kind 15: the four present methods read the launcher, the analytics caller and the
        // callback identifier back from these slots in this order.
        kind = 15
        holder = hostActivityLauncher
        owner = analyticsCaller
        payload = callbackIdentifier
    }

    constructor(
        analyticsRequestExecutor: AnalyticsRequestExecutor,
        analyticsRequestFactory: AnalyticsRequestFactory,
        workContext: CoroutineContext
    ) {
        // Kind 3: launchCollector builds its coroutine scope from the context kept in payload.
        kind = 3
        holder = analyticsRequestExecutor
        owner = analyticsRequestFactory
        payload = workContext
    }

    constructor() {
        // Kind 0: trackAnimator appends one marker per call to this list and attaches the payload
        // object to each animator as its listener.
        kind = 0
        holder = ArrayList<Any?>()
        owner = null
        payload = androidx.vectordrawable.graphics.drawable.e_2(this, 11)
    }

    constructor(handler: BackHandler?, view: View?) {
        kind = 2
        // The callback depends on the running SDK: 34 or higher gets Api34Callback, exactly 33
        // gets Api33Callback, and anything lower leaves holder null.
        val sdk = Build.VERSION.SDK_INT
        holder = if (sdk >= 34) Api34Callback() else if (sdk >= 33) Api33Callback() else null
        owner = handler
        payload = view
    }

    constructor(reader: EventReader?) {
        // Kind 19 backs readNextEvent: holder is a text buffer cleared at each new start element,
        // payload is the stack of open input elements, and owner is the source of events.
        kind = 19
        holder = StringBuilder()
        payload = NodeStack(6)
        owner = reader
    }

    constructor(support: com.google.firebase.messaging.u_2?, ref: ValueRef) {
        kind = 11
        // The type is resolved once here; createInstance later uses it to build the object when
        // the reference holds no value.
        payload = ref.resolveType()
        holder = support
        owner = ref
    }

    constructor(detail: SchemaDetail, context: XmlContext) {
        // Kind 8 backs getExpression: holder caches parsed paths by their source string. Note that
        // getExpression reads owner as a ValueBox and payload as a Class.
        kind = 8
        holder = LimitedCache()
        owner = context.format
        payload = detail.getType()
    }

    constructor(scope: SnapshotScope?) {
        kind = 13
        // Kind 13: every snapshot getter and setter reads or writes params on this scope.
        payload = scope
        holder = InstanceFactory(this, 27)
    }

    constructor(parent: TaskHandler?, detail: SchemaDetail?, context: XmlContext) {
        kind = 10
        owner = context.format
        holder = parent
        payload = detail
    }

    constructor(support: com.google.firebase.messaging.u_2, type: ClassType?) {
        kind = 12
        // Kind 12: transformValue looks up transforms through the XmlContext taken from the
        // support object.
        owner = support.c as XmlContext
        holder = support
        payload = type
    }

    constructor(writer: OutputStreamWriter, format: ValueBox) {
        kind = 20
        // Kind 20 builds the writer pipeline: output goes through a 1024-character buffered
        // writer, and the start tag being built waits in the ValueBox buffer until an attribute, a
        // value or the next element forces it out.
        val formatter = XmlFormatter()
        formatter.writer = BufferedWriter(writer, 1024)
        val indenter = androidx.datastore.preferences.protobuf.k(5)
        // This step value is added in writeStart and subtracted in writeEnd, so nested elements
        // move the indentation forward and back by the same amount.
        indenter.b = 3
        val cache = IndentCache(15, false)
        cache.entries = arrayOfNulls<String>(16)
        indenter.e = cache
        formatter.indenter = indenter
        val buffer = ValueBox(3, false)
        buffer.value = StringBuilder()
        formatter.buffer = buffer
        owner = formatter
        // One set instance serves both as payload and as the stack's active set: it holds elements
        // that have been created but whose start tag is not yet written. writeStart removes
        // entries through payload and writeElement through the stack, so both always see the same
        // contents.
        val active = HashSet<Any?>()
        payload = active
        holder = OutputStack(active)
    }

    constructor(factory: InstanceFactory?, type: Class<*>?) {
        // Kind 9: holder stays null until createInstance builds the object or setValue supplies
        // one.
        kind = 9
        payload = factory
        owner = type
    }

    constructor(target: LoadTarget?, fetcher: ResourceFetcher?, callback: LoadCallback?) {
        kind = 6
        payload = target
        owner = fetcher
        holder = callback
    }

    // Collapses the edge chain into segments, inserting ECI and FNC1 markers, then picks the smallest fitting version.
    constructor(config: EncoderConfig, version: Version, edge: Edge?) {
        // Kind 16: payload keeps the config and holder collects the ResultNode segments in forward
        // order.
        kind = 16
        payload = config
        val nodes = ArrayList<ResultNode>()
        holder = nodes
        val eci = Mode.ECI
        var current: Edge? = edge
        var length = 0
        var containsEci = false
        // Walks the edges from last to first through previous, so each new segment is inserted at
        // index 0 to keep forward order. length adds up the edges of one run until a boundary is
        // reached.
        while (current != null) {
            val charsetIndex = current.charsetIndex
            length += current.length
            val previous = current.previous
            val mode = current.mode
            // A charset switch is a first edge in BYTE mode with a nonzero charset index, or any
            // edge whose charset index differs from its predecessor's; either case means the chain
            // needs an ECI.
            val switchesCharset = mode == Mode.BYTE && previous == null && charsetIndex != 0 ||
                    previous != null && charsetIndex != previous.charsetIndex
            if (switchesCharset) {
                containsEci = true
            }
            // A segment closes at the first edge, at a mode change, or at a charset switch. It
            // starts at this edge's position and covers the accumulated length; for example, three
            // BYTE edges of lengths 2, 1 and 4 with the same charset become one segment of length
            // 7.
            if (previous == null || previous.mode != mode || switchesCharset) {
                nodes.add(0, ResultNode(this, mode, current.fromPosition, charsetIndex, length))
                length = 0
            }
            // Inserted after its segment in this backward walk, so in forward order the
            // zero-length ECI comes just before the segment whose charset it announces.
            if (switchesCharset) {
                nodes.add(0, ResultNode(this, eci, current.fromPosition, current.charsetIndex, 0))
            }
            current = previous
        }
        val fnc1 = config.fnc1
        val errorLevel = config.errorLevel
        // With FNC1, a chain that needs an ECI but does not start with one gets a leading ECI with
        // charset index 0; FNC1 then goes first, or second when an ECI leads.
        if (fnc1) {
            val first = nodes[0]
            if (first != null && first.mode != eci && containsEci) {
                nodes.add(0, ResultNode(this, eci, 0, 0, 0))
            }
            val head = nodes[0]
            nodes.add(if (head.mode == eci) 1 else 0, ResultNode(this, Mode.FNC1_FIRST_POSITION, 0, 0, 0))
        }
        // The version range comes from the value returned by the call below: 0 gives 1..9, 1 gives
        // 10..26, and any other value gives 27..40.
        var number = version.number
        var upper = 26
        var lower = 1
        val range = androidx.compose.animation.core.l.d(if (number <= 9) 1 else if (number <= 26) 2 else 3)
        if (range != 0) {
            if (range != 1) {
                lower = 27
                upper = 40
            } else {
                lower = 10
            }
        } else {
            upper = 9
        }
        // Bits are counted once, with the given version; in QR codes character-count widths stay
        // the same within each of these ranges.
        val bits = computeBitLength(version)
        // First grows the version until the data fits, or until the range top is reached. Then it
        // shrinks while the next smaller version still fits: starting at 12 where 11 fits but 10
        // does not, the result is 11.
        while (number < upper && !MinimalEncoder.willFit(bits, Version.forNumber(number), errorLevel)) {
            number++
        }
        while (number > lower && MinimalEncoder.willFit(bits, Version.forNumber(number - 1), errorLevel)) {
            number--
        }
        // owner ends up holding the smallest version in the range that the second loop accepted.
        owner = Version.forNumber(number)
    }

    /**
     * This and the other snapshot accessors need a kind 13 instance, whose payload is a
     * SnapshotScope.
     */
    fun setSnapshotBounds(bounds: SnapshotBounds?) {
        (payload as SnapshotScope).params.bounds = bounds
    }

    fun setSnapshotTimestamp(timestamp: Long) {
        (payload as SnapshotScope).params.timestamp = timestamp
    }

    @Throws(
        androidx.compose.runtime.snapshots.n_2::class,
        IOException::class,
        XMLStreamException::class,
        XmlPullParserException::class
    )
    /**
     * Adds a child under parent. With no open elements, the child is created as a root. Otherwise
     * parent must still be open: deeper elements are closed first, then the child is created. A
     * parent no longer on the stack returns null and nothing is written.
     */
    fun writeElement(parent: OutputNode, name: String?): OutputElement? {
        val stack = holder as OutputStack
        if (stack.isEmpty()) {
            return createElement(parent, name)
        }
        if (stack.contains(parent)) {
            val top = stack.top()
            // A top element still in the active set has no start tag yet; writing it now keeps the
            // start tag ahead of the end tag that the loop below will write.
            if ((payload as HashSet<Any?>).contains(top)) {
                writeStart(top)
            }
            // Pops each element above parent and writes its end tag; because parent is on the
            // stack, the loop stops before the stack empties.
            while (stack.top() !== parent) {
                var size = stack.size
                val popped: OutputNode?
                if (size <= 0) {
                    popped = null
                } else {
                    size--
                    popped = stack.removeAt(size) as OutputNode?
                    if (popped != null) {
                        (stack.active as HashSet<Any?>).remove(popped)
                    }
                }
                writeEnd(popped!!)
            }
            // Writes parent's pending text before the child's start tag; writeValue clears it, so
            // it cannot be written twice.
            if (!stack.isEmpty()) {
                writeValue(parent)
            }
            return createElement(parent, name)
        }
        return null
    }

    @Throws(IOException::class, XMLStreamException::class, XmlPullParserException::class)
    fun writeEnd(node: OutputNode) {
        // The formatter's last field tracks output state: 2 means a start tag is still open in the
        // buffer, 3 that text was just written, and 4 that an end tag was written.
        val formatter = owner as XmlFormatter
        val name = node.getName()
        val prefix = node.getPrefix(false)
        if (node.getValue() != null) {
            writeValue(node)
        }
        if (name != null) {
            val indenter = formatter.indenter
            val writer = formatter.writer
            val buffer = formatter.buffer
            // The counter is decremented here before use and incremented after use in writeStart,
            // so an end tag gets the same indent as its start tag.
            val indent = indenter.g(--indenter.d)
            val step = indenter.b
            if (step > 0) {
                indenter.c -= step
            }
            val last = formatter.last
            // A start tag that is still open means the element had no content, so it is closed as
            // a self-closing tag; after text, no indent is written before the end tag.
            if (last == 2) {
                formatter.writeChar('/')
                formatter.writeChar('>')
            } else {
                if (last != 3) {
                    formatter.writeText(indent)
                }
                if (formatter.last != 2) {
                    formatter.writeChar('<')
                    formatter.writeChar('/')
                    // Buffered characters are emitted before the closing name so that output keeps
                    // the order of the calls.
                    writer.append(buffer.value as StringBuilder)
                    (buffer.value as StringBuilder).setLength(0)
                    if (prefix != null && prefix.length != 0) {
                        writer.write(prefix)
                        writer.write(58)
                    }
                    writer.write(name)
                    formatter.writeChar('>')
                }
            }
            // Records that an end tag came last, so the next start tag or end tag starts on its
            // own indent.
            formatter.last = 4
            writer.append(buffer.value as StringBuilder)
            (buffer.value as StringBuilder).setLength(0)
            writer.flush()
        }
    }

    @Throws(androidx.compose.runtime.snapshots.n_2::class)
    fun createElement(parent: OutputNode, name: String?): OutputElement {
        val element = OutputElement()
        element.namespaceMap = NamespaceMap(parent)
        element.attributeMap = AttributeMap(element, 1)
        element.outputMode = 3
        element.writer = this
        element.parentNode = parent
        element.elementName = name
        // The name is checked after the element is built but before it is registered, so a
        // rejected element never reaches the stack or the active set.
        if (name == null) {
            throw androidx.compose.runtime.snapshots.n_2("Can not have a null name")
        }
        // Entering the active set marks the start tag as pending, and pushing onto the stack makes
        // the element the new top that writeElement closes back to.
        val stack = holder as OutputStack
        (stack.active as HashSet<Any?>).add(element)
        stack.add(element)
        return element
    }

    @Throws(
        androidx.compose.runtime.snapshots.n_2::class,
        IOException::class,
        XMLStreamException::class,
        XmlPullParserException::class
    )
    /**
     * Builds the start tag in the buffer and leaves it open (last is 2), so attributes can still
     * be added and writeValue or writeEnd can choose between '>' and '/>'.
     */
    fun writeStart(node: OutputNode) {
        val formatter = owner as XmlFormatter
        val prefix = node.getPrefix(false)
        val name = node.getName()
        if (name != null) {
            val indenter = formatter.indenter
            val buffer = formatter.buffer
            val indent = indenter.g(indenter.d++)
            val step = indenter.b
            if (step > 0) {
                indenter.c += step
            }
            // A sibling's start tag still open in the buffer is closed with '>' before this tag
            // begins.
            if (formatter.last == 2) {
                (buffer.value as StringBuilder).append('>')
            }
            val writer = formatter.writer
            writer.append(buffer.value as StringBuilder)
            (buffer.value as StringBuilder).setLength(0)
            writer.flush()
            (buffer.value as StringBuilder).append(indent)
            (buffer.value as StringBuilder).append('<')
            if (prefix != null && prefix.length != 0) {
                (buffer.value as StringBuilder).append(prefix)
                (buffer.value as StringBuilder).append(':')
            }
            (buffer.value as StringBuilder).append(name)
            formatter.last = 2
        }
        // Each attribute is only allowed while the start tag is open. The buffer is flushed before
        // the name, and the value goes through escape, inside double quotes.
        val attributes = node.getAttributes() as AttributeMap
        for (attributeName in attributes as Iterable<String>) {
            val attribute = attributes.get(attributeName) as OutputNode
            val value = attribute.getValue()
            val attributePrefix = attribute.getPrefix(false)
            if (formatter.last != 2) {
                throw androidx.compose.runtime.snapshots.n_2("Start element required")
            }
            formatter.writeChar(' ')
            val buffer = formatter.buffer
            val writer = formatter.writer
            writer.append(buffer.value as StringBuilder)
            (buffer.value as StringBuilder).setLength(0)
            if (attributePrefix != null && attributePrefix.length != 0) {
                writer.write(attributePrefix)
                writer.write(58)
            }
            writer.write(attributeName)
            formatter.writeChar('=')
            formatter.writeChar('"')
            formatter.escape(value)
            formatter.writeChar('"')
        }
        (payload as HashSet<Any?>).remove(node)
        val namespaces = node.getNamespaces()
        // Namespace declarations follow the attributes, each written as XmlFormatter.NAMESPACE,
        // then an optional ':prefix', then the escaped reference in quotes.
        for (reference in namespaces as Iterable<String>) {
            val namespacePrefix = (namespaces as NamespaceMap).getPrefix(reference)
            if (formatter.last != 2) {
                throw androidx.compose.runtime.snapshots.n_2("Start element required")
            }
            formatter.writeChar(' ')
            val buffer = formatter.buffer
            val writer = formatter.writer
            writer.append(buffer.value as StringBuilder)
            (buffer.value as StringBuilder).setLength(0)
            writer.write(XmlFormatter.NAMESPACE)
            if (namespacePrefix != null && namespacePrefix.length != 0) {
                formatter.writeChar(':')
                formatter.writeText(namespacePrefix)
            }
            formatter.writeChar('=')
            formatter.writeChar('"')
            formatter.escape(reference)
            formatter.writeChar('"')
        }
    }

    @Throws(IOException::class, XMLStreamException::class, XmlPullParserException::class)
    fun writeValue(node: OutputNode) {
        var mode = node.getMode()
        val value = node.getValue()
        if (value != null) {
            val stack = holder as OutputStack
            val iterator = StackIterator(stack)
            // An inherited mode (3) is resolved from the enclosing elements.
            while (iterator.hasNext()) {
                val enclosing = iterator.next() as OutputNode
                if (mode != 3) {
                    break
                }
                mode = enclosing.getMode()
            }
            val formatter = owner as XmlFormatter
            // Text ends an open start tag, so '>' goes out first.
            if (formatter.last == 2) {
                formatter.writeChar('>')
            }
            // Mode 1 wraps the text in CDATA without escaping; every other resolved mode escapes
            // the text.
            if (mode == 1) {
                formatter.writeText("<![CDATA[")
                formatter.writeText(value)
                formatter.writeText("]]>")
            } else {
                formatter.escape(value)
            }
            formatter.last = 3
        }
        node.setValue(null)
    }

    override fun presentWithPaymentIntent(
        publishableKey: String,
        stripeAccountId: String?,
        clientSecret: String,
        configuration: CollectConfiguration
    ) {
        val launcher = holder as ActivityResultLauncher<CollectBankAccountContract.Args>
        val analyticsCaller = owner as String?
        val isCompleteIntent = analyticsCaller == null
        val callbackIdentifier = payload as CallbackIdentifier?
        launcher.launch(
            CollectBankAccountContract.Args.ForPaymentIntent(
                publishableKey,
                stripeAccountId,
                clientSecret,
                configuration,
                isCompleteIntent,
                callbackIdentifier,
                analyticsCaller
            ),
            null
        )
    }

    /**
     * Stores the id from the JSON result under the user-id key and finishes the login. A
     * JSONException, such as a missing id, is turned into an error result for the pending request
     * instead.
     */
    override fun onSuccess(obj: JSONObject?) {
        val bundle = holder as Bundle
        val handler = owner as TokenLoginHandler
        try {
            bundle.putString("com.facebook.platform.extra.USER_ID", obj?.getString("id"))
            handler.completeLogin(payload as SearchTextWatcher, bundle)
        } catch (e: JSONException) {
            handler.getClient().complete(
                FullyDrawnReporter.RESULT.createErrorResult(
                    handler.getClient().pendingRequest,
                    "Caught exception",
                    e.message
                )
            )
        }
    }

    /**
     * Unlike the two intent variants, neither deferred variant passes a completion flag, and each
     * passes null for one argument.
     */
    override fun presentWithDeferredPayment(
        publishableKey: String,
        stripeAccountId: String?,
        configuration: CollectConfiguration,
        elementsSessionId: String,
        customerId: String?,
        onBehalfOf: Int?,
        externalPaymentMethod: String?
    ) {
        val launcher = holder as ActivityResultLauncher<CollectBankAccountContract.Args>
        val analyticsCaller = owner as String?
        val callbackIdentifier = payload as CallbackIdentifier?
        launcher.launch(
            CollectBankAccountContract.Args.ForDeferredPaymentIntent(
                publishableKey,
                stripeAccountId,
                configuration,
                callbackIdentifier,
                analyticsCaller,
                elementsSessionId,
                null,
                customerId,
                onBehalfOf,
                externalPaymentMethod
            ),
            null
        )
    }

    override fun presentWithSetupIntent(
        publishableKey: String,
        stripeAccountId: String?,
        clientSecret: String,
        configuration: CollectConfiguration
    ) {
        val launcher = holder as ActivityResultLauncher<CollectBankAccountContract.Args>
        val analyticsCaller = owner as String?
        val isCompleteIntent = analyticsCaller == null
        val callbackIdentifier = payload as CallbackIdentifier?
        launcher.launch(
            CollectBankAccountContract.Args.ForSetupIntent(
                publishableKey,
                stripeAccountId,
                clientSecret,
                configuration,
                isCompleteIntent,
                callbackIdentifier,
                analyticsCaller
            ),
            null
        )
    }

    override fun presentWithDeferredSetup(
        publishableKey: String,
        stripeAccountId: String?,
        configuration: CollectConfiguration,
        elementsSessionId: String,
        customerId: String?
    ) {
        val launcher = holder as ActivityResultLauncher<CollectBankAccountContract.Args>
        val analyticsCaller = owner as String?
        val callbackIdentifier = payload as CallbackIdentifier?
        launcher.launch(
            CollectBankAccountContract.Args.ForDeferredSetupIntent(
                publishableKey,
                stripeAccountId,
                configuration,
                analyticsCaller,
                callbackIdentifier,
                elementsSessionId,
                null,
                customerId
            ),
            null
        )
    }

    /**
     * Needs a kind 15 instance, whose holder is the launcher.
     */
    override fun unregister() {
        (holder as ActivityResultLauncher<*>).unregister()
    }

    /**
     * Each call adds the shared payload listener to the given animator and appends one new Marker
     * to the holder list, so the list grows by one per tracked animator.
     */
    fun trackAnimator(values: IntArray, valueAnimator: ValueAnimator) {
        val marker = Marker()
        valueAnimator.addListener(payload as androidx.vectordrawable.graphics.drawable.e_2)
        (holder as ArrayList<Any?>).add(marker)
    }

    // Parses a path such as prefix:name[index]/@attribute and caches the parsed expression.
    @Throws(SchemaException::class)
    fun getExpression(path: String?): PathExpression {
        // Looks up the cache by the raw path string, so two spellings of the same path are parsed
        // and stored separately. On a miss, the path is scanned into prefixes, names and indexes,
        // and a canonical string is built and cached.
        val cache = holder as AbstractMap<Any?, Any?>
        val cached = cache.get(path) as PathExpression?
        if (cached == null) {
            val type = payload as Class<*>
            val classType = ClassType(type, 0)
            val format = owner as ValueBox
            val parser = EmailLoginTokenListener()
            parser.attributeCache = ConcurrentCache()
            parser.elementCache = ConcurrentCache()
            val indexes = ArrayList<Int>()
            parser.indexes = indexes
            val prefixes = ArrayList<String?>()
            parser.prefixes = prefixes
            val names = ArrayList<String>()
            parser.names = names
            parser.builder = StringBuilder()
            parser.style = format.value as Style
            if (path != null) {
                val length = path.length
                parser.count = length
                val data = CharArray(length)
                path.toCharArray(data, 0, 0, length)
                parser.data = data
            }
            val data = parser.data
            val offset = parser.offset
            // A leading '/' is rejected as a reference to the document root. A leading '.' is only
            // allowed alone or as './'; for "./a", offset moves to 1 and start to 2.
            val first = data[offset]
            if (first == '/') {
                throw SchemaException("Path '%s' in %s references document root", arrayOf<Any?>(path, classType))
            }
            if (first == '.') {
                if (data.size > 1) {
                    val next = offset + 1
                    if (data[next] != '/') {
                        throw SchemaException("Path '%s' in %s has an illegal syntax", arrayOf<Any?>(path, classType))
                    }
                    parser.offset = next
                }
                parser.start = ++parser.offset
            }
            var position = 0
            // Each pass reads one segment; once an attribute has been read, any further segment is
            // rejected, so an attribute can only come last.
            while (true) {
                position = parser.offset
                if (position >= parser.count) {
                    break
                }
                if (parser.attribute) {
                    throw SchemaException(
                        "Path '%s' in %s references an invalid attribute",
                        arrayOf<Any?>(path, classType)
                    )
                }
                val current = parser.data[position]
                // A '/' at the start of a segment means an empty step, as in "a//b".
                if (current == '/') {
                    throw SchemaException("Invalid path expression '%s' in %s", arrayOf<Any?>(path, classType))
                }
                // An attribute takes every remaining character, each of which must be a letter, a
                // digit, '_', '-' or ':'.
                if (current == '@') {
                    position++
                    parser.offset = position
                    var end = 0
                    while (true) {
                        end = parser.offset
                        if (end >= parser.count) {
                            break
                        }
                        val chars = parser.data
                        parser.offset = end + 1
                        val ch = chars[end]
                        if (!Character.isLetterOrDigit(ch) && ch != '_' && ch != '-' && ch != ':') {
                            throw SchemaException(
                                "Illegal character '%s' in attribute for '%s' in %s",
                                arrayOf<Any?>(ch, path, classType)
                            )
                        }
                    }
                    // "a/@" leaves end equal to position and is rejected as an empty reference.
                    if (end <= position) {
                        throw SchemaException(
                            "Attribute reference in '%s' for %s is empty",
                            arrayOf<Any?>(path, classType)
                        )
                    }
                    parser.attribute = true
                    val length = end - position
                    val name = String(parser.data, position, length)
                    if (length > 0) {
                        prefixes.add(null)
                        names.add(name)
                    }
                } else {
                    // Counts the name characters. '@' is pushed back so the next pass reads the
                    // attribute, '[' starts an index, '/' ends the segment, and any other
                    // character is rejected.
                    var length = 0
                    while (true) {
                        val end = parser.offset
                        if (end >= parser.count) {
                            break
                        }
                        val chars = parser.data
                        parser.offset = end + 1
                        val ch = chars[end]
                        if (Character.isLetterOrDigit(ch) || ch == '_' || ch == '-' || ch == ':') {
                            length++
                            continue
                        }
                        if (ch == '@') {
                            parser.offset--
                        } else if (ch == '[') {
                            var index = 0
                            if (parser.data[parser.offset - 1] == '[') {
                                // Digits are folded into index through Arithmetic.multiplyAdd
                                // until the first non-digit, which has been consumed by then.
                                while (true) {
                                    val at = parser.offset
                                    if (at >= parser.count) {
                                        break
                                    }
                                    val digits = parser.data
                                    parser.offset = at + 1
                                    val digit = digits[at]
                                    if (!Character.isDigit(digit)) {
                                        break
                                    }
                                    index = Arithmetic.multiplyAdd(index, 10, digit.code, -48)
                                }
                            }
                            // The consumed non-digit must be ']'; the post-increment also steps
                            // over the character after ']', which is the '/' in "a[1]/b". An
                            // unclosed "a[1" fails here.
                            if (parser.data[parser.offset++ - 1] != ']') {
                                throw SchemaException(
                                    "Invalid index for path '%s' in %s",
                                    arrayOf<Any?>(path, classType)
                                )
                            }
                            indexes.add(index)
                        } else if (ch != '/') {
                            throw SchemaException(
                                "Illegal character '%s' in element for '%s' in %s",
                                arrayOf<Any?>(ch, path, classType)
                            )
                        }
                        break
                    }
                    // A colon after the first character splits off a prefix, so "ns:a" gives
                    // prefix ns and name a; a leading colon keeps the whole text as the name.
                    var name = String(parser.data, position, length)
                    if (length > 0) {
                        var colon = name.indexOf(':')
                        val prefix: String?
                        if (colon > 0) {
                            prefix = name.substring(0, colon)
                            colon++
                            name = name.substring(colon)
                        } else {
                            prefix = null
                        }
                        prefixes.add(prefix)
                        names.add(name)
                    }
                }
                // Segments without an explicit index, attributes included, get 1, so indexes stays
                // aligned with names.
                if (names.size > indexes.size) {
                    indexes.add(1)
                }
            }
            // After the loop, position equals count; stepping back one places offset on a trailing
            // '/', as in "a/".
            position--
            val chars = parser.data
            if (position >= chars.size) {
                parser.offset = position
            } else if (chars[position] == '/') {
                parser.offset = position
            }
            // Rebuilds the path with every element indexed and the attribute last: "ns:a/b[2]/@id"
            // becomes "ns:a[1]/b[2]/@id".
            val builder = parser.builder
            val size = names.size
            val last = size - 1
            for (i in 0 until size) {
                val prefix = prefixes[i]
                val name = names[i]
                val index = indexes[i]
                if (i > 0) {
                    builder.append('/')
                }
                if (parser.attribute && i == last) {
                    builder.append('@')
                    builder.append(name)
                } else {
                    if (prefix != null) {
                        builder.append(prefix)
                        builder.append(':')
                    }
                    builder.append(name)
                    builder.append('[')
                    builder.append(index)
                    builder.append(']')
                }
            }
            parser.canonical = builder.toString()
            cache.put(path, parser)
            return parser
        }
        return cached
    }

    override fun onFailure(error: DialogDismissListener4?) {
        // Every failure is reported to the client as an error result for its pending request,
        // carrying the error message when there is one.
        val handler: AccountRepository = owner as TokenLoginHandler
        handler.getClient().complete(
            FullyDrawnReporter.RESULT.createErrorResult(
                handler.getClient().pendingRequest,
                "Caught exception",
                error?.message
            )
        )
    }

    @Throws(IOException::class)
    fun encodeToStream(objToEncode: Any, byteArrayOutputStream: ByteArrayOutputStream) {
        // holder maps runtime classes to ObjectEncoders, and the second map and the payload
        // encoder are passed into the context for nested values.
        val encoders = holder as HashMap<Any?, Any?>
        val context = StreamEncoderContext(
            byteArrayOutputStream,
            encoders,
            owner as HashMap<Any?, Any?>,
            payload as ObjectEncoder
        )
        // The lookup uses the exact runtime class, so a subclass with no entry of its own throws
        // EncodingException even if its parent has an encoder.
        val encoder: Encoder? = encoders.get(objToEncode.javaClass) as ObjectEncoder?
        if (encoder == null) {
            throw EncodingException("No encoder for " + objToEncode.javaClass.toString())
        }
        encoder.encode(objToEncode, context)
    }

    fun launchCollector(nodeType: AnalyticsEvent?) {
        // Starts the block in a scope built from the kind 3 work context; the block object is
        // created from this handler and the given event.
        CoroutineContexts.launch(
            CoroutineContexts.createScope(payload as CoroutineContext),
            null,
            androidx.compose.foundation.text.input.internal.m_2(this, nodeType, null, 28),
            3
        )
    }

    fun getLayoutDirection(): LayoutDirection {
        return (payload as SnapshotScope).params.layoutDirection
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Kind 9 builds the object once, through the class's no-argument constructor, and keeps it in
     * holder; later calls return that same object. Other kinds use the ValueRef: a reference
     * returns its stored value, and otherwise a new object is built and stored back into the ref.
     */
    fun createInstance(): Any? {
        when (kind) {
            9 -> {
                if (holder == null) {
                    val factory = payload as InstanceFactory
                    val cls = owner as Class<*>
                    val constructors = factory.constructors as AbstractMap<Any?, Any?>
                    var constructor = constructors.get(cls) as Constructor<*>?
                    if (constructor == null) {
                        constructor = cls.getDeclaredConstructor()
                        if (!constructor.isAccessible) {
                            constructor.isAccessible = true
                        }
                        constructors.put(cls, constructor)
                    }
                    holder = constructor!!.newInstance()
                }
                return holder
            }

            else -> {
                val ref = owner as ValueRef
                val value: Any?
                if (ref.isReference()) {
                    value = when (ref.kind) {
                        0 -> ref.value
                        else -> ref.value
                    }
                } else {
                    // Builds the type resolved at construction, using the constructor cache of the
                    // instantiator from the XmlContext held by the support object.
                    val cls = payload as Class<*>
                    val factory = ((holder as com.google.firebase.messaging.u_2).c as XmlContext).instantiator
                    val constructors = factory.constructors as AbstractMap<Any?, Any?>
                    var constructor = constructors.get(cls) as Constructor<*>?
                    if (constructor == null) {
                        constructor = cls.getDeclaredConstructor()
                        if (!constructor.isAccessible) {
                            constructor.isAccessible = true
                        }
                        constructors.put(cls, constructor)
                    }
                    value = constructor!!.newInstance()
                    ref.setValue(value)
                }
                return value
            }
        }
    }

    @Throws(
        androidx.compose.runtime.snapshots.n_2::class,
        IOException::class,
        ClassNotFoundException::class,
        XMLStreamException::class,
        XmlPullParserException::class
    )
    /**
     * Works out which class an input node should become. Returns null when the declared type
     * applies unchanged, a kind 0 ref for arrays, or a kind 1 ref when a "class" attribute names
     * another type.
     */
    fun resolveConverter(node: InputNode): ValueRef? {
        val classType = payload as ClassType
        val attributes: NodeMap? = node.getAttributes()
        if (attributes == null) {
            throw androidx.compose.runtime.snapshots.n_2("No attributes for %s", node)
        }
        val map = attributes as AttributeMap
        // Removing "class" (and "length" below) consumes those attributes, so later readers of the
        // same map do not see them as data.
        val className: XmlNode? = map.remove("class") as InputNode?
        var actual = classType.rawType as Class<*>
        if (actual.isArray) {
            actual = actual.componentType
        }
        if (className != null) {
            val value = className.getValue()
            val contextClassLoader = Thread.currentThread().contextClassLoader
            // Loads the named class through the thread's context class loader, or through
            // ClassResolver's loader when none is set.
            actual = (contextClassLoader ?: ClassResolver::class.java.classLoader).loadClass(value)
        }
        val expected = classType.rawType as Class<*>
        val ref: ValueRef?
        if (expected.isArray) {
            val length: XmlNode? = map.remove("length") as InputNode?
            if (length != null) {
                // The length must parse as an integer, or NumberFormatException is thrown.
                Integer.parseInt(length.getValue())
            }
            ref = ValueRef(0)
            ref.type = actual
        } else if (expected !== actual) {
            ref = ValueRef(1)
            ref.type = actual
        } else {
            ref = null
        }
        if (ref != null) {
            val position = node.getPosition()
            val resolved = ref.resolveType()
            val declared = classType.rawType as Class<*>
            // For a declared List and class="java.util.ArrayList", the check passes. A resolved
            // type that is not assignable to the declared type (or to its component type for
            // arrays) raises SchemaException with the node's position.
            if (!(if (declared.isArray) declared.componentType else declared).isAssignableFrom(resolved)) {
                throw SchemaException(
                    "Incompatible %s for %s at %s",
                    arrayOf<Any?>(resolved, classType, position)
                )
            }
        }
        return ref
    }

    /**
     * Returns the event saved by peek first. Otherwise it emits DOM nodes from the queue in order,
     * with an EndEvent each time the next node's parent is not the innermost open element.
     */
    override fun next(): EventNode {
        val pending = payload as EventNode?
        if (pending == null) {
            val queue = holder as NodeQueue
            val node = queue.peek() as Node? ?: return EndEvent()
            val parentNode = node.parentNode
            val stack = owner as NodeStack
            val size = stack.size
            val top = (if (size > 0) stack.get(size - 1) else null) as Node?
            if (parentNode !== top) {
                if (top != null) {
                    val remaining = stack.size
                    if (remaining > 0) {
                        stack.removeAt(remaining - 1)
                    }
                }
                return EndEvent()
            }
            queue.poll()
            // Type 1 is a DOM element node: it is pushed as the new open element and its
            // non-reserved attributes become part of the start event. Any other node type becomes
            // a TextEvent.
            if (node.nodeType.toInt() == 1) {
                stack.add(node)
                val start = StartEvent(node)
                if (start.isEmpty()) {
                    val attributes: NamedNodeMap = start.element.attributes
                    val length = attributes.length
                    for (i in 0 until length) {
                        val item = attributes.item(i)
                        val attribute = AttributeEvent(item)
                        if (!attribute.isReserved()) {
                            start.add(attribute)
                        }
                    }
                }
                return start
            }
            return TextEvent(node)
        }
        payload = null
        return pending
    }

    // Bits needed by all segments: mode indicator, character count and data bits.
    fun computeBitLength(preferredSize: Version): Int {
        var total = 0
        for (node in holder as ArrayList<ResultNode>) {
            val length = node.length
            val mode = node.mode
            val countBits = mode.getCharacterCountBits(preferredSize)
            var bits = countBits + 4
            val ordinal = mode.ordinal
            var remainder = 4
            // Ordinal 1 costs 10 bits per three characters plus 4 or 7 bits for one or two left
            // over; length 7 gives 20 + 4 = 24. Ordinal 2 costs 11 bits per pair plus 6 for an odd
            // one, so length 5 gives 22 + 6 = 28. Ordinal 4 costs 8 bits per byte, ordinal 5 a
            // fixed 8, ordinal 6 13 per character, and other ordinals nothing extra.
            if (ordinal != 1) {
                var extra = 6
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                bits += length * 13
                            }
                        } else {
                            bits = countBits + 12
                        }
                    } else {
                        bits += node.byteLength() * 8
                    }
                } else {
                    val pairs = length / 2 * 11 + bits
                    if (length % 2 != 1) {
                        extra = 0
                    }
                    bits = pairs + extra
                }
            } else {
                val groups = length / 3 * 10 + bits
                val rest = length % 3
                if (rest != 1) {
                    remainder = if (rest == 2) 7 else 0
                }
                bits = groups + remainder
            }
            total += bits
        }
        return total
    }

    fun getSnapshotTimestamp(): Long {
        return (payload as SnapshotScope).params.timestamp
    }

    /**
     * Saves the next event in payload, so repeated peeks return the same event and the following
     * next hands it over.
     */
    override fun peek(): EventNode {
        if (payload as EventNode? == null) {
            payload = next()
        }
        return payload as EventNode
    }

    @Throws(SchemaException::class, NoSuchMethodException::class)
    fun transformValue(obj: Any): String {
        val context = owner as XmlContext
        val cls = obj.javaClass
        if (cls.isEnum) {
            val transform: Transform? = context.transformer.lookup(cls)
            if (transform == null) {
                throw SchemaException("Transform of %s not supported", 0, arrayOf<Any?>(cls))
            }
            return transform.write(obj)
        }
        val transform: Transform? = context.transformer.lookup(cls)
        if (transform == null) {
            throw SchemaException("Transform of %s not supported", 0, arrayOf<Any?>(cls))
        }
        return transform.write(obj)
    }

    /**
     * Kind 9 keeps its class in owner; every other kind is assumed to keep it in payload.
     */
    fun getTargetClass(): Class<*>? {
        return when (this.kind) {
            9 -> owner as Class<*>?
            else -> payload as Class<*>?
        }
    }

    /**
     * Kind 9 always reports false, even after createInstance or setValue has filled holder.
     */
    fun hasValue(): Boolean {
        return when (this.kind) {
            9 -> false
            else -> (owner as ValueRef).isReference()
        }
    }

    /**
     * Recurses through the holder chain first, so the earliest handler's overlay is added to its
     * group before this one's.
     */
    fun attachView() {
        val previous = holder as TaskHandler?
        previous?.attachView()
        (owner as ViewGroup).addView(payload as OverlayView)
    }

    override fun toString(): String {
        return when (this.kind) {
            // Kind 7 describes itself by the SchemaDetail in payload, and kind 16 lists its
            // segments separated by commas.
            7 -> String.format("creator for %s", payload as SchemaDetail)
            16 -> {
                val sb = StringBuilder()
                var previous: ResultNode? = null
                for (current in holder as ArrayList<ResultNode>) {
                    if (previous != null) {
                        sb.append(",")
                    }
                    sb.append(current.toString())
                    previous = current
                }
                sb.toString()
            }

            else -> super.toString()
        }
    }

    @Throws(IOException::class, XMLStreamException::class, XmlPullParserException::class)
    fun readNextEvent(previous: InputElement?): InputElement? {
        val reader = owner as EventReader
        val stack = payload as NodeStack
        if (!stack.contains(previous) && !stack.isEmpty()) {
            return null
        }
        var event: EventNode? = reader.next()
        while (event != null) {
            if (event.isEnd()) {
                var size = stack.size
                val popped: Any?
                if (size <= 0) {
                    popped = null
                } else {
                    size--
                    popped = stack.removeAt(size)
                }
                // Popping previous itself means all of its children have been read.
                if (popped === previous) {
                    return null
                }
            } else if (event.isStart()) {
                // A new child clears the collected text and becomes the innermost open element.
                val element = InputElement(this, event)
                val text = holder as StringBuilder
                if (text.length > 0) {
                    text.setLength(0)
                }
                if (event.isStart()) {
                    stack.add(element)
                }
                return element
            }
            event = reader.next()
        }
        return null
    }

    @Throws(SchemaException::class)
    fun validatePath(model: PathModel, xPathValue: PathExpression) {
        val prefix = xPathValue.getPrefix()
        val first = xPathValue.getFirst()
        val index = xPathValue.getIndex()
        if (first != null) {
            val child = model.register(index, first, prefix)
            val path: PathSegment = xPathValue.getPath()
            if (xPathValue.isPath()) {
                validatePath(child, path)
            }
        }
        val prefix1 = xPathValue.getPrefix()
        val first1 = xPathValue.getFirst()
        val index1 = xPathValue.getIndex()
        if (index1 > 1 && model.models.lookup(index1 - 1, first1) == null) {
            throw SchemaException(
                "Ordered element '%s' in path '%s' is out of sequence for %s",
                arrayOf<Any?>(first1, xPathValue, payload as SchemaDetail)
            )
        }
        model.register(index1, first1, prefix1)
    }

    @SuppressLint("KotlinPropertyAccess")
    fun setLayoutDirection(direction: LayoutDirection?) {
        (payload as SnapshotScope).params.layoutDirection = direction
    }

    fun setSnapshotMap(map: SnapshotMap?) {
        (payload as SnapshotScope).params.map = map
    }

    /**
     * Kind 9 replaces the cached instance that createInstance returns; other kinds forward the
     * value to the ValueRef when there is one. The value is returned as given.
     */
    fun setValue(value: Any?): Any? {
        return when (this.kind) {
            9 -> {
                this.holder = value
                value
            }

            else -> {
                val ref = owner as ValueRef?
                ref?.setValue(value)
                value
            }
        }
    }

    companion object {
        @JvmStatic
        fun detachPath(model: PathModel, xPathValue: PathExpression) {
            val prefix = xPathValue.getPrefix()
            val first = xPathValue.getFirst()
            val index = xPathValue.getIndex()
            if (xPathValue.isPath()) {
                detachPath(model.register(index, first, prefix), xPathValue.getPath())
                return
            }
            val first2 = xPathValue.getFirst()
            if (first2 != null) {
                model.attributes.put(first2, null)
            }
        }
    }
}
