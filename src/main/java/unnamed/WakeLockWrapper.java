package unnamed;

import android.content.Context;
import android.os.PowerManager;
import com.google.android.gms.stats.WakeLock;
import java.util.concurrent.TimeUnit;

/**
 * The partial wake lock that WakefulIntentHelper holds while a wakeful message intent's service runs:
 * play-services' WakeLock, with the lock object and reference counting flag its holder sets under that
 * lock. Each acquire times out after a minute, so a service that never completes its intent cannot keep
 * the device awake.
 */
public final class WakeLockWrapper {
    private static final long ACQUIRE_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(1);

    public final Object lock = new Object();
    public boolean referenceCounted;
    private final WakeLock wakeLock;

    public WakeLockWrapper(Context context) {
        this.wakeLock = new WakeLock(context, PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.iid.WakeLockHolder");
    }

    public void acquire() {
        synchronized (lock) {
            wakeLock.setReferenceCounted(referenceCounted);
        }
        wakeLock.acquire(ACQUIRE_TIMEOUT_MILLIS);
    }

    public void release() {
        wakeLock.release();
    }
}
