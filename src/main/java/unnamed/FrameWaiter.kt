package unnamed

/**
 * The frame callback of a wait for the next frame (LocationFetcher, variant 2: the scroll waits for
 * one frame): answers the frame's time, as ChatController.awaitRenderedTimelineFrame's does.
 * [kind] is its case as its callers pass it (0).
 */
class FrameWaiter(
    @JvmField val kind: Int,
) : (Long) -> Long {
    override fun invoke(frameTimeNanos: Long): Long = frameTimeNanos
}
