/*
 * A single object that fills many callback and adapter roles, chosen by the type byte given at
 * construction. Each role keeps its backing object in delegate, and each overridden method casts
 * delegate to the class that role expects. Calling a method meant for another role throws
 * ClassCastException. The Byte constructor builds the delegate itself for a few types, while the
 * other constructors take it as an argument. The roles include a latch completer, a synchronized
 * set of long ids, a cached SparseIntArray of codes, protobuf field writers over a ByteWriter, and
 * accessors for a detected code's bounds and layout-manager geometry.
 */
package unnamed

import com.google.android.gms.common.internal.GmsClient
import android.content.ClipData
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import com.google.android.material.sidesheet.SideSheetBehavior
import java.util.LinkedHashSet
import java.util.concurrent.CountDownLatch
import javax.inject.Provider

import kotlinx.coroutines.Job
import unnamed.CreatedValue as StateMachine
import unnamed.UiUtils.equalsNullSafe
import kotlinx.coroutines.Job as JobHandle
import androidx.compose.ui.platform.ClipMetadata
import androidx.recyclerview.widget.RecyclerView
import com.google.protobuf.MessageLite
class ObjectHolder(var delegate: Any?, val type: Byte) :
    Listener,
    Task,
    Provider<Any?>,
    Ranged,
    ActionCallback,
    ResultCallback,
    Callback3,
    Producer,
    FailureCallback,
    CompletionListener,
    MessageFactory,
    Sorter {

    /**
     * Setting writer.owner to this lets writeGroup and writeLengthDelimited pass the owner on to
     * the serializer, which then writes nested fields through this holder.
     */
    constructor(writer: ByteWriter) : this(writer, 26) {
        val charset = ProtoConstants.charset
        writer.owner = this
    }

    constructor(other: MultiAdapter, adapter: MultiAdapter) : this(adapter, 23)

    constructor(previews: MessagePreviews) : this(AacUtil.wrapObject(CreateState.PENDING), 6) {
        previews.javaClass
    }

    constructor(handle: JobHandle) : this(handle, 5) {
        val registerSelect = RegisterSelect.INSTANCE
    }

    constructor(behavior: SideSheetBehavior<*>) : this(behavior, 7) {
        Subscription(this, 11)
    }

    /**
     * Builds the delegate for each type: 22 gets an empty SparseIntArray for resolveCode, 11 a
     * LazyValue, 14 none, 24 a one-count latch, and 17 an empty LinkedHashSet. Any other byte gets
     * the ExtraCroppingQuirk looked up in QuirkSettings, which may be null.
     */
    constructor(b: Byte) : this(null as Any?, b) {
        when (b.toInt()) {
            22 -> {
                val marker = SparseStore.marker
                this.delegate = SparseIntArray()
            }
            11 -> {
                val provider = DefaultValueProvider(this, 15)
                this.delegate = LazyValue(provider)
            }
            14 -> {
            }
            24 -> {
                this.delegate = CountDownLatch(1)
            }
            17 -> {
                this.delegate = LinkedHashSet<Any>()
            }
            else -> {
                val registry = QuirkSettings.registry
                this.delegate = QuirkSettings.all().get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            }
        }
    }

    /**
     * A plain holder of one [value] (type 14, which builds no delegate): AacUtil.wrapObject wraps an object in one,
     * and ResumableLambda's queue keeps its running task in one.
     */
    constructor() : this(null as Any?, 14)

    /** What a plain holder holds (set and read by its users). */
    @JvmField
    var value: Any? = null

    override fun iterator(): Iterator<*> {
        val collection: Iterable<*> = delegate as Iterable<*>
        return collection.iterator()
    }

    override fun iterator(f: MicrophoneArbiter, sequence: CharSequence): Iterator<*> {
        return GoIterator(this, f, sequence, 0)
    }

    /**
     * With the type 24 latch of count 1, a single completion releases any thread waiting on it.
     */
    override fun onComplete() {
        (delegate as CountDownLatch).countDown()
    }

    suspend fun awaitCreate() {
        // Always throws a NullPointerException.
        throw NullPointerException()
    }

    /**
     * Type 10 runs the delegate job, and type 23 refreshes the owner of the adapter's target.
     * Every other type counts the latch down, so for those types success and onFailure(Exception)
     * both release a waiter.
     */
    override fun onSuccess(o: Any?) {
        when (type.toInt()) {
            10 -> (delegate as Job).run()
            23 -> ((((delegate as MultiAdapter).target) as Function2<Any?, Any?, Any?>).owner).refresh()
            else -> (delegate as CountDownLatch).countDown()
        }
    }

    fun markCreated() {
        val machine = delegate as StateMachine
        val created = CreateState.CREATED
        // The state is swapped to CREATED atomically, and the call throws only when the state it
        // replaced was CREATING.
        if (StateMachine.stateUpdater.getAndSet(machine, created) == CreateState.CREATING) throw NullPointerException()
    }

    /**
     * Synchronized on this, the same monitor as updateEntries, so a reader never sees the set half
     * rebuilt.
     */
    @get:Synchronized
    val hasEntries: Boolean
        get() = !(delegate as LinkedHashSet<*>).isEmpty()

    override fun onActionPerformed(handler: CompositeHandler, i: Int, bundle: Bundle?): Boolean {
        val holder = delegate as ActionHolder
        var bundle2 = bundle
        val contentUri: Uri
        // Bit 1 of the flags asks for the content permission before the content is passed on. If
        // the request throws, the action reports false and nothing is forwarded.
        if (i and 1 != 0) {
            try {
                ((handler.target as ChatScope).contentInfo as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                e.toString()
                return false
            }
            val info = (handler.target as ChatScope).contentInfo as InputContentInfo
            // The caller's extras are copied rather than changed, and the info is added only to
            // the copy.
            bundle2 = if (bundle2 == null) {
                Bundle()
            } else {
                Bundle(bundle2)
            }
            bundle2.putParcelable("EXTRA_INPUT_CONTENT_INFO", info)
        }
        val host = holder.host
        val scope = handler.target as ChatScope
        val scope2 = handler.target as ChatScope
        val description = (scope.contentInfo as InputContentInfo).description
        contentUri = (scope2.contentInfo as InputContentInfo).contentUri
        val item = ClipData.Item(contentUri)
        val data = ClipData(description, item)
        val signerResult = SignerResult(data)
        val description2 = (scope2.contentInfo as InputContentInfo).description
        val descriptionHolder = ClipMetadata(description2)
        val uri = (scope2.contentInfo as InputContentInfo).linkUri
        // If no extras were given and no permission was requested, an empty bundle is used, so the
        // content always has extras.
        if (bundle2 == null) {
            bundle2 = Bundle.EMPTY
        }
        val content = PlatformTransferableContent(uri, bundle2)
        val request = ContentRequest(signerResult, descriptionHolder, 0, content)
        // The result is true only when a ContentAction receiver is registered and its listener
        // returns something not equal to the request. A listener that returns the same request
        // counts as unhandled.
        val action = host.receiver as ContentAction?
        return action != null && !equalsNullSafe(action.listener.process(request), request)
    }

    /**
     * The child's left edge with its decoration inset and left margin taken off. getRightInset is
     * the mirror image and adds both on the right.
     */
    override fun getLeftInset(view: View): Int = view.left - (view.layoutParams as InsetLayoutParams).decorInsets.left - (view.layoutParams as InsetLayoutParams).leftMargin

    override fun get(): Any? {
        val context = (delegate as Provider<*>).get() as Context
        val intValue = EventSchemaManager.SCHEMA_VERSION
        return EventSchemaManager(intValue, context, "com.google.android.datatransport.events")
    }

    override fun getFormat(): Int = (delegate as DetectedCode).format

    /**
     * Takes the minimum and maximum x and y over all corner points. For example, points (2,5) and
     * (7,1) give Rect(2,1,7,5). An empty points array leaves left and top at Int.MAX_VALUE and
     * right and bottom at Int.MIN_VALUE, and a null array returns null.
     */
    override fun getBoundingRect(): Rect? {
        val code = delegate as DetectedCode
        if (code.points != null) {
            var i: Int
            i = 0
            var i2: Int
            var i3: Int
            var i4: Int
            i3 = Int.MAX_VALUE
            i2 = i3
            i4 = Int.MIN_VALUE
            var i5: Int
            i5 = i4
            while (i < code.points!!.size) {
                val points = code.points!!
                i3 = points[i].x.coerceAtMost(i3)
                i5 = points[i].x.coerceAtLeast(i5)
                i2 = points[i].y.coerceAtMost(i2)
                i4 = points[i].y.coerceAtLeast(i4)
                i++
            }
            return Rect(i3, i2, i5, i4)
        }
        return null
    }

    override fun toPairValue(o: Any): Any? = (o as ReactionParticipant).emoji

    override fun getName(): String? = (delegate as DetectedCode).text

    override fun getPriority(): Int = (delegate as DetectedCode).type

    override fun getItemCount(): Int = (delegate as RecyclerView.LayoutManager).childCount

    override fun getOffsetRemaining(): Int {
        val layout = delegate as RecyclerView.LayoutManager
        return layout.width - layout.endPadding
    }

    override fun getPoints(): Array<Point>? = (delegate as DetectedCode).points

    /**
     * Only the first two factories in the delegate array are checked, in order, and the first that
     * supports the class supplies the result. If neither does, an error is logged and null is
     * returned.
     */
    override fun getFactory(c1: Class<*>): MessageInfo2? {
        var i = 0
        while (i < 2) {
            val factory = (delegate as Array<MessageFactory>)[i]
            if (factory.supportsType(c1)) return factory.getFactory(c1)
            i++
        }
        Logger2.error("No factory is available for message type: " + c1.name)
        return null
    }

    override fun supportsType(c1: Class<*>): Boolean {
        var i = 0
        while (i < 2) {
            if ((delegate as Array<MessageFactory>)[i].supportsType(c1)) return true
            i++
        }
        return false
    }

    override fun findViewAt(i: Int): View? = (delegate as RecyclerView.LayoutManager).childAt(i)

    override fun getRightInset(view: View): Int = view.right + (view.layoutParams as InsetLayoutParams).decorInsets.right + (view.layoutParams as InsetLayoutParams).rightMargin

    override fun onFailure(e: Exception) {
        (delegate as CountDownLatch).countDown()
    }

    override fun onFailure(e: Throwable) {}

    @Synchronized
    fun updateEntries(source: SnapshotSource) {
        // The set is rebuilt from the snapshot: keys whose value is true are kept as Longs and the
        // others are dropped. For example, {3=true, 4=false} leaves {3L}.
        val map = source.read() as Map<*, *>
        (delegate as LinkedHashSet<*>).clear()
        for (entry in map.entries) {
            val longValue = (entry.key as Number).toLong()
            if (entry.value as Boolean) (delegate as LinkedHashSet<Any>).add(longValue)
        }
        (delegate as LinkedHashSet<*>).isEmpty()
    }

    /**
     * Codes are cached per minApkVersion. A cached value is returned at once, and -1 marks a
     * missing entry.
     */
    fun resolveCode(context: Context, client: GmsClient<*>): Int {
        var intValue = 0
        IntUtils.requireNonNull(context)
        IntUtils.requireNonNull(client)
        val key = client.minApkVersion
        val array = delegate as SparseIntArray
        val get = synchronized(array) {
            array.get(key, -1)
        }
        if (get != -1) {
            return get
        }
        val array2 = delegate as SparseIntArray
        synchronized(array2) {
            var i = -1
            var i2 = 0
            // Keys in a SparseIntArray are in ascending order. The scan stops at the first key
            // above the requested one whose cached code is 0. For example, a cache of {20=0} and
            // key 15 stores and returns 0 without calling computeCode. Otherwise computeCode runs
            // and its result is stored.
            while (i2 < array2.size()) {
                val keyAt = array2.keyAt(i2)
                if (keyAt <= key || array2.get(keyAt) != 0) {
                    i2++
                } else {
                    i = i2
                    break
                }
            }
            if (i == -1) {
                intValue = SparseStore.instance.computeCode(context, key)
            }
            array2.put(key, intValue)
            return intValue
        }
    }

    fun writeGroup(i: Int, o: Any, serializer: Serializer) {
        val message = o as MessageLite
        val writer = delegate as ByteWriter
        // Protobuf group encoding: a start tag of wire type 3, the nested message's fields, then
        // an end tag of wire type 4, with no length prefix.
        writer.writeTag(i, 3)
        serializer.writeTo(message, writer.owner)
        writer.writeTag(i, 4)
    }

    fun writeLengthDelimited(i: Int, o: Any, serializer: Serializer) {
        val message = o as MessageLite
        val writer = delegate as ByteWriter
        // The tag is the field number shifted left by three, OR'd with wire type 2. Field 1 gives
        // 10, and the tag is followed by the serialized size as a varint.
        writer.writeVarint(i shl 3 or 2)
        writer.writeVarint(message.getSerializedSize(serializer))
        serializer.writeTo(message, writer.owner)
    }

    /** No role draws into a surface (the Listener role's frames pass through): the surface goes back unchanged. */
    override fun transform(surface: RenderTarget): RenderTarget = surface
}
