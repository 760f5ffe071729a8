package unnamed

import kotlinx.coroutines.CompletableDeferred

/*
 * The pieces of CameraController.kt's availability layout (the app's tracker of whether an
 * attachment's blob is at hand: acquire, release, refreshState, singleFlight, awaitRelease), which
 * only that file names.
 */

/** An attachment's availability: the media card's DownloadStatus (Available at ordinal 3, NotRetained at 4). */
typealias AvailabilityState = DownloadStatus

/** Asks whether the blob is at hand: true, false, or null when it cannot tell. */
typealias AvailabilityCheck = suspend () -> Boolean?

object AvailabilityChecks {
    /** Runs the check; its answer, null when unknown. */
    suspend fun await(check: AvailabilityCheck): Boolean? = check()
}

/** What CameraController.refreshLoop asks again and again: the check, and the pause between two rounds in ms. */
class RefreshRequest(@JvmField val check: AvailabilityCheck, @JvmField val intervalMs: Long)

/** How a refresh loop ended: the check's answer, null when it could not tell before the key was let go. */
class RefreshResponse(@JvmField val available: Boolean?)

/** The check run after a download: whether the blob is now at hand. */
fun interface ConditionCheck {
    suspend fun evaluate(): Boolean
}

/** A blob's download, run once per key at a time (singleFlight). */
fun interface DownloadTask {
    suspend fun run()
}

/** The state and result generations of a key and their values, taken before a check runs. */
class GenerationSnapshot(
    @JvmField val stateGeneration: Generation,
    @JvmField val stateValue: Long,
    @JvmField val resultGeneration: Generation,
    @JvmField val resultValue: Long,
)

/**
 * The last known answer per key and the callers waiting for a key's blob (awaitRelease). Every
 * caller holds the layout's lock.
 */
class WaiterRegistry {
    @JvmField val results = LinkedHashMap<String, Boolean>()
    @JvmField val waiters = LinkedHashMap<String, LinkedHashSet<CompletableDeferred<Unit>>>()

    /** The key's blob became available: every waiter of the key resumes. */
    fun notifyAvailable(key: String) {
        waiters[key]?.forEach { it.complete(Unit) }
    }

    /** Drops a waiter that finished or was cancelled, and the key's entry with its last waiter. */
    fun removeWaiter(key: String, waiter: CompletableDeferred<Unit>) {
        val pending = waiters[key] ?: return
        pending.remove(waiter)
        if (pending.isEmpty()) {
            waiters.remove(key)
        }
    }
}
