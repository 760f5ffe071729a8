package unnamed;

import java.util.ArrayDeque;

/**
 * A drag's input (ScopedAction 13): the movements that arrived and wait to be handled, and the resolver that
 * holds the drag's x and y velocity trackers.
 */
public final class DragInputTracker {
    public final ArrayDeque<PointerSample> pendingEvents = new ArrayDeque<>();
    public final AttachmentResolver resolver;

    public DragInputTracker(AttachmentResolver resolver) {
        this.resolver = resolver;
    }

    /** Takes every waiting movement out and returns the newest, or null when none waits. */
    public static PointerSample takeLatest(ArrayDeque<PointerSample> pending) {
        PointerSample latest = null;
        synchronized (pending) {
            while (!pending.isEmpty()) {
                latest = pending.poll();
            }
        }
        return latest;
    }
}
