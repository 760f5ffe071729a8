package unnamed;

import android.os.SystemClock;

/** The clock GestureState stamps its start with: milliseconds since boot, as Android's input events count them. */
public final class UptimeClock {
    private UptimeClock() {
    }

    public static long now() {
        return SystemClock.uptimeMillis();
    }
}
