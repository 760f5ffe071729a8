/*
 * Holds a LazyListState's scroll position for the length of a session. start records the first
 * visible item and its offset as a ViewportAnchor, requests a scroll to that spot and launches a
 * job in scope. stop scrolls back to the recorded anchor, clears it and cancels the job. A
 * non-null range marks an active session, so a repeated start or stop does nothing.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SessionController {
    public ViewportAnchor range;
    public Job job;
    public final LazyListState host;
    public final CoroutineScope scope;

    public SessionController(LazyListState host, CoroutineScope scope) {
        host.getClass();
        scope.getClass();
        this.host = host;
        this.scope = scope;
    }

    public final void start() {
        if (this.range != null) {
            return;
        }
        LazyListState state = this.host;
        int savedIndex = state.getFirstVisibleItemIndex();
        int savedOffset = state.getFirstVisibleItemScrollOffset();
        this.range = new ViewportAnchor(savedIndex, savedOffset);
        // Requests a scroll to the position just read, fixing the list where it already is.
        state.requestScrollToItem(savedIndex, savedOffset);
        SuspendBlock block = new SuspendBlock(this, null, (byte) 26);
        this.job = xp2.V(this.scope, null, lk2.UNDISPATCHED, block, 1);
    }

    public final void stop() {
        ViewportAnchor range = this.range;
        if (range == null) {
            return;
        }
        int index = range.index;
        int offset = range.offset;
        this.host.requestScrollToItem(index, offset);
        // Clearing range lets a later start record a new anchor.
        this.range = null;
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }

        this.job = null;
    }
}
