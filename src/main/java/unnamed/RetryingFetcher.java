package unnamed;

import java.util.ArrayList;

/**
 * A text field's undo history (foundation's TextUndoManager in the text field copy; TextFieldState's session, which
 * ForwardUiKt.addLineSegment records each edit into): the edits that can be undone, newest last; typing merges
 * into the edit before it (SegmentLine.mergeWith).
 */
public final class RetryingFetcher {
    public final ArrayList<SegmentLine> undoStack = new ArrayList<>();

    public void add(SegmentLine edit) {
        int last = this.undoStack.size() - 1;
        SegmentLine merged = last >= 0 ? this.undoStack.get(last).mergeWith(edit) : null;
        if (merged != null) {
            this.undoStack.set(last, merged);
        } else {
            this.undoStack.add(edit);
        }
    }
}
