package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/*
 * The app's copy of DataStore's update path (SwitchCoroutine 26, DataStoreImpl.updateData): an update is queued as a
 * message on the store's single-writer actor and answered when the actor has run its transform; the names are the
 * ones the copy calls. The actor is DataStore's SimpleActor: an unbounded queue, a count of the messages not yet
 * consumed, and one consumer loop, started by the message that moves the count from 0.
 */


/** The count of the messages offered to the actor and not yet consumed. */
class SharedCounter {
    @JvmField val count = AtomicInteger(0)
}

/** The store's current data, as the last read or update left it. */
class DataStateSource(initial: Any?) {
    @Volatile private var current: Any? = initial

    fun snapshot(): Any? = current

    fun update(value: Any?) {
        current = value
    }
}

/**
 * One update (DataStore's Message.Update): the transform of the current data, the answer the caller waits on, the
 * data the caller saw when it asked, and the caller's context the transform runs in.
 */
class UpdateRequest(
    @JvmField val transform: Function2<Any?, Any?, Any?>,
    @JvmField val ack: CompletableDeferred<Any?>,
    @JvmField val lastState: Any?,
    @JvmField val callerContext: CoroutineContext,
)

/** The update message under the name the copy builds it by (the abstract QueuedRequest is the camera queue's entry). */
fun QueuedRequest(transform: Function2<Any?, Any?, Any?>, ack: CompletableDeferred<Any?>, lastState: Any?, callerContext: CoroutineContext): UpdateRequest =
    UpdateRequest(transform, ack, lastState, callerContext)

/** The actor: its queue ([channel]), its count of waiting messages ([state]), the scope its loop runs in, and its consumer. */
class RequestActor(@JvmField val scope: CoroutineScope, private val consume: suspend (Any?) -> Unit) {
    @JvmField val channel: Channel<Any?> = Channel(Channel.UNLIMITED)
    @JvmField val state = SharedCounter()

    /** The consumer loop: takes each queued message in turn until none is left waiting. */
    suspend fun drain() {
        check(state.count.get() > 0)
        do {
            scope.ensureActive()
            consume(channel.receive())
        } while (state.count.decrementAndGet() != 0)
    }
}

/** The actor's consumer loop as the compiled lambda the copy launches (kind 10); the completion is the lambda's own, null there. */
class ActorLambda(private val actor: RequestActor, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        check(kind == 10) { "ActorLambda kind $kind" }
        return suspend { actor.drain() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/**
 * The store whose updates go through the actor: [stateSource] holds its data, and each update message runs its
 * transform in the caller's context on the current data; a changed result is written out ([write]) and becomes the
 * current data, and the caller gets the data back (or the transform's or write's failure).
 */
class MessageQueueOwner(
    @JvmField val stateSource: DataStateSource,
    scope: CoroutineScope,
    private val write: suspend (Any?) -> Unit,
) {
    @JvmField val actor = RequestActor(scope) { handleUpdate(it as UpdateRequest) }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handleUpdate(request: UpdateRequest) {
        request.ack.completeWith(runCatching {
            val current = stateSource.snapshot()
            val transform = request.transform as suspend (Any?) -> Any?
            val updated = withContext(request.callerContext) { transform(current) }
            if (updated != current) {
                write(updated)
                stateSource.update(updated)
            }
            updated
        })
    }
}

/** The caller's context, which an update's transform runs in. */
fun CoroutineScope.context(): CoroutineContext = coroutineContext
