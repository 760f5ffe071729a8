package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The runtime session's upkeep jobs (AccountTasks: a session's close when the privacy configuration changes or the
 * runtime failed), queued on [scope] and run one at a time in the order they came, each under its reason; a job's
 * failure is logged with its reason and does not stop the next.
 */
class RuntimeTaskQueue(private val scope: CoroutineScope) {
    private val running = Mutex()
    private var tail: Job? = null

    fun execute(reason: TelemetryAction, job: suspend () -> Unit): Job = synchronized(this) {
        val previous = tail
        scope.launch {
            previous?.join()
            running.withLock {
                try {
                    job()
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    Log.w("WhiteNoiseRuntime", "$reason failed", e)
                }
            }
        }.also { tail = it }
    }

    /** Waits until the jobs queued before it have run (CacheClearContinuation 10 and 12, as the app state's syncQueue). */
    suspend fun flush() {
        synchronized(this) { tail }?.join()
        running.withLock { }
    }

    /** The same for a job in its compiled form, a suspend lambda invoked with its frame (Action 21). */
    @JvmName("executeCompiled")
    @Suppress("UNCHECKED_CAST")
    fun execute(reason: TelemetryAction, job: Function1<Continuation<Any?>, Any?>): Job {
        val block: suspend () -> Unit = { suspendCoroutineUninterceptedOrReturn<Any?> { frame -> job.invoke(frame) } }
        return execute(reason, block)
    }
}

/** [marmotStartCoroutine] of [holder] in [mode] as a job that can be queued (AccountTasks: mode 0, its close on the IO pool). */
class MarmotStartCoroutine(private val holder: ShutdownRequest, continuation: Continuation<*>?, private val mode: Byte) : suspend () -> Unit {
    override suspend fun invoke() = marmotStartCoroutine(holder, mode)
}
