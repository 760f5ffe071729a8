/*
 * Coordinates work per key through one shared map whose values are of several kinds, read and
 * written only inside synchronized(lock). The token methods fetch or create a per-key state and
 * compare snapshots of it. singleFlight stores a CompletableDeferred so that concurrent callers
 * with the same key await a single run of the block. The permit methods keep a counted holder per
 * key, lock its store around the block, and drop the holder when its last user leaves; a key
 * reused across these kinds fails its cast.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.KeyPermit as Store

/**
 * Per-key coordination: version tokens, shared single-flight calls and reference-counted
 * per-key mutexes, all kept in one map guarded by [lock].
 */
class KeyedLockMap(mode: Byte) {
    val lock = Any()
    val entries = LinkedHashMap<Any, Any>()

    fun currentToken(key: LockKey): KeyToken = synchronized(lock) {
        // stateFor takes no lock itself, so it is only called while lock is held.
        KeyToken(stateFor(key).snapshot())
    }

    fun isTokenCurrent(key: LockKey, token: KeyToken): Boolean = synchronized(lock) {
        stateFor(key).matches(token.snapshot)
    }

    /** Returns the state for [key], creating and storing it if absent. */
    fun stateFor(key: LockKey): KeyState = entries.getOrPut(key) { KeyState() } as KeyState

    fun prune() {
        synchronized(lock) {
            entries.entries.removeAll(EntryFilter(5))
        }
    }

    /**
     * Joins an active call for [key], or runs [block] and shares its outcome with callers
     * that arrive while it is running.
     */
    suspend fun singleFlight(key: Any, block: suspend () -> Any?): Any? {
        val deferred: CompletableDeferred<Any?>
        // Only an active deferred is joined; a finished one still in the map is replaced by a
        // fresh one.
        val joined = synchronized(lock) {
            @Suppress("UNCHECKED_CAST")
            val active = (entries[key] as CompletableDeferred<Any?>?)?.takeIf { it.isActive }
            deferred = active ?: CompletableDeferred<Any?>().also { entries[key] = it }
            active != null
        }
        if (joined) return deferred.await()
        try {
            // Completing the deferred before the finally block lets every joiner receive the same
            // result.
            return withContext(Dispatchers.Default) { block() }.also { deferred.complete(it) }
        } catch (throwable: Throwable) {
            deferred.completeExceptionally(throwable)
            throw throwable
        } finally {
            // The identity check keeps a newer call's deferred from being removed.
            synchronized(lock) { if (entries[key] === deferred) entries.remove(key) }
        }
    }

    suspend fun runWithPermit(key: LockKey, block: suspend () -> Any?): Any? {
        // Counting happens before waiting, so a finishing caller cannot remove a holder others
        // still wait on.
        val entry = synchronized(lock) {
            (entries.getOrPut(key) { Store() } as Store).also { it.count++ }
        }

        try {
            entry.store.lock()
            return try {
                block()
            } finally {
                entry.store.unlock()
            }
        } finally {
            // The holder is removed only at count zero and only if the map still points to it.
            synchronized(lock) {
                entry.count--
                if (entry.count == 0 && entries[key] === entry) {
                    entries.remove(key)
                }
            }
        }
    }

    suspend fun runWithNamedPermit(key: String, block: suspend () -> Any?): Any? {
        val entry = synchronized(lock) {
            (entries.getOrPut(key) { NamedStore() } as NamedStore).also { it.count++ }
        }

        try {
            entry.store.lock()
            return try {
                block()
            } finally {
                entry.store.unlock()
            }
        } finally {
            synchronized(lock) {
                // Unlike runWithPermit, removal also requires the store to be unlocked.
                entry.count--
                if (entry.count == 0 && !entry.store.isLocked && entries[key] === entry) {
                    entries.remove(key)
                }
            }
        }
    }
}
