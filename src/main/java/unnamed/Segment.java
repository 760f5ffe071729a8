package unnamed;

/**
 * Cloneable base; subclasses define how to attach and set a range.
 */
public abstract class Segment implements Cloneable {
    public abstract void attach(Segment segment, Chess chess, boolean flag);

    public abstract void setRange(long start, long end);

    /** One change of an edit as the text field's undo record reads it: its range before the edit (start, end) and after it (startOffset, endOffset). */
    public int start;
    public int end;
    public int startOffset;
    public int endOffset;
}
