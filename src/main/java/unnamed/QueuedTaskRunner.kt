package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A task sent to a [QueuedTaskRunner]: its work, whose value is the task's result. */
fun interface TaskItem {
    suspend fun run(): Any?
}

/**
 * The tasks that whoever builds the runner sends into [items], run as they come and one at a time (under [lock]):
 * [execute] runs them all until [items] is closed, [runTask] the next one. TaskContinuation2 and
 * SuspendingContinuation4 are their frames; a resumed frame re-enters with itself and hands back what it was resumed
 * with. Reading chosen (nothing calls them): the frames' kept values are the item being run (and the runner).
 */
class QueuedTaskRunner(private val items: ReceiveChannel<TaskItem>) {
    private val lock = Mutex()

    /** Every item, in the order sent, each run after the one before has ended, until [items] is closed. */
    fun execute(continuation: Continuation2): Any? {
        if (continuation is TaskContinuation2 && continuation.suspendFlags and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = TaskContinuation2(this, continuation)
        return suspend { runAll(frame) }.startCoroutineUninterceptedOrReturn(frame)
    }

    /**
     * The next item, once one is sent, run when no other item of this runner runs; its result is the answer. A closed
     * [items] with nothing left throws ClosedReceiveChannelException.
     */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun runTask(continuation: Continuation<*>): Any? {
        if (continuation is SuspendingContinuation4 && continuation.resultFlags and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = SuspendingContinuation4(this, continuation as kotlin.coroutines.jvm.internal.ContinuationImpl)
        return suspend { runNext(frame) }.startCoroutineUninterceptedOrReturn(frame)
    }

    private suspend fun runAll(frame: TaskContinuation2): Any? {
        for (item in items) {
            frame.argument = item
            lock.withLock { item.run() }
        }
        return Unit
    }

    private suspend fun runNext(frame: SuspendingContinuation4): Any? {
        frame.savedRunner = this
        val item = items.receive()
        frame.savedItem = item
        return lock.withLock { item.run() }
    }
}
