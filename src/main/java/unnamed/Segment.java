package unnamed;

/**
 * Cloneable base; subclasses define how to attach and set a range.
 */
public abstract class Segment implements Cloneable {
    public abstract void attach(Segment segment, Chess chess, boolean flag);

    public abstract void setRange(long start, long end);
}
