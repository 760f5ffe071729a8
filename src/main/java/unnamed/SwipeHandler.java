package unnamed;

/**
 * The two handlers SwipeUtils builds as its class loads (kinds 0 and 1): a count, a target and the kind, as given.
 * Nothing reads them after they are built.
 */
public final class SwipeHandler {
    public final int count;
    public final Object target;
    public final byte kind;

    public SwipeHandler(int count, Object target, byte kind) {
        this.count = count;
        this.target = target;
        this.kind = kind;
    }
}
