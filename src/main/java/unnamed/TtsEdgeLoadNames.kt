package unnamed

// The read-aloud window's edge load applied (SuspendTask2 4's planned step); left out with TtsController.

/**
 * The fetched messages past the queue's edge merged into the reading window, keeping the message and sentence being
 * read (the window swap that TtsController.enqueueSpeech makes moves the reading to the enqueued message; an edge load
 * must not): each item made a queue entry as a fetch's is (the resolver, filter 9), joined on the load's side
 * (ChunkMerge, around the current message), and the window replaced with the current message's current sentence as
 * its target. False when the engine is not up, nothing is being read, or no item has anything to speak.
 */
internal fun TtsController.mergeEdgeWindow(items: List<FetchResult>, direction: ResultListener): Boolean {
    if (!isReady()) return false
    val queue = playbackQueue
    val currentId = queue.textAt(queue.layout.findMessageIndex(queue.currentIndex)) ?: return false
    val sentence = queue.layout.chunks.getOrNull(queue.currentIndex)?.sentenceIndex
    val entries = items.mapNotNull { resolver.resolve(it, scope, MessageFilter(9)) }
    if (entries.isEmpty()) return false
    val merged = ChunkMerge.merge(queue.chunks, entries, direction, currentId)
    return queue.replaceWindow(merged, currentId, TargetPosition.First, sentence)
}

/**
 * SuspendTask2 4's planned step, run on the window's scope under the load's generation (kind 18; read there as
 * DeferredAction through an import alias, the Java DeferredAction being other kinds). While the window still holds
 * [key]: a ready plan's items are merged into the reading ([mergeEdgeWindow]) under the controller's lock and the edge
 * counts as resolved; at the edge the history ends on that side (newer: the window is at the latest message); the
 * edge load ends (the window's state completes), a plan that could not be applied failing on its side as a fetch does.
 * [target] is the load's sentence target, which no step reads.
 */
class EdgeLoadStep(
    private val window: TtsWindowController,
    private val key: MessageKey,
    private val plan: PlanWindow,
    private val state: PlanState,
    private val direction: ResultListener,
    @Suppress("UNUSED_PARAMETER") target: MessageSink,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        if (window.messageKey != key) return Unit
        val controller = window.controller
        when (state) {
            PlanState.Ready -> {
                val merged = synchronized(controller) { controller.mergeEdgeWindow(plan.items, direction) }
                if (merged) {
                    controller.applySettings(PageType.Resolved)
                    window.state.complete(null)
                } else {
                    window.state.completeWithError(null, ErrorState(direction))
                }
            }
            PlanState.AtEdge -> {
                if (direction == ResultListener.Newer) window.atLatest = true
                window.state.complete(null)
            }
            PlanState.Unavailable -> window.state.completeWithError(null, ErrorState(direction))
        }
        return Unit
    }
}
