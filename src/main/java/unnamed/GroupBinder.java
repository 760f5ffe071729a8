package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/**
 * A conversation's read-aloud follow (ReadAloudRows.rememberChatState remembers one per tracker):
 * the selection tracker that follows the spoken passage, which the callers read as tracker,
 * selection and selectionTracker, and a counter that resumeFollow (ActionRefAdapter 3) moves on
 * at every resume.
 */
public final class GroupBinder {
    public final SelectionTracker tracker;
    public final SelectionTracker selection;
    public final SelectionTracker selectionTracker;
    public final MutableLongState counter = SnapshotLongStateKt.mutableLongStateOf(0L);

    public GroupBinder(SelectionTracker tracker) {
        this.tracker = tracker;
        this.selection = tracker;
        this.selectionTracker = tracker;
    }

    /** Hands the session's state to the tracker; autoScroll off (or no passage) resets it. */
    public final void bind(GroupState state, boolean autoScroll) {
        this.tracker.updateSelection(state, autoScroll);
    }
}
