package unnamed;

/**
 * A draggable's content placed before its offset is known (f3's placement kind: the offset is NaN): the pass, the
 * node's anchors' source, the anchors and the value they were asked for.
 */
public final class pk extends IllegalStateException {
    public pk(boolean lookingAhead, Object anchorsSource, ok.Anchors anchors, Object targetValue) {
        super("The offset was read before it was set (lookahead pass: " + lookingAhead + ", anchors from " + anchorsSource
                + ", anchors " + anchors.positions + ", target value " + targetValue + ")");
    }
}
