package unnamed;

/**
 * The changes one edit of a text field made (foundation's ChangeTracker in the text field copy), as
 * ForwardUiKt.addLineSegment reads them for the undo record: how many, and each change's ranges (a Segment).
 */
public final class LineLayout {
    public final int lineCount;
    public final Object[] lines;

    public LineLayout(Object[] changes, int count) {
        this.lines = changes;
        this.lineCount = count;
    }
}
