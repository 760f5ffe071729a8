package unnamed;

import dev.ipf.whitenoise.android.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How long White Noise may stay in the background before the app lock asks for the screen lock
 * again (the security settings' "Lock after" rows, in this order). value is what "app_lock_delay"
 * stores; millis is the time away that engages the lock.
 */
public enum LockDelay {
    IMMEDIATELY("immediately", 0L, R.string.app_lock_delay_immediately),
    ONE_MINUTE("1m", 60_000L, R.string.app_lock_delay_one_minute),
    FIVE_MINUTES("5m", 300_000L, R.string.app_lock_delay_five_minutes),
    THIRTY_MINUTES("30m", 1_800_000L, R.string.app_lock_delay_thirty_minutes);

    public static final List<LockDelay> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String value;
    public final long millis;
    public final int labelRes;

    LockDelay(String value, long millis, int labelRes) {
        this.value = value;
        this.millis = millis;
        this.labelRes = labelRes;
    }

    /** The delay stored under "app_lock_delay"; a missing or unknown value locks at once. */
    public static LockDelay fromPreference(String value) {
        for (LockDelay delay : values()) {
            if (delay.value.equals(value)) {
                return delay;
            }
        }
        return IMMEDIATELY;
    }
}
