package unnamed;

/**
 * One undoable edit of a text field (foundation's TextUndoOperation in the text field copy; ForwardUiKt.addLineSegment
 * makes it): where the edit starts, the text it replaced and the text it put there, the selection before and after,
 * when it was made and whether a following edit may be merged into it.
 */
public final class SegmentLine {
    /** Typed edits closer together than this are one undo step. */
    static final long MERGE_WINDOW_MS = 5000L;

    public final int index;
    public final String preText;
    public final String postText;
    public final long preSelection;
    public final long postSelection;
    public final long timeInMillis;
    public final boolean canMerge;

    /** [defaults] bit 32: the time is now. */
    public SegmentLine(int index, String preText, String postText, long preSelection, long postSelection, long timeInMillis,
            boolean canMerge, int defaults) {
        this.index = index;
        this.preText = preText;
        this.postText = postText;
        this.preSelection = preSelection;
        this.postSelection = postSelection;
        this.timeInMillis = (defaults & 32) != 0 ? System.currentTimeMillis() : timeInMillis;
        this.canMerge = canMerge;
    }

    /**
     * This edit and [next] as one, when both may merge, [next] follows within the window and both only insert text
     * one after the other on one line (typing); null otherwise.
     */
    SegmentLine mergeWith(SegmentLine next) {
        if (!canMerge || !next.canMerge || next.timeInMillis - timeInMillis >= MERGE_WINDOW_MS
                || !preText.isEmpty() || !next.preText.isEmpty() || next.index != index + postText.length()
                || next.postText.indexOf('\n') >= 0) {
            return null;
        }
        return new SegmentLine(index, "", postText + next.postText, preSelection, next.postSelection, timeInMillis, true, 0);
    }
}
