package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The per-notification locks of ChatNotificationManager, keyed by a notification's id and tag:
 * one monitor per key, which every post, update and cancellation of that notification takes, and
 * a generation per key, which [invalidate] advances so that a post begun before (its [LockToken])
 * is no longer current.
 */
object KeyedLockRegistry {
    private val locks = ConcurrentHashMap<Pair<Int, String>, Any>()
    private val generations = ConcurrentHashMap<Pair<Int, String>, Long>()

    /** The monitor of the notification [id] under [tag]. */
    @JvmStatic
    fun lockFor(id: Int, tag: String): Any = locks.getOrPut(id to tag) { Any() }

    /** [lockFor] under the name the notification posts and edits take it by (NotificationUpdateAction, NotificationTask). */
    @JvmStatic
    fun lockSlot(id: Int, tag: String): Any = lockFor(id, tag)

    /** Makes every token taken so far for [id] and [tag] stale. */
    @JvmStatic
    fun invalidate(id: Int, tag: String) {
        generations.merge(id to tag, 1L, Long::plus)
    }

    @JvmStatic
    fun isCurrent(token: LockToken): Boolean =
        (generations[token.id to token.tag] ?: 0L) == token.generation

    /**
     * Requires that the current thread holds a key lock of [tag] at [stage] of a post
     * (NotificationUpdateAction: after reading the shown history, before and after writing).
     */
    @JvmStatic
    fun requireName(stage: NotificationStage, tag: String) {
        check(locks.any { (key, lock) -> key.second == tag && Thread.holdsLock(lock) }) {
            "$stage of notification $tag outside its key lock"
        }
    }

    /** Runs [block] with a token of the key's current generation, taken under its monitor. */
    suspend fun <T> withKeyLock(tag: String, id: Int, block: suspend (LockToken) -> T): T {
        val token = synchronized(lockFor(id, tag)) {
            LockToken(id, tag, generations[id to tag] ?: 0L)
        }
        return block(token)
    }
}

/** A notification's key (id, tag) and the generation it was taken at ([KeyedLockRegistry.withKeyLock]). */
data class LockToken(val id: Int, val tag: String, val generation: Long)

/** The steps of a locked notification post at which [KeyedLockRegistry.requireName] is asked. */
enum class NotificationStage { AFTER_READ, BEFORE_WRITE, AFTER_WRITE }
