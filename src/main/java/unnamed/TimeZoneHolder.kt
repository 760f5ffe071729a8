package unnamed

import java.util.TimeZone

/** OkHttp's UTC zone under the callers' name (SuspendTaskLambda kind 4); Durations holds it. */
object TimeZoneHolder {
    val zone: TimeZone
        get() = Durations.TIME_ZONE
}
