package unnamed;

/**
 * HTTP/2 settings as ActionDispatcher 24 merges a peer's SETTINGS frame into the connection's (OkHttp's Settings,
 * whose mask and values are not public): the ids 0 to 9 that are set, as bits of mask, and their values.
 */
public final class H2Settings {
    /** The id of the initial flow-control window, and its value when unset (RFC 9113, 6.5.2). */
    private static final int INITIAL_WINDOW_SIZE = 4;
    private static final int DEFAULT_INITIAL_WINDOW_SIZE = 65535;

    public int mask;

    public final int[] values = new int[10];

    public H2Settings set(int id, int value) {
        if (id >= 0 && id < values.length) {
            mask |= 1 << id;
            values[id] = value;
        }
        return this;
    }

    public int initialWindowSize() {
        return (mask & 1 << INITIAL_WINDOW_SIZE) != 0 ? values[INITIAL_WINDOW_SIZE] : DEFAULT_INITIAL_WINDOW_SIZE;
    }
}
