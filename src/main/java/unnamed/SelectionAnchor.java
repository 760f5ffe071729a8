package unnamed;

/**
 * One end of a text selection (compose-foundation's Selection.AnchorInfo): the text direction at the
 * anchor, its offset in the text and the id of the selectable text it lies in.
 */
public final class SelectionAnchor {
    public final TextDir direction;
    public final int offset;
    public final long targetId;

    public SelectionAnchor(TextDir direction, int offset, long targetId) {
        this.direction = direction;
        this.offset = offset;
        this.targetId = targetId;
    }
}
