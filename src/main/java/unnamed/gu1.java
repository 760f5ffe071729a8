package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A node of a lock-free linked list of segments (PointerCountedSegment's base): each node knows its neighbours,
 * and a released node (isReleasable) is taken out by cleanup(), which links its nearest live neighbours to each
 * other. The last node always stays, so that the list keeps its tail.
 */
public abstract class gu1 implements Cleanable {
    private final AtomicReference<gu1> next = new AtomicReference<>();
    private final AtomicReference<gu1> prev;

    public gu1(gu1 prev) {
        this.prev = new AtomicReference<>(prev);
    }

    public final gu1 getNext() {
        return next.get();
    }

    public final gu1 getPrev() {
        return prev.get();
    }

    /** Appends node after this one, unless another node was appended first; true when node now follows this. */
    public final boolean trySetNext(gu1 node) {
        return next.compareAndSet(null, node);
    }

    /** Takes this released node out of the list: its live left neighbour then points at its live right one. */
    public final void cleanup() {
        while (getNext() != null) {
            gu1 left = getPrev();
            while (left != null && left.isReleasable()) {
                left = left.getPrev();
            }
            gu1 right = getNext();
            while (right.isReleasable() && right.getNext() != null) {
                right = right.getNext();
            }
            gu1 leftSeen = left;
            right.prev.updateAndGet(old -> old == null ? null : leftSeen);
            if (left != null) {
                left.next.set(right);
            }
            // A neighbour released meanwhile is passed over on the next round.
            if (right.isReleasable() && right.getNext() != null) continue;
            if (left != null && left.isReleasable()) continue;
            return;
        }
    }
}
