/*
 * Listener that turns frame and seek callbacks into drag and fling calls on a scroll state.
 * onFrame stores the motion, begins a drag on the attached target node, and records the anchor and
 * the node's current offset. onSeekTo adds each delta and asks the state to fling to the anchor
 * plus the pending deltas, minus how far the node has drifted. onPause and onCancel end the drag
 * when in bounds and always clear both offsets. onResume and onStop do nothing.
 */
package unnamed;

public final class ScrollFlingTracker implements PlaybackListener {
    public final ScrollProvider $maxOffset;
    public final ScrollProvider $target;
    public final ScrollStateHolder $scrollState;
    /**
     * Offset where the current gesture is anchored. It holds the unset marker outside a drag.
     */
    public long anchorOffset;
    public long lastOffset;
    /**
     * Seek deltas not yet consumed by a successful fling.
     */
    public long accumulatedDelta;
    public FlingMotion velocityCallback;

    public ScrollFlingTracker(ScrollProvider maxOffset, ScrollProvider target, ScrollStateHolder scrollState) {
        this.$maxOffset = maxOffset;
        this.$target = target;
        this.$scrollState = scrollState;
        // Packed marker for an unset offset.
        this.anchorOffset = 9205357640488583168L;
        this.lastOffset = 9205357640488583168L;
        this.accumulatedDelta = 0L;
        this.velocityCallback = FlingDefaults.DEFAULT;
    }

    @Override
    public final void onFrame(long j, FlingMotion ttsvoice) {
        this.velocityCallback = ttsvoice;
        Identity node = (Identity) this.$target.get();
        ScrollStateHolder activestateholder = this.$scrollState;
        if (node != null) {
            // A detached node returns before the drag begins, but the motion stored above is kept.
            if (!node.isAttached()) {
                return;
            }
            ((ScrollStateImpl) activestateholder).beginDrag(node, j, this.velocityCallback, true);
            this.anchorOffset = j;
            this.lastOffset = node.getOffset(0L);
        }
        // Within bounds, deltas left over from before this frame are discarded. This also happens
        // when there is no target node.
        if (ScrollBounds.isWithin(activestateholder, ((Number) this.$maxOffset.get()).longValue())) {
            this.accumulatedDelta = 0L;
        }
    }

    @Override
    public final void onPause() {
        long maxOffset = ((Number) this.$maxOffset.get()).longValue();
        ScrollStateHolder activestateholder = this.$scrollState;
        if (ScrollBounds.isWithin(activestateholder, maxOffset)) {
            ((ScrollStateImpl) activestateholder).endDrag();
        }
        // Cleared even when the bounds check fails, so the next gesture always starts unset.
        this.anchorOffset = 9205357640488583168L;
        this.lastOffset = 9205357640488583168L;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onSeekTo(long j) {
        Identity node = (Identity) this.$target.get();
        if (node != null && node.isAttached()) {
            long maxOffset = ((Number) this.$maxOffset.get()).longValue();
            ScrollStateHolder activestateholder = this.$scrollState;
            if (ScrollBounds.isWithin(activestateholder, maxOffset)) {
                // Deltas keep adding up while flings fail, so the next attempt covers all of them.
                this.accumulatedDelta = OffsetMath.plus(this.accumulatedDelta, j);
                // Drift is how far the node moved since lastOffset was recorded. Subtracting it
                // keeps the target relative to the gesture. On one axis, with anchor 100, pending
                // deltas 30 and drift 10, the target is 120.
                long drift = OffsetMath.minus(node.getOffset(0L), this.lastOffset);
                long target = OffsetMath.minus(OffsetMath.plus(this.anchorOffset, this.accumulatedDelta), drift);
                long anchor = this.anchorOffset;
                FlingMotion motion = this.velocityCallback;
                // Only a successful fling moves the anchor, records the node's new offset and
                // clears the pending deltas.
                if (((ScrollStateImpl) activestateholder).tryFling(node, target, anchor, motion, true)) {
                    this.anchorOffset = target;
                    this.lastOffset = node.getOffset(0L);
                    this.accumulatedDelta = 0L;
                }
            }
        }
    }

    @Override
    public final void onCancel() {
        long maxOffset = ((Number) this.$maxOffset.get()).longValue();
        ScrollStateHolder activestateholder = this.$scrollState;
        if (ScrollBounds.isWithin(activestateholder, maxOffset)) {
            ((ScrollStateImpl) activestateholder).endDrag();
        }
        this.anchorOffset = 9205357640488583168L;
        this.lastOffset = 9205357640488583168L;
    }
}
