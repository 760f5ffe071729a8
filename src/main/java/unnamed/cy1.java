package unnamed;

/**
 * A scrollable's content-in-view node under its shrunk members (f3 kind 14 reads them for a scroll animation's frame):
 * p0 whether deltas keep their sign (false turns them round), o0 the node's scrolling logic (a y38).
 */
public final class cy1 {
    public final boolean p0;
    public final y38 o0;

    public cy1(boolean p0, y38 o0) {
        this.p0 = p0;
        this.o0 = o0;
    }
}
