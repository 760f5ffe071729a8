package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The project's copy of Compose foundation's MutatorMutex (whose fields are private), with
 * [MutationJob] as its mutator: one mutation runs at a time, and a new one cancels the current one
 * unless that one has the higher priority. DownloadCoroutine's runKeyedMutation reads its
 * [current] mutation and [mutex]; ActionModeController runs its gestures through [run].
 */
class Registry {
    /** The mutation that holds or waits for [mutex], or null. */
    val current = AtomicReference<MutationJob?>(null)
    val mutex = Mutex()

    /**
     * Makes [mutation] the current one, cancelling the one it replaces; throws a
     * CancellationException when the current one has the higher priority.
     */
    fun register(mutation: MutationJob) {
        while (true) {
            val old = current.get()
            if (old != null && !mutation.isAtLeastPriorityOf(old)) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(old, mutation)) {
                old?.cancelWithInterrupt()
                return
            }
        }
    }

    /** [register] under the name ImageRequestLoader's mutation calls it by. */
    fun add(mutation: MutationJob) = register(mutation)

    /** [mutex] and [current] under ImageRequestLoader's names for them. */
    val state: Mutex get() = mutex

    val ref: AtomicReference<MutationJob?> get() = current

    /** Runs [block] as the current mutation at [priority], once the one before has released [mutex]. */
    suspend fun <R> run(priority: MutatePriority, block: suspend () -> R): R = coroutineScope {
        val mutation = MutationJob(priority, coroutineContext[Job]!!)
        register(mutation)
        mutex.withLock {
            try {
                block()
            } finally {
                current.compareAndSet(mutation, null)
            }
        }
    }
}
