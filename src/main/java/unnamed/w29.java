package unnamed;

/**
 * foundation's TextDragObserver as the copy's handles take it (PlaybackListener's reading, DragObserverGestures.kt),
 * under the name its holders give it, with the two calls ResultCallbackHandler makes by their shrunk names: a drag's
 * start at a position with a selection adjustment (a) and its drag by a delta (e).
 */
public interface w29 extends PlaybackListener {
    /** The drag's start at the packed offset, with the adjustment it applies. */
    default void a(long offset, e24 adjustment) {
        onFrame(offset, adjustment);
    }

    /** A drag by the packed delta. */
    default void e(long delta) {
        onSeekTo(delta);
    }
}
