package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.sync.Mutex

// The keys and entries of KeyedLockMap's one map: version tokens, reference-counted mutexes, and
// the filter that prunes them.

/** A key of [KeyedLockMap]: a notification's id and tag, as [KeyedLockRegistry] keys its locks. */
data class LockKey(val id: Int, val tag: String)

/** The version of a key's [KeyState] that a caller saw ([KeyedLockMap.currentToken]). */
data class KeyToken(val snapshot: Long)

/**
 * A key's version. Each state takes a new version from one counter, so a token taken before the
 * state was pruned never matches the state that replaces it.
 */
class KeyState {
    private val version = versions.incrementAndGet()

    fun snapshot(): Long = version

    fun matches(snapshot: Long): Boolean = snapshot == version

    private companion object {
        val versions = AtomicLong()
    }
}

/** A per-key mutex ([store]) with the number of callers that hold or wait on it ([count]). */
class NamedStore {
    var count = 0
    val store = Mutex()
}

/** KeyedLockMap's `Store()` (the mutex of a [LockKey]), imported under that name there: `unnamed.Store` is another type. */
typealias KeyPermit = NamedStore

/**
 * KeyedLockMap's entry filters. Kind 5 (prune): the version states, the only entries that no call
 * removes itself (single-flight deferreds and mutexes leave the map when their last caller does).
 */
class EntryFilter(private val kind: Int) : (MutableMap.MutableEntry<Any, Any>) -> Boolean {
    override fun invoke(entry: MutableMap.MutableEntry<Any, Any>): Boolean = when (kind) {
        5 -> entry.value is KeyState
        else -> throw IllegalArgumentException("Unknown entry filter: $kind")
    }
}
