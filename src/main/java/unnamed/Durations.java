package unnamed;

import java.util.TimeZone;
import okhttp3.internal._UtilJvmKt;

/**
 * OkHttp's shared constants under the callers' name: its name for thread and task names (LIBRARY_NAME;
 * namePrefix in SyncedStateCache's connect task names), and UTC.
 */
public final class Durations {
    public static final String LIBRARY_NAME = _UtilJvmKt.okHttpName;
    public static final String namePrefix = LIBRARY_NAME;
    public static final TimeZone TIME_ZONE = _UtilJvmKt.UTC;

    private Durations() {
    }
}
