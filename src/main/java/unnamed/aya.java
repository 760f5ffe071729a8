package unnamed;

/** The log-level check that MixedStateHolder's dynamic range resolver makes before each debug line (tag "CXCP"). */
public final class aya {
    /** The admin transfer action's icon (TransferAdminContent 0's IconButton content): ComposeContentLambdas 25. */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl b =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1176394553, false, new ComposeContentLambdas((byte) 25));

    private aya() {
    }

    /** Whether messages of the given level are logged for the tag: CameraLog.isLoggable. */
    public static boolean g(int level, String tag) {
        return CameraLog.isLoggable(level, tag);
    }
}
