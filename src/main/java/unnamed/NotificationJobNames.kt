package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext



/** MutableState's value set as a call, as NotificationWakeJob clears its flags. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** The app's error toast and log (NotificationWakeJob's group image failure). */
typealias ToastReporter = ErrorReporter

/**
 * Where background work runs: the default dispatcher. It is a context itself, as
 * NotificationWakeJob launches its wake-lock trace watchdog in it, and [INSTANCE] is the
 * dispatcher, as BackgroundJobCoroutine and SuspendTask switch to it.
 */
object BackgroundDispatcher : CoroutineContext by Dispatchers.Default {
    val INSTANCE: CoroutineDispatcher
        get() = Dispatchers.Default
}

/** Where blocking reads and writes run: the IO dispatcher (MultiTaskCoroutine's save, fetch and page loads). */
object IoScheduler {
    val INSTANCE: CoroutineDispatcher
        get() = Dispatchers.IO
}

/** The async trace sections of a wake (NotificationWakeJob): RecoveryTracer's, under the job's names. */
object TraceRegistry {
    @JvmStatic
    fun begin(name: String): TraceSection? = RecoveryTracer.beginAsyncTrace(name)

    suspend fun watch(section: TraceSection?) = RecoveryTracer.watch(section)

    @JvmStatic
    fun end(section: TraceSection?) = RecoveryTracer.endAsyncTrace(section)
}
