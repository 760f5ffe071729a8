package unnamed;

/**
 * A node's four state slots under their shrunk names, as f3 reads them: kinds 6 and 7 (foundation's
 * border drawing) read Y, the border's width (a tt8); kind 20 (a tracked item's bounds) reads c0, the
 * bounds' state, d0, their version counter, and Z, the listener told of a moved item (an ep8).
 */
public final class nc {
    public Object Y;
    public Object Z;
    public Object c0;
    public Object d0;
}
