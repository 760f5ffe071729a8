package unnamed;

import java.io.Closeable;
import okhttp3.internal._UtilCommonKt;

/** OkHttp's closeQuietly under the called name (DispatchTask 4 closes the HTTP/2 frame reader after the read loop). */
public final class IoUtils {
    private IoUtils() {
    }

    /** Closes it; a checked failure is dropped, a runtime failure rethrown (OkHttp's rule). */
    public static void closeQuietly(Closeable closeable) {
        _UtilCommonKt.closeQuietly(closeable);
    }
}
