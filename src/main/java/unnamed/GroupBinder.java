package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The conversation's read-aloud follow (ReadAloudRows.rememberChatState builds one over the saved
 * {@link SelectionTracker}): the tracker of the message being read aloud, under the names its callers
 * read (tracker, selectionTracker, selection), whether following is paused (followState.followPaused:
 * the tracker's pending flag, set while it has a start but is not enabled), and a counter that each
 * resume of the follow raises (the reference `resumeFollow`, ActionRefAdapter 3), which the list's
 * scroll effect is keyed on.
 */
public final class GroupBinder {
    public final SelectionTracker tracker;
    public final SelectionTracker selectionTracker;
    public final SelectionTracker selection;
    public final MutableLongState counter = SnapshotLongStateKt.mutableLongStateOf(0L);

    /** The follow's state as ConversationScreen reads it: this binder, whose followPaused is the tracker's pending flag. */
    public final GroupBinder followState = this;
    public final MutableState followPaused;

    /**
     * The follow's view of the laid-out reads (MessageReadSync's scrollHost, MessageSlotScanner's cache): the message
     * each read stands on by id, its laid-out bounds as TtsRecords by id, their version's counter, and the list's
     * bounds (ConversationTtsFollowBounds keeps them).
     */
    public final MessageMarker marker = new MessageMarker(new VersionCounter(SnapshotIntStateKt.mutableIntStateOf(0)), new MessageCache(),
            new MessageCache(), new SequenceCounter(), SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));

    /** The conversation's message rows in composition now (GroupRef): each row's body enters and leaves it. */
    public final GroupConfig config = new GroupConfig();

    public GroupBinder(SelectionTracker tracker) {
        this.tracker = tracker;
        this.selectionTracker = tracker;
        this.selection = tracker;
        this.followPaused = tracker.pending;
    }

    /**
     * The read-aloud state handed to the follow as the conversation opens (MultiActionTask 8), with whether the
     * read-aloud is this conversation's: the tracker's updateSelection.
     */
    public void bind(GroupState state, boolean autoScroll) {
        this.tracker.updateSelection(state, autoScroll);
    }
}
