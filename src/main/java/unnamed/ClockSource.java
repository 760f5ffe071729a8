package unnamed;

import android.os.SystemClock;

/**
 * The clock the app's timings read: TelemetryLogger reads it for its event times, and the audio
 * renderers' session helper and playback watchdog hold it (DEFAULT). One shared instance over the
 * device's elapsed real time.
 */
public final class ClockSource {
    public static final ClockSource INSTANCE = new ClockSource();
    public static final ClockSource DEFAULT = INSTANCE;

    private ClockSource() {
    }

    /** The elapsed real time now, in milliseconds (TelemetryLogger reads it as a Number). */
    public Long current() {
        return SystemClock.elapsedRealtime();
    }
}
