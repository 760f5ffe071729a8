package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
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

/**
 * SuspendTask2 4's read of the window's conversation (kind 1): the open chat that holds the window's message, as the
 * window's source finds it (the same read as a fetch's), null while none is open.
 */
@Suppress("UNUSED_PARAMETER")
fun WindowAction(window: TtsWindowController, key: MessageKey, kind: Int): () -> MessageBundle? =
    { window.source.dispatch(key.groupId, key.messageId) as MessageBundle? }

/** How an edge load's plan came out: messages to add ([Ready]), none past the edge ([AtEdge]), no open chat. */
enum class PlanState { Ready, AtEdge, Unavailable }

/**
 * What an edge load adds to the read-aloud window, oldest first: the app records and their spoken items as a fetch
 * builds them (ReadAloudRows.buildMessageItem; a record with nothing to speak has none), built while planning because
 * the step that applies the plan does not suspend.
 */
class PlanWindow(@JvmField val records: List<AppMessageRecordFfi>, @JvmField val items: List<FetchResult>)

/**
 * The edge load's plan (SuspendTask2 4): the conversation's messages past the queued ones in the load's direction -
 * older ones before the first queued message (older history is paged in while that message is the oldest one loaded,
 * until there are some or the history ends), newer ones after the last; none past a queued message that is not among
 * the loaded ones. It stops once [outdated] says the window moved on.
 */
object WindowPlanner {
    fun plan(read: () -> MessageBundle?, queued: () -> List<String>, direction: ResultListener, outdated: NegatableCheck,
             continuation: Continuation<Any?>): Any? =
        suspend { plan(read, queued, direction, outdated) }.startCoroutineUninterceptedOrReturn(continuation)

    // The JVM name keeps it apart from the continuation form above (the same JVM signature otherwise).
    @JvmName("planWindow")
    @Suppress("UNCHECKED_CAST")
    suspend fun plan(read: () -> MessageBundle?, queued: () -> List<String>, direction: ResultListener,
                     outdated: NegatableCheck): Pair<PlanState, PlanWindow> {
        while (true) {
            if (outdated.invoke() as Boolean) throw CancellationException("the read-aloud window moved on")
            val bundle = read() ?: return PlanState.Unavailable to PlanWindow(emptyList(), emptyList())
            val records = bundle.records() as List<AppMessageRecordFfi>
            val ids = queued()
            // With nothing queued there is no edge to load past.
            if (ids.isEmpty()) return PlanState.AtEdge to PlanWindow(emptyList(), emptyList())
            if (direction == ResultListener.Newer) {
                val last = records.indexOfFirst { it.messageIdHex == ids.lastOrNull() }
                val newer = if (last >= 0) records.subList(last + 1, records.size) else emptyList()
                return (if (newer.isEmpty()) PlanState.AtEdge else PlanState.Ready) to window(bundle, newer)
            }
            val first = records.indexOfFirst { it.messageIdHex == ids.firstOrNull() }
            if (first > 0) return PlanState.Ready to window(bundle, records.subList(0, first))
            if (first < 0 || !bundle.origin.loadOlder()) return PlanState.AtEdge to PlanWindow(emptyList(), emptyList())
        }
    }

    private suspend fun window(bundle: MessageBundle, records: List<AppMessageRecordFfi>): PlanWindow {
        val chat = bundle.origin
        return PlanWindow(records.toList(), records.mapNotNull { ReadAloudRows.buildMessageItem(chat.accountManager, chat, it) })
    }
}
