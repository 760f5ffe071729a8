/*
 * Bundles three suspending tasks, and the constructor used picks which one runs. Branch 0 runs an
 * image lookup directly or on a queue chosen by mode. Under ImageCache.lock it then caches a hit
 * or records a failure, but only while timestamp and window are still valid. It also drops the
 * pending request and completes the store, and the owner's completion is completed in every case.
 * Branch 1 settles a scroll amount along the driver's orientation and writes what remains back
 * into a VelocityRef. Branch 2 polls a clock and calls a callback each time the current timed span
 * changes.
 */
package unnamed
import unnamed.AccountManagerFetch as ActionLambda

// caseIndex selects which of the three tasks this instance runs.
class LookupCacheCoroutine private constructor(
    private val caseIndex: Byte,
    private val owner: Any?,
    private val source: Any?,
    private val timestamp: Long,
    private val window: Long,
    private val key: Any?,
    private val store: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Scroll case: available is kept in window and read as a packed vector, while owner and source
     * stay null and timestamp is 0.
     */
    constructor(driver: ScrollDriver, result: VelocityRef, available: Long) :
        this(1, null, null, 0L, available, driver, result)

    /**
     * Timeline case: clock goes to owner, items to source and the callback to store.
     */
    constructor(
        clock: ElapsedClock,
        timestamp: Long,
        window: Long,
        items: List<TimedSpan>,
        callback: (String, Int, Int) -> Boolean,
        key: String,
    ) : this(2, clock, items, timestamp, window, key, callback)

    /**
     * Lookup case: owner is both the value paired with the pending request and the holder of the
     * completion signalled at the end.
     */
    constructor(
        owner: ActionLambda,
        mode: LoadMode,
        timestamp: Long,
        window: Long,
        key: String,
        store: PendingResult,
    ) : this(0, owner, mode, timestamp, window, key, store)

    override suspend fun invoke(receiver: Any?) {
        when (caseIndex.toInt()) {
            0 -> try {
                val mode = source as LoadMode
                val lookupKey = key as String
                // Anything thrown by the queues or the task, including an unexpected mode or a
                // non-ImageLookupResult result, becomes ImageLookupFailed.
                val outcome = runCatching {
                    val task = ImageFetchTask(timestamp, window, lookupKey, null)
                    val loader = ImageCache.fallbackCache
                    when (mode.ordinal) {
                        0 -> loader.runIn(loader.primaryQueue, task)
                        1 -> loader.runIn(loader.secondaryQueue, task)
                        2 -> task.invoke()
                        else -> throw NoWhenBranchMatchedException()
                    } as ImageLookupResult
                }.getOrElse { ImageLookupFailed }
                // Only a found result gives the store a value, while failed and skipped results
                // leave it null.
                val publicValue = (outcome as? ImageLookupFound)?.image
                synchronized(ImageCache.lock) {
                    // Validity is checked inside the lock, so cache writes and removal of the
                    // pending entry are not interleaved with other code synchronized on
                    // ImageCache.lock.
                    if (ImageCache.isStillValid(timestamp, window)) {
                        when (outcome) {
                            is ImageLookupFound -> {
                                ImageCache.memoryCache.put(lookupKey, outcome.image)
                                // A fresh hit clears any earlier negative entry for the key.
                                ImageCache.negativeCache.entries.remove(lookupKey)
                            }
                            ImageLookupFailed -> {
                                // A failed lookup is remembered for one minute.
                                val now = System.currentTimeMillis()
                                // The expiry is now plus 60000 ms, so a lookup failing at now =
                                // 1000 expires at 61000.
                                ImageCache.negativeCache.record(now + 60000L, now, lookupKey)
                            }
                            ImageLookupSkipped -> Unit
                        }
                        // The two-argument remove drops the entry only while it is still paired
                        // with this owner.
                        ImageCache.pendingRequests.remove(lookupKey, owner)
                        (store as PendingResult).complete(publicValue)
                    } else {
                        // Once the request is stale, nothing is cached and the store gets null
                        // even if an image was found.
                        ImageCache.pendingRequests.remove(lookupKey, owner)
                        (store as PendingResult).complete(null)
                    }
                }
            } finally {
                (owner as ActionLambda).completion.complete(Unit)
            }
            1 -> {
                val driver = key as ScrollDriver
                val step = ScrollStep(driver, receiver as ScrollReceiver, 1)
                val result = store as VelocityRef
                val behavior = driver.settleBehavior
                val start = result.value
                // The window component on the scroll axis is direction-adjusted, passed to settle,
                // and the returned amount is adjusted back the same way.
                val consumed = behavior.settle(
                    step,
                    driver.directional(
                        if (driver.orientation == androidx.compose.foundation.gestures.Orientation.Horizontal) {
                            PackedVector.x(window)
                        } else {
                            PackedVector.y(window)
                        },
                    ),
                )
                val remaining = driver.directional(consumed)
                // The remaining amount fills only the slot of the scroll axis in the copy of
                // start, and the other slot is 0.
                result.value = if (driver.orientation == androidx.compose.foundation.gestures.Orientation.Horizontal) {
                    PackedVector.copy(start, remaining, 0.0f, 2)
                } else {
                    PackedVector.copy(start, 0.0f, remaining, 1)
                }
            }
            else -> {
                var selected: TimedSpan? = null
                while (true) {
                    // Elapsed time is shifted back by 90 ms, so with currentTime 1000 and
                    // timestamp 400 it is 510.
                    val elapsed = (owner as ElapsedClock).currentTime() - timestamp - 90L
                    if (elapsed > window) break
                    // This picks the last span whose time is at or before elapsed, so items need
                    // ascending times for it to be the latest started span.
                    val candidate = (source as List<TimedSpan>).lastOrNull { entry ->
                        entry.time <= elapsed
                    }
                    // The callback fires only when the span changes, and a false return ends the
                    // polling.
                    if (candidate != null && candidate != selected) {
                        val callback = store as (String, Int, Int) -> Boolean
                        if (!callback(key as String, candidate.startIndex, candidate.endIndex)) break
                        selected = candidate
                    }
                    // Re-check the timeline every 48 ms.
                    kotlinx.coroutines.delay(48L)
                }
            }
        }
    }
}
