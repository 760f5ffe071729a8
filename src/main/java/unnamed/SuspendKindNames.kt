@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.geometry.Offset
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/** How a [SessionTransport] runs a session (SuspendBlock 4 sends): each mode one session at a time. */
enum class TransportMode { Send }

/** A session's options: its time limit in milliseconds, none when 0 ([DEFAULT]). */
class SendOptions(@JvmField val timeoutMillis: Long) {
    companion object {
        @JvmField
        val DEFAULT = SendOptions(0L)
    }
}

/**
 * The conversation's session that SuspendBlock 4 hands its transport (read there as SessionBlock through an import
 * alias; SessionBlocks.kt's SessionBlock is a network session of another shape): kind 1 brings the conversation's
 * timeline up to date with the core.
 */
class ControllerSessionBlock(
    private val controller: ChatController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        controller.syncTimeline()
    }
}

/**
 * Runs sessions one at a time per mode (SuspendBlock 4's Transport, read there through an import alias): a session waits for the mode's lock, held for [owner],
 * and ends at its options' time limit when one is set.
 */
class SessionTransport {
    private val locks = TransportMode.values().associateWith { Mutex() }

    fun execute(owner: Any?, mode: TransportMode, options: SendOptions, session: suspend () -> Unit, continuation: Continuation<Any?>): Any? {
        val run: suspend () -> Any? = {
            locks.getValue(mode).withLock(owner) {
                if (options.timeoutMillis > 0) withTimeout(options.timeoutMillis) { session() } else session()
            }
            Unit
        }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Where a batch's items go, one after the other (SuspendBlock 9). */
fun interface BatchContext {
    suspend fun accept(item: Any?)
}

/** Hands a batch's items to their context in order, each waiting for the one before (SuspendBlock 9). */
class BatchProcessors {
    fun process(items: List<*>, context: BatchContext, continuation: Continuation<Any?>): Any? {
        val run: suspend () -> Any? = {
            for (item in items) context.accept(item)
            Unit
        }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        @JvmField
        val instance = BatchProcessors()
    }
}

/** What items are attached to before they are sent (SuspendBlock 11): the items in the order they came. */
class AttachTarget {
    private val attached = ArrayList<DecodedItem>()

    @Synchronized
    fun attach(item: DecodedItem) {
        attached.add(item)
    }

    @Synchronized
    fun items(): List<DecodedItem> = ArrayList(attached)
}

/** SuspendBlock 11: the item attached to [target] (no suspension). */
fun DecodedItem.attachTo(target: AttachTarget, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>): Any? {
    target.attach(this)
    return Unit
}

/** A message kept in a [MessageRecordStore], under its id (SuspendBlock 20 saves one). */
data class StoredMessage(@JvmField val id: String, @JvmField val content: Any?)

/**
 * The holder's message store (SuspendBlock 12, 19, 20, read there as Store and MessageStore through import aliases;
 * the Java Store is a marker, other files' MessageStore other shapes): messages by id, in the order saved, one change
 * at a time; [queries] reads them by id.
 */
class MessageRecordStore {
    private val mutex = Mutex()
    private val messages = LinkedHashMap<String, StoredMessage>()

    fun save(message: StoredMessage, continuation: Continuation<Any?>): Any? {
        val run: suspend () -> Any? = { mutex.withLock { messages[message.id] = message }; Unit }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }

    fun remove(id: String, continuation: Continuation<Any?>): Any? {
        val run: suspend () -> Any? = { mutex.withLock { messages.remove(id) }; Unit }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }

    fun queries(): MessageQueries = MessageQueries(this)

    internal suspend fun withIds(ids: List<*>): List<StoredMessage> = mutex.withLock { ids.mapNotNull { messages[it] } }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * SuspendTask3 6: the messages saved ([keep]) or removed as one change, done when the answer completes (the
     * holder's store, [AttachmentResolver.repository]).
     */
    fun update(items: Set<*>, keep: Boolean): Deferred<Unit> = scope.async {
        mutex.withLock {
            for (item in items) {
                val message = item as StoredMessage
                if (keep) messages[message.id] = message else messages.remove(message.id)
            }
        }
    }
}

/** The store's queries (SuspendBlock 12). */
class MessageQueries(private val store: MessageRecordStore) {
    fun withIds(ids: List<*>): PreparedQuery = PreparedQuery(store, ids)
}

/** The messages with the given ids, in the ids' order, read when run (SuspendBlock 12). */
class PreparedQuery(private val store: MessageRecordStore, private val ids: List<*>) {
    fun run(continuation: Continuation<Any?>): Any? {
        val read: suspend () -> Any? = { store.withIds(ids) }
        return read.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * The app's configuration (SuspendTask 5 pairs a load's outcome with [cacheTtl], read when the load ends; AppCoroutine
 * seeds relays with [DEFAULT_RELAYS]): the time a loaded value may be kept, in milliseconds, settable while the app
 * runs (five minutes until set).
 */
object AppConfig {
    @JvmField
    val cacheTtl = AtomicLong(5 * 60 * 1000L)

    @JvmField
    val DEFAULT_RELAYS: List<String> = RelayDefaults.list
}


/** SuspendTask 8's action, run by CoroutineHelpers.runWith as withContext runs a block: waits [delayMillis] (no wait when null). */
class DelayedAction(
    private val delayMillis: Long?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val wait: suspend () -> Any? = {
            if (delayMillis != null) delay(delayMillis)
            Unit
        }
        return wait.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Takes values (ChatStateReducer 2's month start; SuspendTask 16's converted value through [emit]). */
fun interface ValueSink {
    fun accept(value: Any?)
}

/** SuspendTask 16: the value handed to the sink (no suspension). */
fun ValueSink.emit(value: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>): Any? {
    accept(value)
    return Unit
}


/** The offset a two-dimensional animation vector stands for (SuspendTask 16), as [Converters.OFFSET] converts it. */
fun Converters.convert(value: AnimationVector2D) = OFFSET.convertFromVector(value)

/** The view's scroll dispatcher (SuspendTask 14): a scroll by a packed Offset, dispatched on the view's thread. */
val ScrollNode.dispatcher: ViewScrollDispatcher
    get() = ViewScrollDispatcher(owner)

/** Scrolls a view by packed offsets (SuspendTask 14), on the main thread, resuming once scrolled. */
class ViewScrollDispatcher(private val view: View) {
    fun dispatch(delta: Long, animated: Boolean, continuation: Continuation<Any?>): Any? {
        val x = Offset(delta).x.toInt()
        val y = Offset(delta).y.toInt()
        val run: suspend () -> Any? = {
            suspendCancellableCoroutine<Unit> { done ->
                Handler(Looper.getMainLooper()).post {
                    if (animated && view is android.widget.ScrollView) view.smoothScrollBy(x, y) else view.scrollBy(x, y)
                    done.resume(Unit)
                }
            }
            Unit
        }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** What a sheet tells of its moves (StateAction 7 keeps a drawer's and a sheet's on the sheet's state). */
typealias ChangeHandler = (SheetValue) -> Unit

/** The change handlers kept for a sheet state (StateAction 7). */
class SheetCallbacks {
    @JvmField var drawer: ChangeHandler? = null
    @JvmField var sheet: ChangeHandler? = null
}

private val sheetCallbacks = WeakHashMap<SheetState, SheetCallbacks>()

private fun SheetState.callbacks(): SheetCallbacks = synchronized(sheetCallbacks) { sheetCallbacks.getOrPut(this) { SheetCallbacks() } }

/** The drawer's change handler kept for this sheet state (StateAction 7). */
var SheetState.drawerCallback: ChangeHandler?
    get() = callbacks().drawer
    set(value) { callbacks().drawer = value }

/** The sheet's change handler kept for this sheet state (StateAction 7). */
var SheetState.sheetCallback: ChangeHandler?
    get() = callbacks().sheet
    set(value) { callbacks().sheet = value }

/** What a [QueueDispatcher] keeps bound: any holder. */
typealias BaseTypeHolder = Any

/** A dispatcher's queue of bound holders, oldest first (StateAction 15 reads its size). */
class DispatchQueue {
    private val items = ArrayDeque<BaseTypeHolder>()

    @Synchronized
    fun size(): Int = items.size

    @Synchronized
    fun add(holder: BaseTypeHolder) = items.addLast(holder)

    @Synchronized
    fun remove(holder: BaseTypeHolder): Boolean = items.remove(holder)
}

/**
 * Holders bound for dispatch, in a queue (StateAction 15 copies the editor's selection only while it has entries;
 * SuspendTask3 2 unbinds one; both read it as Dispatcher through import aliases, the Java files' Dispatcher being
 * other roles).
 */
class QueueDispatcher {
    @JvmField
    val queue = DispatchQueue()

    fun bind(holder: BaseTypeHolder) = queue.add(holder)

    fun unbind(holder: BaseTypeHolder) {
        queue.remove(holder)
    }
}

/**
 * Pins or unpins a chat for an account that may be unknown (SwitchCoroutine 17 reads the account as a String?): the
 * core's setChatPinned for the account; without one there is no chat list to pin in.
 */
fun dev.ipf.marmotkit.MarmotInterface.setChatPinned(account: String?, groupIdHex: String, pinned: Boolean): dev.ipf.marmotkit.ChatPinStateFfi =
    setChatPinned(requireNotNull(account) { "no account to pin the chat for" }, groupIdHex, pinned)

/** What an actor publishes (SwitchCoroutine 10: the registry it started, under its name). */
typealias EventPayload = AutoCloseable

/** An event under its key (SwitchCoroutine 10: a registry's name and the registry). */
data class KeyedEvent(@JvmField val key: String, @JvmField val payload: EventPayload, @JvmField val kind: Int)

/** Where an actor's events go: a shared flow that every subscriber reads ([events]). */
class SharedEventSink {
    private val flow = kotlinx.coroutines.flow.MutableSharedFlow<KeyedEvent>(extraBufferCapacity = 64)

    @JvmField
    val events: kotlinx.coroutines.flow.SharedFlow<KeyedEvent> = flow

    /** The event handed to the subscribers, waiting while the buffer is full (SwitchCoroutine 10). */
    fun emit(event: KeyedEvent, continuation: Continuation<Any?>): Any? {
        val send: suspend () -> Any? = { flow.emit(event); Unit }
        return send.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** An actor as SwitchCoroutine 10 reads it: its state is the sink its events go to. */
class ActorHandle(@JvmField val state: SharedEventSink)

/** The group's self-demotion (StateAction 28: Action2 kind 2) run as an account job, its outcome logged by the action. */
fun AccountManager.launchAccountJob(action: Action2): kotlinx.coroutines.Job = launch(action)

/**
 * The work requests handed over, enqueued with WorkManager for the app (SuspendTask3 4, once both its flags are set and
 * the list has requests).
 */
fun AccountManager.submitAll(requests: List<*>) {
    androidx.work.WorkManager.getInstance(appContext).enqueue(requests.map { it as androidx.work.WorkRequest })
}

/**
 * SuspendTask 12's background work (kind 19): the app's dynamic shortcuts whose ids the collected list holds are
 * removed (ShortcutPublisher.remove); run by withContext on the background dispatcher, so the frame is unused.
 */
@Suppress("UNUSED_PARAMETER")
class AppTask(
    private val app: dev.ipf.whitenoise.android.WhiteNoiseApplication,
    private val ids: List<*>?,
    completion: Continuation<Any?>?,
    kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val list = ids ?: return Unit
        ShortcutPublisher.remove(app, list.map { it.toString() })
        return Unit
    }
}
