package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job

class ScopedRegistry(
    defaults: CacheDefaults,
    name: String,
) : AutoCloseable {
    private val scope = CoroutineScope(
        (defaults.environment as ServiceEnvironment).dispatcher +
            ScopeHandle(defaults.supervisor as Job)
    )
    /**
     * Callers can add and remove waiters while another thread iterates the list, without locking.
     */
    private val waiters = CopyOnWriteArrayList<Deferred2>()

    init {
        scope.launch(block = SwitchCoroutine(defaults, name, this, 10))
    }

    suspend fun awaitSignal(timeoutMillis: Long): Boolean {
        val waiter = Deferred2()
        waiters.add(waiter)
        try {
            // withTimeoutOrNull returns null on timeout, which makes this return false.
            val line = withTimeoutOrNull(timeoutMillis, AwaitWaiter(waiter, 0))
            return line != null
        } finally {
            // Removing the waiter after any outcome keeps the list from growing.
            waiters.remove(waiter)
        }
    }

    /** Ends the wait of every waiter there is now (its start does, at each event under its name). */
    internal fun signal() {
        waiters.forEach { it.complete() }
    }

    override fun close() {
        // Also cancels the coroutine launched in init.
        scope.cancel(null)
    }
}
