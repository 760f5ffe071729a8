package unnamed;

/** The camera pipe's log check under the name DispatchedLambda's camera setup calls (tag "CXCP"): CameraLog. */
public final class PipeLogger {
    private PipeLogger() {
    }

    /** Whether messages of level are logged for tag. */
    public static boolean isEnabled(int level, String tag) {
        return CameraLog.isEnabled(level, tag);
    }
}
