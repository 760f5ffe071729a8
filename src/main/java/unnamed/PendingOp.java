package unnamed;

/**
 * A pending move of movable content, as the composition's writer applies it (ActionDispatcher 15:
 * writer.apply(anchor, data, size, true)) and ComposerSupport.subcomposeContent moves the content
 * under it: the anchor of the content's group, the data the content was composed with, and the
 * group's size in slots. SwappedPair pairs two of them (the content's old and new place).
 */
public final class PendingOp {
    public final Object anchor;
    public final Object data;
    public final int size;

    public PendingOp(Object anchor, Object data, int size) {
        this.anchor = anchor;
        this.data = data;
        this.size = size;
    }

    /** The op's value as a packed unit: its size in slots (ActionDispatcher2 21). */
    public long value() {
        return this.size;
    }

    public Object getAnchor() {
        return this.anchor;
    }
}
