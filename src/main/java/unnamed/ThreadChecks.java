package unnamed;

import android.os.Looper;

/** Thread checks: BoundedLruMap releases an evicted entry's payload only on the main thread. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void check() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
