package unnamed;

/** The log-level check that MixedStateHolder's dynamic range resolver makes before each debug line (tag "CXCP"). */
public final class aya {
    private aya() {
    }

    /** Whether messages of the given level are logged for the tag: CameraLog.isLoggable. */
    public static boolean g(int level, String tag) {
        return CameraLog.isLoggable(level, tag);
    }
}
