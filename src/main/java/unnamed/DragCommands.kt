package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Receives the next element, called from a state machine with its own continuation (MultiTaskCoroutine 4 and 13). */
fun <E> ReceiveChannel<E>.receive(continuation: Continuation<Any?>): Any? =
    suspend { receive() }.startCoroutineUninterceptedOrReturn(continuation)

/** A drag's events as the draggable's loop (MultiTaskCoroutine 4) receives them. */
sealed class Command

/** The drag starts at [position] (the pointer's packed offset). */
class StartCommand(@JvmField val position: Long) : Command()

/** The pointer moved by [delta] (a packed offset). */
class MoveCommand(@JvmField val delta: Long) : Command()

/** The drag ends with the pointer's [velocity] (a packed velocity). */
class FinishCommand(@JvmField val velocity: Long) : Command()

/** The drag was cancelled. */
object AbortCommand : Command()

/**
 * The draggable's side of the loop: the pointer input sends its drag events into [commands]; a start runs
 * [onStart], the moves until the drag ends run [onDrag] one by one while the drag holds the lock (no two drags run
 * at once), and the end runs [onStop] with the finish, or with null when the drag was cancelled.
 */
class CommandProcessor(
    private val onStart: suspend (StartCommand) -> Unit,
    private val onDrag: (Long) -> Unit,
    private val onStop: suspend (FinishCommand?) -> Unit,
) {
    @JvmField var commands: Channel<Command>? = Channel(Channel.UNLIMITED)

    private val dragLock = Mutex()

    fun dragBy(delta: Long) = onDrag(delta)

    fun begin(command: StartCommand, continuation: Continuation<Any?>): Any? =
        suspend { onStart(command) }.startCoroutineUninterceptedOrReturn(continuation)

    fun runGuarded(step: suspend () -> Any?, continuation: Continuation<Any?>): Any? =
        suspend { dragLock.withLock { step() } }.startCoroutineUninterceptedOrReturn(continuation)

    fun complete(command: FinishCommand, continuation: Continuation<Any?>): Any? =
        suspend { onStop(command) }.startCoroutineUninterceptedOrReturn(continuation)

    fun cancel(continuation: Continuation<Any?>): Any? =
        suspend { onStop(null) }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * The drag itself (kind 21), run under the processor's lock: from the start event in [holder], each move is applied
 * until a finish or a cancel arrives, which is left in [holder] for the loop to end the drag with.
 */
class CommandStep(
    private val holder: Ref.ObjectRef<Any?>,
    private val processor: CommandProcessor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        var event = holder.element
        while (event !is FinishCommand && event !is AbortCommand) {
            if (event is MoveCommand) processor.dragBy(event.delta)
            event = processor.commands?.receive() ?: AbortCommand
            holder.element = event
        }
        return Unit
    }
}

/** The key a queue's items are handled under (MultiTaskCoroutine 13 reads it when an item arrives). */
data class QueueKey(@JvmField val id: Any?)

/** One queued item. */
data class QueueItem(@JvmField val value: Any?)

/**
 * A queue drained by one worker coroutine (MultiTaskCoroutine 13): items sent into [queue] are handed to
 * [handler] one at a time, with the [key] current when each arrived; [worker] is the running worker, null once
 * it stops.
 */
class QueueProcessor(private val handler: suspend (QueueKey?, QueueItem?) -> Unit) {
    @JvmField var key: QueueKey? = null

    @JvmField val queue: Channel<QueueItem> = Channel(Channel.UNLIMITED)

    @JvmField var worker: Job? = null

    fun process(key: QueueKey?, item: QueueItem?, continuation: Continuation<Any?>): Any? =
        suspend { handler(key, item) }.startCoroutineUninterceptedOrReturn(continuation)
}
