package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.select

// ResumableLambda 27: the camera's processing queue, which runs one queued item at a time and selects between a new
// item coming in and the running task finishing.

/** The items waiting to be run, oldest first. */
typealias ItemDeque = ArrayDeque<Any?>



/** The clause that selects a received item (the channel's onReceive, as kind 27 calls it). */
fun <E> ReceiveChannel<E>.onReceive(): SelectClause1<E> = onReceive

/** The clause that selects the task's result (the deferred's onAwait, as kind 27 calls it). */
fun <T> Deferred<T>.onAwait(): SelectClause1<T> = onAwait

/**
 * The queue's state: items [incoming] are moved to [pending]; each is handed to [processor], the queue's process step
 * (camera-pipe's PruningProcessingQueue `process`: a suspend step over one item, run by SuspendTask 11 as the item's
 * task); [finish] ends it when the processing loop exits.
 */
class ProcessingQueue(@JvmField val processor: Any?) {
    @JvmField val pending: ItemDeque = ItemDeque()
    @JvmField val incoming: Channel<Any?> = Channel(Channel.UNLIMITED)

    /** No item is taken any more: the channel is closed (with [failure] when the loop failed) and the waiting items dropped. */
    fun finish(failure: Throwable?) {
        incoming.close(failure)
        pending.clear()
    }
}

/** One select over clauses registered in turn, run with the caller's frame. */
@Suppress("UNUSED_PARAMETER")
class SelectBuilder(context: CoroutineContext) {
    private val clauses = ArrayList<Pair<SelectClause1<Any?>, suspend (Any?) -> Any?>>()

    @Suppress("UNCHECKED_CAST")
    fun register(clause: SelectClause1<*>, block: suspend (Any?) -> Any?) {
        clauses.add(Pair(clause as SelectClause1<Any?>, block))
    }

    companion object {
        /** The first clause's result, or COROUTINE_SUSPENDED while it waits (then [frame] is resumed with it). */
        @JvmStatic
        fun doSelect(builder: SelectBuilder, frame: Continuation<Any?>): Any? {
            val run: suspend () -> Any? = {
                select<Any?> { for ((clause, block) in builder.clauses) clause.invoke(block) }
            }
            return run.startCoroutineUninterceptedOrReturn(frame)
        }
    }
}

/** Kind 27's received item, queued behind the others ([kind] 16, the only one). */
@Suppress("UNUSED_PARAMETER")
class QueueLambda(private val queue: ProcessingQueue, completion: Continuation<Any?>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(item: Any?): Any? {
        queue.pending.addLast(item)
        return Unit
    }
}

/** Kind 27's running task finished: nothing runs any more, so the next item may start ([kind] 1, the only one). */
@Suppress("UNUSED_PARAMETER")
class AwaitLambda(private val activeTask: ObjectHolder, completion: Continuation<Any?>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(result: Any?): Any? {
        activeTask.value = null
        return Unit
    }
}
