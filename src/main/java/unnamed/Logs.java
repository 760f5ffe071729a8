package unnamed;

import android.util.Log;

/** The camera pipeline's warnings (tag "CXCP", as DynamicRangeCapabilities logs). */
public final class Logs {
    private Logs() {
    }

    /** A warning of the message followed by the value not supported. */
    public static void warnUnsupported(String message, Object value) {
        Log.w("CXCP", message + value);
    }
}
