package unnamed

/**
 * The block a frame wait hands to the frame clock (`withFrameNanos(FrameAction(kind))`): it only takes the
 * frame's time, so the wait lasts one frame and the layout then reflects what came before it
 * (ScrollOffsetCalculator2, kind 10, after its animated scroll; MessageReadSync, kind 16, after a load
 * around a message).
 */
class FrameAction(@JvmField val kind: Int) : (Long) -> Long {
    override fun invoke(frameTimeNanos: Long): Long = frameTimeNanos
}
