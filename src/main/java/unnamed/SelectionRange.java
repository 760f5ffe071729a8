package unnamed;

/**
 * A text selection between two anchors (compose-foundation's Selection), as OpcodeFunction 18 and 20
 * read and save it: crossed when the start handle stands after the end handle.
 */
public final class SelectionRange {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean crossed;

    public SelectionRange(SelectionAnchor start, SelectionAnchor end, boolean crossed) {
        this.start = start;
        this.end = end;
        this.crossed = crossed;
    }
}
