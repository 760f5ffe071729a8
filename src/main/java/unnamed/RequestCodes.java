/*
 * Holds one shared atomic counter, seeded with SystemClock.elapsedRealtime() milliseconds cast to
 * int.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RequestCodes {

    public static final AtomicInteger requestCodeCounter =
            new AtomicInteger((int) SystemClock.elapsedRealtime());
}
