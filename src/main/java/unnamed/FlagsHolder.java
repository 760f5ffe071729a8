package unnamed;

/**
 * The shared empty flags value that NoFlags' static block loads.
 */
public final class FlagsHolder {
    public static final FlagsHolder EMPTY = new FlagsHolder();

    private FlagsHolder() {
    }
}
