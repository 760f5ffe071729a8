package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The clock DestinationSetter stamps a cancelled tap's line with. The tracker measures every line from
 * the tap's time (AttachmentTapTracker.emit), which TelemetryTime.nowMillis stamped, so this reads the
 * same clock.
 */
public final class CacheTiming {
    public static final Function0<Long> elapsedNanos = () -> TelemetryTime.nowMillis.get();

    private CacheTiming() {
    }
}
