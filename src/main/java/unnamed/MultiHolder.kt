/*
 * Wraps one untyped value together with a kind byte, and each constructor puts a different object
 * into value: an OkHttp client, a key manager, a keyset builder, a protobuf byte writer, arc
 * spline parts, a depth-sorted set of layout nodes, a preferences store and others. Each method
 * casts value to the type it needs and works on that object. A method therefore works only on a
 * holder built by the matching constructor, and any other holder makes the cast throw. The draft
 * methods reach a MarmotInterface client through the ClientProvider in value, and the key methods
 * all lock on the holder itself.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MessageDraftFfi
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.crypto.tink.proto.Keyset as KeyList

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.MutableState
// invalidateOwner's owner: compose-ui's Owner (the compose view).
import androidx.compose.ui.node.Owner
// resolveColor's node: the ripple node whose colour it works out (the Java ModifierNode is a text field's).
import unnamed.RippleNodeHolder as ModifierNode
// The entries constructor's components and the writer's message codecs (KeysetBuilder's KeyEntry and
// MessageCodecProvider's MessageCodec are Tink's, other shapes).
import unnamed.ComponentEntry as KeyEntry
import unnamed.Serializer as MessageCodec
import com.google.protobuf.MessageLite as MessageBase
import unnamed.PrefsStore as IndexStore
import androidx.compose.animation.core.ArcSpline
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SortedSet
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.emoji2.text.EmojiCompat
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.OkHttpClient
/**
 * value is public and mutable. The secondary constructors other than the entries one start it at
 * null and then fill it in. kind records which constructor ran, and within this class only
 * toString reads it.
 */
public open class MultiHolder(@JvmField public var value: Any?, @JvmField public val kind: Byte) : Listener, StringLookup, RecordGrouping, DraftStorage {
    companion object {
        @JvmField
        public val LOCK: Any = Any()

        /**
         * Every client built by the default branch of the kind constructor gets this same
         * CacheConfig as its cache.
         */
        @JvmField
        public val DEFAULT_OPTIONS: CacheConfig = CacheConfig()

        /**
         * Kind 3 uses this when the reflective lookup of DescriptorMessageInfoFactory throws.
         */
        @JvmField
        public val FALLBACK_DESCRIPTOR: DescriptorSource = DescriptorSource(1.toByte())

        @JvmStatic
        public fun createItemNode(holder: MultiHolder, index: Int): ItemNode {
            val items = holder.value as LazyItemsHolder
            val snapshot = SnapshotSupport.current()
            val observer = SnapshotSupport.readObserver(snapshot)
            // Observation is switched off while the provider is read, so building a node records
            // no read of the item list. The finally block restores the previous snapshot and
            // observer even if the cast fails.
            val previous = SnapshotSupport.makeCurrentNonObservable(snapshot)
            val current: ItemsSnapshot
            try {
                current = items.itemsProvider.value as ItemsSnapshot
            } finally {
                SnapshotSupport.restoreNonObservable(snapshot, previous, observer)
            }
            // The node is created from that one read, so keys and content come from the same
            // ItemsSnapshot.
            return items.contentCache.create(index, current.keys, items.scope, ItemContent(index, current))
        }
    }

    /**
     * Builds a map keyed by each component's class, so a later entry of the same class replaces an
     * earlier one. A null component is stored under ComponentKey's class, so null components also
     * overwrite each other.
     */
    public constructor(entries: Set<*>) : this(HashMap<Any, Any?>(), 0.toByte()) {
        for (entry in entries as Set<KeyEntry>) {
            val map = value as HashMap<Any, Any?>
            map[entry.component?.javaClass ?: ComponentKey::class.java] = entry.component
        }
    }

    /**
     * Kind 25: value becomes a preferences store on the application context, named keyName, with a
     * CipherKey made from prefFileName. requireNonNull makes a null application context fail here.
     */
    public constructor(context: Context, keyName: String, prefFileName: String) : this(null, 25.toByte()) {
        value = IndexStore(Objects.requireNonNull(context.getApplicationContext()), keyName, CipherKey(prefFileName))
    }

    /**
     * Kind 23: the manager is kept only if it has a factory for primitiveClass or if
     * primitiveClass is Void. Otherwise the error path runs before value is set.
     */
    public constructor(keyManager: KeyManager, primitiveClass: Class<*>) : this(null, 23.toByte()) {
        if (!keyManager.primitiveFactories.keys.contains(primitiveClass) && Void::class.java != primitiveClass) {
            Errors.illegalArgument(
                TextSupport.concat(
                    "Given internalKeyMananger ",
                    keyManager.toString(),
                    " does not support primitive class ",
                    primitiveClass.getName(),
                ),
            )
            throw NullPointerException()
        }
        value = keyManager
    }

    /**
     * Kind 5: builds one arc array for each gap between consecutive end positions, so n positions
     * give n-1 parts. index needs at least n-1 codes and widths needs n rows. For example,
     * endPositions [0, 1, 2] gives two parts. If widths[0] has 4 values, part 0 has two arcs, each
     * running from a pair in widths[0] at y=0 to the matching pair in widths[1] at y=1.
     */
    public constructor(index: IntArray, endPositions: FloatArray, widths: Array<FloatArray>) : this(null, 5.toByte()) {
        val numParts = endPositions.size - 1
        val paramss = arrayOfNulls<Array<ArcSpline.Arc?>>(numParts)
        // The arc direction carries over between parts so that mode 3 can flip it.
        var topoCurr = 1
        var incline = 1
        for (i in 0..<numParts) {
            // Codes 1 and 2 set the direction, and code 3 swaps it between 1 and 2. Codes 0, 4 and
            // 5 set the incline without changing the direction, and any other code keeps the
            // previous part's incline. For example, codes [1, 3, 3] give inclines 1, 2, 1, and
            // codes [0, 3] give 3, 2.
            when (index[i]) {
                0 -> incline = 3
                1 -> {
                    topoCurr = 1
                    incline = topoCurr
                }
                2 -> {
                    topoCurr = 2
                    incline = topoCurr
                }
                3 -> {
                    topoCurr = if (topoCurr != 1) 1 else 2
                    incline = topoCurr
                }
                4 -> incline = 4
                5 -> incline = 5
            }
            val i_width = widths[i]
            val ip_width = widths[i + 1]
            val i_y = endPositions[i]
            val ip_y = endPositions[i + 1]
            // Widths are used in pairs, so an odd trailing width is ignored. widths[i + 1] must
            // hold at least as many values as are used from widths[i].
            val numSegments = i_width.size / 2
            val segments = arrayOfNulls<ArcSpline.Arc>(numSegments)
            var i_seg = 0
            while (i_seg < segments.size) {
                segments[i_seg] = ArcSpline.Arc(incline, i_y, ip_y,
                        i_width[i_seg * 2], i_width[i_seg * 2 + 1],
                        ip_width[i_seg * 2], ip_width[i_seg * 2 + 1])
                i_seg++
            }
            paramss[i] = segments
        }
        value = paramss
    }

    /**
     * Kind 9: the writer's wrapper points back to this holder. writeGroup and writeMessage hand
     * that wrapper to codecs, so nested messages are written through the same holder.
     */
    public constructor(output: ByteWriter) : this(null, 9.toByte()) {
        ProtoChecks.checkNotNull("output", output)
        value = output
        output.wrapper = this
    }

    /**
     * Kind 1: keysetName is required, and value becomes the config's keysetManager, which must
     * itself be a MultiHolder.
     */
    public constructor(config: Params) : this(null, 1.toByte()) {
        val context = config.context as Context
        val mMasterKeyset = config.keysetName as String?
        val mPrefFile = config.prefFileName as String?
        if (mMasterKeyset == null) {
            Errors.illegalArgument("keysetName cannot be null")
            throw NullPointerException()
        }
        val applicationContext = context.getApplicationContext()
        // With no file name the default shared preferences are used. Otherwise the named file is
        // opened in mode 0, which is private mode.
        if (mPrefFile == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            applicationContext.getSharedPreferences(mPrefFile, 0).edit()
        }
        value = config.keysetManager as MultiHolder
    }

    /**
     * flag is not read, and value stays null.
     */
    public constructor(kind: Byte, flag: Boolean) : this(null, kind)

    public constructor(length: Int) : this(null, 29.toByte()) {
        // Kind 29: the state is made from an all-zero int array of the given length.
        value = StateFactory.fromInts(IntArray(length))
    }

    public constructor(kind: Byte) : this(null, kind) {
        // Only the default branch reads minutes.
        val minutes = TimeUnit.MINUTES
        when (kind.toInt()) {
            3 -> {
                val factory: MessageInfoProvider = try {
                    // Any exception, including the class not being on the classpath, falls back to
                    // FALLBACK_DESCRIPTOR.
                    Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as MessageInfoProvider
                } catch (e: Exception) {
                    FALLBACK_DESCRIPTOR
                }
                // The composite holds GENERATED first and then the chosen factory, in that order.
                val providers = arrayOf<MessageInfoProvider>(DescriptorSource.GENERATED, factory)
                val composite = CompositeInfoProvider()
                composite.providers = providers
                val charset: Charset = ProtoChecks.UTF_8
                value = composite
            }
            4 -> value = ChannelHandler(this)
            6 -> value = LruMap(513, 0.75F, true, 6)
            12 -> value = KotlinExecutor(SharedExecutor.INSTANCE)
            // Messages from an async handler are not held back by synchronization barriers on the
            // main looper.
            14 -> value = Handler.createAsync(Looper.getMainLooper())
            16 -> {
                // Kind 16: nodes are ordered by NodeComparators.DEFAULT. add, remove and toString
                // work on this set.
                val comparator: Comparator<LayoutNode> = NodeComparators.DEFAULT
                value = SortedSet<LayoutNode>(comparator)
            }
            22 -> value = null
            27 -> {
                val store = ValuesStore()
                value = store
                // onActive runs before inComposition is set, and only for a store that is not
                // disposed.
                if (!store.isDisposed) {
                    if (store.inComposition) {
                        ComposeErrors.raise("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.onActive()
                    store.inComposition = true
                }
            }
            else -> {
                val builder = OkHttpClient.Builder()
                // Failed connections are not retried. Connect and read each time out after 30
                // seconds, and a whole call times out after 30 minutes, each converted to
                // milliseconds by checkedMillis.
                builder.retryOnConnectionFailure = false
                builder.cache(DEFAULT_OPTIONS)
                val seconds = TimeUnit.SECONDS
                builder.connectTimeout = DurationUtils.checkedMillis(30L, seconds)
                builder.readTimeout = DurationUtils.checkedMillis(30L, seconds)
                builder.callTimeout = DurationUtils.checkedMillis(30L, minutes)
                value = OkHttpClient(builder)
            }
        }
    }

    /**
     * point packs the pivot as two float bit patterns, with x in the high 32 bits and y in the low
     * 32. The transform moves to the pivot, scales and moves back, so the pivot stays fixed. For
     * example, a pivot of (10, 20) at scale 2 still maps (10, 20) to itself.
     */
    public fun scale(scaleX: Float, scaleY: Float, point: Long) {
        val transform = (value as ContextHandle).drawTransform()
        val pivotXBits = (point shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (point and 0xffffffffL).toInt()
        transform.translate(pivotX, Float.fromBits(pivotYBits))
        transform.scale(scaleX, scaleY)
        transform.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    public fun translate(x: Float, y: Float) {
        (value as ContextHandle).drawTransform().translate(x, y)
    }

    /**
     * Writes a length-delimited field: the tag with wire type 2, the byte count as a varint, then
     * the bytes taken from the ByteString's backing array starting at its offset.
     */
    public fun writeBytes(fieldNumber: Int, bytes: ByteString) {
        val rk = value as ByteWriter
        rk.writeTag(fieldNumber, 2)
        rk.writeUInt32NoTag(bytes.size())
        val uboArray2 = bytes as ByteString
        rk.write(uboArray2.bytes, uboArray2.offset(), uboArray2.size())
    }

    /** No kind draws into a surface: the surface goes back unchanged. */
    override fun transform(surface: RenderTarget): RenderTarget = surface

    override fun iterator(): Iterator<Any?> {
        return (value as Iterable<Any?>).iterator()
    }

    /**
     * Group encoding writes a start tag with wire type 3, then the fields through the wrapper,
     * then an end tag with wire type 4 and the same field number. No length is written.
     */
    public fun writeGroup(fieldNumber: Int, message: Any?, codec: MessageCodec) {
        val rk = value as ByteWriter
        val g = message as MessageBase
        rk.writeTag(fieldNumber, 3)
        codec.writeTo(g, rk.wrapper)
        rk.writeTag(fieldNumber, 4)
    }

    /**
     * The length has to come before the body, so the codec computes the serialized size first.
     */
    public fun writeMessage(fieldNumber: Int, message: Any?, codec: MessageCodec) {
        val rk = value as ByteWriter
        val g = message as MessageBase
        rk.writeTag(fieldNumber, 2)
        rk.writeUInt32NoTag(g.serializedSize(codec))
        codec.writeTo(g, rk.wrapper)
    }

    /**
     * Only attached nodes may enter the set, and the check raises before anything is added.
     */
    public fun add(node: LayoutNode) {
        if (!node.isAttached()) IllegalStates.raise("DepthSortedSet.add called on an unattached node")
        (value as SortedSet<LayoutNode>).add(node)
    }

    /**
     * There are no virtual views here, so this method and the other accessibility methods do
     * nothing, return null or return false.
     */
    public fun addExtraData(virtualViewId: Int, info: AccessibilityNodeInfoCompat?, extraDataKey: String?, arguments: Bundle?) {
    }

    /**
     * Holding the lock across newKey and addKey stops another add from taking the same id between
     * the uniqueness check and the append. The lock is reentrant, so the nested blocks on the same
     * monitor do not block.
     */
    @Throws(GeneralSecurityException::class)
    public fun add(template: KeyTemplateSpec) {
        synchronized(this) {
            val key: StoredKey = synchronized(this) {
                newKey(KeyDataFactory.newKeyData(template), template.outputPrefixType())
            }
            val builder = value as KeyListBuilder
            builder.addKey(key)
        }
    }

    public fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (value as ContextHandle).drawTransform().clipRect(left, top, right, bottom, clipOp)
    }

    public suspend fun collect(collector: FlowCollector<Any?>) {
        (value as Flow<Any?>).collect(collector)
    }

    public fun createNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Random ids are drawn until one is not yet in the keyset, so ids stay unique within this
     * builder. The prefix check comes after that, and UNKNOWN_PREFIX throws without building a
     * key. A built key is always enabled.
     */
    @Throws(GeneralSecurityException::class)
    public fun newKey(keyData: KeyMaterial, outputPrefixType: PrefixType): StoredKey {
        synchronized(this) {
            val keyId: Int = synchronized(this) {
                var candidate = KeyIds.random()
                while (hasKeyId(candidate)) {
                    candidate = KeyIds.random()
                }
                candidate
            }
            if (outputPrefixType == PrefixType.UNKNOWN_PREFIX) {
                throw GeneralSecurityException("unknown output prefix type")
            }
            val builder = StoredKey.newBuilder()
            builder.setKeyData(keyData)
            builder.setKeyId(keyId)
            builder.markEnabled()
            builder.setOutputPrefixType(outputPrefixType)
            return builder.build() as StoredKey
        }
    }

    public fun release() {
        value as Releasable
    }

    /**
     * Ignores value, so this works for any kind.
     */
    override fun unwrap(instance: Any?): Any? {
        return (instance as ValueWrapper).unwrap()
    }

    /**
     * The ClientProvider in value supplies the client, which must be a MarmotInterface. Both
     * strings are passed through unchanged.
     */
    public fun deleteMessageDraft(
        folder: String,
        targetArea: String,
    ) {
        ((value as ClientProvider).client() as MarmotInterface).deleteMessageDraft(folder, targetArea)
    }

    @Suppress("UNCHECKED_CAST")
    public suspend fun processFile(canvas: WorkRequest, studyResult: File, node: Map<String, Any?>): Result<Any?> {
        val job = FileWorkBlock(studyResult, canvas, this, node, null, 0.toByte())
        // The work block gets this holder, the file, the request and the map, and its Result is
        // returned once it finishes on Dispatchers.IO.
        return withContext(Dispatchers.IO, job as suspend CoroutineScope.() -> Result<Any?>)
    }

    public fun findFocus(focusType: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    public fun emojiLoadedState(): MutableState<Any?> {
        val loader = EmojiCompat.get()
        // If EmojiCompat has already loaded (state 1 is LOAD_STATE_SUCCEEDED), a fixed true state
        // is returned. Otherwise the false state goes to a LoadCallback, which can change it once
        // loading ends.
        if (loader.loadState() == 1) {
            return ImmutableState(true)
        }
        val state = StateFactory.mutableStateOf(false)
        loader.registerCallback(LoadCallback(state, this))
        return state
    }

    /**
     * Uses the same monitor as add, newKey and hasKeyId, so no key is added while the keyset is
     * being built.
     */
    @Synchronized
    public fun keysetHandle(): com.google.crypto.tink.KeysetHandle {
        return com.google.crypto.tink.CleartextKeysetHandle.fromKeyset((value as KeyListBuilder).build() as KeyList)
    }

    /**
     * Shrinks the drawing size by the insets and moves the origin to (left, top). The size packs
     * width in the high bits and height in the low bits. For example, a size of 100×50 with left
     * 10, top 5, right 20 and bottom 15 becomes 70×30, with the origin moved by (10, 5).
     */
    public fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val top1 = value as ContextHandle
        val mask = top1.drawTransform()
        val dx = Float.fromBits((top1.currentSize() shr 32).toInt()) - (right + left)
        val dy = Float.fromBits((top1.currentSize() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = dx.toRawBits().toLong()
        val g = (dy.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // A negative or NaN width or height fails this test, and the error is raised before the
        // size is updated.
        if (!(Float.fromBits((g shr 32).toInt()) >= 0.0f) ||
                !(Float.fromBits((g and 0xffffffffL).toInt()) >= 0.0f)) {
            IllegalArguments.raise("Width and height must be greater than or equal to zero")
        }
        top1.updateSize(g)
        mask.translate(left, top)
    }

    override fun resolve(name: String): Any? {
        val factory = value as EngineFactory
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<Provider>()
        for (i in 0..<2) {
            val provider = Security.getProvider(providerNames[i])
            if (provider != null) {
                providers.add(provider)
            }
        }

        // Preferred providers are tried first, then the default lookup.
        var firstException: Exception? = null
        // An exception from a preferred provider is swallowed and the next one is tried. If every
        // provider throws, or none is installed, only the default lookup's own exception reaches
        // the caller.
        for (provider in providers) {
            try {
                return factory.getInstance(name, provider)
            } catch (e: Exception) {
                if (firstException == null) {
                    firstException = e
                }
            }
        }
        return factory.getInstance(name, null)
    }

    /**
     * The first specified colour wins, in this order: the node's own style colour, then the
     * override local, then the current content colour.
     */
    public fun resolveColor(): Long {
        val sw = value as ModifierNode
        // 16L is the unspecified color.
        val iX = (sw.styleState.current as ColorState).color
        if (iX != 16L) return iX
        val nw = LocalReader.currentValueOf(sw, ColorLocals.OVERRIDE) as ColorOverride?
        if (nw != null) {
            val p = nw.color
            if (p != 16L) return p
        }
        // The content colour is returned without any unspecified check.
        return (LocalReader.currentValueOf(sw, ContentColorLocals.CURRENT) as Color).value.toLong()
    }

    /**
     * A linear scan of the builder's key list, which returns false for an empty keyset.
     */
    public fun hasKeyId(keyId: Int): Boolean {
        synchronized(this) {
            val iterator = Collections.unmodifiableList((value as KeyListBuilder).keyList).iterator()
            while (iterator.hasNext()) {
                if ((iterator.next() as StoredKey).keyId() == keyId) return true
            }
            return false
        }
    }

    @Throws(GeneralSecurityException::class)
    public fun newKeyData(data: ByteString): KeyMaterial {
        // Parses data with the manager's factory into a key, serializes that key into a buffer of
        // exactly its size, and packs the bytes with the manager's type URL and material type.
        val internalKeyMananger = value as KeyManager
        try {
            val key = KeyFactoryAdapter(internalKeyMananger.keyFactory(), 13.toByte()).parseAndCreate(data)
            val builder = KeyMaterial.newBuilder()
            builder.setTypeUrl(internalKeyMananger.keyType())
            val keyBytes: ByteString = try {
                val size = (key as GeneratedMessageLite<*, *>).serializedSize(null)
                val output = CodedByteBuilder(size)
                key.writeTo(output.codedOutput())
                output.build()
            } catch (e: IOException) {
                throw RuntimeException(key.exceptionMessage("ByteString"), e)
            }
            builder.setValue(keyBytes)
            builder.setKeyMaterialType(internalKeyMananger.keyMaterialType())
            return builder.build() as KeyMaterial
        } catch (e: InvalidProtoException) {
            throw GeneralSecurityException("Unexpected proto", e)
        }
    }

    public fun invalidateOwner() {
        (value as Owner).layoutController.invalidate()
    }

    override fun toString(): String {
        // Only kind 16 prints its contents, and every other kind uses the default toString.
        if (kind == 16.toByte()) {
            return (value as SortedSet<LayoutNode>).toString()
        } else {
            return super.toString()
        }
    }

    public fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    public fun messageDraft(
        folder: String,
        targetArea: String,
    ): MessageDraftFfi? {
        return ((value as ClientProvider).client() as MarmotInterface).messageDraft(folder, targetArea)
    }

    /**
     * First removes every entry whose time is not within range of reference, then records key at
     * target. The new entry is added after the pruning, so it stays even if target itself is out
     * of range.
     */
    public fun put(target: Long, reference: Long, key: String) {
        val lastUsed = value as MutableMap<String, Long>
        val iterator = lastUsed.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (!TimeChecks.isWithin(reference, entry.value)) {
                iterator.remove()
            }
        }
        lastUsed.put(key, target)
    }

    public fun remove(oldNodes: LayoutNode): Boolean {
        if (!oldNodes.isAttached()) IllegalStates.raise("DepthSortedSet.remove called on an unattached node")
        return (value as SortedSet<LayoutNode>).remove(oldNodes)
    }

    /**
     * Uses the same pivot packing and move, act, move-back order as scale, so the rotation is
     * about the pivot.
     */
    public fun rotate(point: Long, angle: Float) {
        val transform = (value as ContextHandle).drawTransform()
        val pivotXBits = (point shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (point and 0xffffffffL).toInt()
        transform.translate(pivotX, Float.fromBits(pivotYBits))
        transform.rotate(angle)
        transform.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    public fun saveMessageDraft(
        folder: String,
        targetArea: String,
        limit: String,
        relatedChange: String?,
        alphaSession: List<Tag>?,
    ): MessageDraftFfi? {
        // updateDraft passes its content as limit, the reply id as relatedChange and the
        // attachments as alphaSession.
        return ((value as ClientProvider).client() as MarmotInterface).saveMessageDraft(folder, targetArea, limit, relatedChange, alphaSession)
    }

    /** The draft as the Java callers read it (DraftStorage: DmAppStateWorker 1, DraftAttachmentTask, ShortcutSyncContinuation): [messageDraft]. */
    override fun getMessageDraft(accountRef: String, groupIdHex: String): MessageDraftFfi? = messageDraft(accountRef, groupIdHex)

    /** DraftAttachmentTask's remove when nothing is left of the draft: [deleteMessageDraft]. */
    fun deleteDraft(accountRef: String, groupIdHex: String) = deleteMessageDraft(accountRef, groupIdHex)

    /** DraftAttachmentTask's remove: the draft saved with its text, reply and the attachments left ([saveMessageDraft]). */
    fun updateDraft(accountRef: String, groupIdHex: String, content: String, replyToMessageIdHex: String?, attachments: List<Tag>): MessageDraftFfi? =
        saveMessageDraft(accountRef, groupIdHex, content, replyToMessageIdHex, attachments)
}
