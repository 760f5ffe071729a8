package unnamed;

/**
 * The value a fetch entry's state flow holds before any result (DispatchAction 20 makes a new
 * entry with it and resets an entry to it before launching the request): a state flow cannot hold
 * null, so this stands for "no value yet", as kotlinx's own NULL marker does.
 */
public final class NullMarker {
    public static final NullMarker INSTANCE = new NullMarker();

    private NullMarker() {
    }

    @Override
    public String toString() {
        return "NULL";
    }
}
