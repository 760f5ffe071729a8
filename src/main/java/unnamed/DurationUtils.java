package unnamed;

import java.util.concurrent.TimeUnit;
import okhttp3.internal._UtilJvmKt;

/**
 * OkHttp's timeout check, as its Builder's connectTimeout/readTimeout/callTimeout(long, TimeUnit)
 * run it, under the name MultiHolder.kt's client setup calls it by: the duration in milliseconds,
 * failing on a negative, too large or too small (non-zero under 1 ms) value.
 */
public final class DurationUtils {
    private DurationUtils() {
    }

    public static int checkedMillis(long duration, TimeUnit unit) {
        return _UtilJvmKt.checkDuration("timeout", duration, unit);
    }
}
