package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Runs each [RecordClient] call on [dispatcher] while holding a mutex shared by all instances. */
class MutexGuardedRunner(
    @JvmField val client: RecordClient,
) {
    @JvmField
    val dispatcher: CoroutineContext = Dispatchers.IO

    /**
     * The mutex lives in the companion, so calls from every instance run one at a time, not just
     * calls on the same instance.
     */
    companion object {
        @JvmField
        val sharedMutex = Mutex()
    }

    suspend fun refresh() {
        // The lock is taken before switching to IO, so the client call runs with the lock held.
        sharedMutex.withLock {
            withContext(dispatcher) { client.refresh() }
        }
    }

    suspend fun lookupByName(name: String): StoredRecord? =
        sharedMutex.withLock {
            withContext(dispatcher) { client.lookupByName(name) }
        }

    suspend fun removeByName(name: String) {
        sharedMutex.withLock {
            withContext(dispatcher) { client.removeByName(name) }
        }
    }

    suspend fun isAvailable(record: StoredRecord): Boolean = sharedMutex.withLock {
        withContext(dispatcher) { client.isAvailable(record) }
    }

    /** Runs [block] holding the mutex that every runner shares (its frame: DelegatingContinuation4), as the calls above run theirs. */
    suspend fun withLock(block: LockedBlock): Any? = sharedMutex.withLock { block.run() }
}
