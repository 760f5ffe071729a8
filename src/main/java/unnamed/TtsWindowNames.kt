package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The read-aloud window's generation check under the name SuspendTask2 4 (the edge load) builds it by: kind 1 tells
 * whether the load's generation is no longer the window's current one, as FetchJob's NegatableCheck does for a fetch.
 */
typealias GenerationAction = NegatableCheck

/** The queued messages' ids as they stand when the planner asks (SuspendTask2 4 passes a reference to it). */
internal fun TtsController.queuedMessagesSnapshot(): List<String> = getQueuedMessageIds()

/**
 * Runs a read-aloud window's step on its scope while the generation it was scheduled under is still the current one
 * ([clock]: the window's session counter); an outdated step is dropped.
 */
class WindowScheduler(private val clock: SequenceCounter, private val scope: CoroutineScope) {
    fun schedule(generation: Long, action: () -> Any?) {
        scope.launch {
            if (clock.isCurrent(generation)) action()
        }
    }

    /** [schedule] under the name FetchJob posts a fetched result's dispatch by. */
    fun post(generation: Long, action: () -> Any?) = schedule(generation, action)
}
