/*
 * Coroutine step machine that runs sink against a ValueSource inside a transaction and then may
 * schedule a follow-up task on the lock's tracker. With started false it just applies sink to the
 * connection. With lazy true it runs a DEFERRED transaction at once and returns its result.
 * Otherwise it checks inTransaction, syncs the tracker when outside one, runs an IMMEDIATE
 * transaction, checks inTransaction again and schedules the tracker task when still outside. state
 * records where to resume, and flow and startMode carry values across each suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowLauncher(
    val started: Boolean,
    val lazy: Boolean,
    val lock: LockProvider,
    completion: Continuation<Unit>?,
    val sink: Function1<Any?, Any?>,
    val kind: Byte
) : SuspendLambdaBase(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Holds the ValueSource through states 1 to 3, then the transaction result while state 4 waits
     * on the second inTransaction check.
     */
    var flow: Any? = null
    var startMode: TransactionMode? = null
    /**
     * Resume point: 0 is the first entry, and 1 to 4 follow each suspending call in order; any
     * other value logs a warning and returns null.
     */
    var state: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ValueSource, p2 as Continuation<Unit>) as FlowLauncher).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (kind) {
            0.toByte() -> {
                val dm = FlowLauncher(started, lazy, lock, completion as Continuation<Unit>, sink, 0.toByte())
                dm.flow = value
                return dm
            }
            else -> {
                val dm = FlowLauncher(started, lazy, lock, completion as Continuation<Unit>, sink, 1.toByte())
                dm.flow = value
                return dm
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val i1 = TransactionMode.DEFERRED
        val i0 = TransactionMode.IMMEDIATE
        val o1 = COROUTINE_SUSPENDED
        val e0 = started
        val f0 = lazy
        return runFlow(result, i0, i1, o1, e0, f0)
    }

    private fun runFlow(
        o: Any?,
        i0: TransactionMode,
        i1: TransactionMode,
        o1: Any?,
        e0: Boolean,
        f0: Boolean
    ): Any? {
        var i: TransactionMode? = i0
        val s = state
        var d0: ValueSource? = null
        var o2: Any? = null
        var o3: Any? = null
        var o4: Any? = null
        var value: Any? = null
        // 1: check the first inTransaction result, 2: run the transaction,
        // 3: check inTransaction again, 4: schedule the refresh if needed
        var step: Int
        when (s.toInt()) {
            0 -> {
                rethrowIfFailed(o)
                d0 = flow as ValueSource
                if (!e0) {
                    return sink((d0 as ConnectionHolder).connection)
                }
                if (f0) {
                    i = i1
                }
                if (f0) {
                    step = 2
                } else {
                    flow = d0
                    startMode = i
                    state = 1
                    o4 = d0.inTransaction(this)
                    if (o4 === o1) return o1
                    step = 1
                }
            }
            1 -> {
                i = startMode
                d0 = flow as ValueSource
                rethrowIfFailed(o)
                o4 = o
                step = 1
            }
            2 -> {
                i = startMode
                d0 = flow as ValueSource
                rethrowIfFailed(o)
                step = 2
            }
            3 -> {
                d0 = flow as ValueSource
                rethrowIfFailed(o)
                o3 = o
                step = 3
            }
            4 -> {
                value = flow
                rethrowIfFailed(o)
                o2 = o
                step = 4
            }
            else -> {
                logCoroutineWarning("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Example: outside a transaction o4 is false, so the tracker sync runs before the
        // transaction; inside one it is skipped.
        if (step == 1) {
            if (!(o4 as Boolean)) {
                val kp = lock.tracker
                flow = d0
                startMode = i
                state = 2
                if (kp.sync(this) === o1) return o1
            }
            step = 2
        }
        if (step == 2) {
            // kind picks the block type that wraps sink; startMode is cleared because no later
            // step reads it.
            val block = if (kind == 0.toByte()) TransactionBlock(null, sink) else TransactionStep(null, sink)
            flow = d0
            startMode = null
            state = 3
            o3 = d0!!.withTransaction(i, block, this)
            if (o3 === o1) return o1
            step = 3
        }
        if (step == 3) {
            if (f0) {
                return o3
            }
            // The result is parked in flow because d0 is not read after this check and value must
            // survive the suspension.
            flow = o3
            state = 4
            o2 = d0!!.inTransaction(this)
            if (o2 === o1) return o1
            value = o3
        }
        // Reached only on the non-lazy path, where o2 is the second inTransaction answer; the
        // tracker task is scheduled only when it is false.
        if (!(o2 as Boolean)) {
            val kp = lock.tracker
            kp.scheduler.schedule(kp.owner, kp.task)
        }
        return value
    }
}
