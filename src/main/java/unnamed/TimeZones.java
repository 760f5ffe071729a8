package unnamed;

import java.util.TimeZone;

/** OkHttp's UTC time zone (its cookie dates are read in it) under the date parser's name. */
public final class TimeZones {
    public static final TimeZone DATE_ZONE = okhttp3.internal._UtilJvmKt.UTC;

    private TimeZones() {
    }
}
