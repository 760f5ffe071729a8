package unnamed

/**
 * A frame callback that only waits for the frame (awaitActive's `withFrameNanos`, kind 24, the one
 * kind any file builds): the frame's time is not used, as ValueSyncLoop's `withFrameNanos { }`.
 */
class TickCallback(val kind: Byte) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}
