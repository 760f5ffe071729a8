/*
 * Delivers the latest value of an AtomicReference to a listener on an executor, merging bursts of
 * updates: scheduleDelivery records a higher version and posts this runnable at most once while a
 * run is pending, and run keeps rereading the reference until no newer version arrived. A value
 * equal to the last delivered one is dropped, and an le0 value is reported through onError instead
 * of a. Clearing isActive stops both scheduling and further passes.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueDispatcher implements Runnable {
    public static final Object NOT_SET = new Object();
    public final AtomicBoolean isActive = new AtomicBoolean(true);
    /**
     * Starts as the private NOT_SET marker, so the first real value, even null, always differs and
     * is delivered.
     */
    public Object lastDelivered = LatestValueDispatcher.NOT_SET;
    /**
     * Versions must rise: a call whose version is not above this one does nothing, e.g. after
     * version 5, calls with 3 or 5 return early while 6 is recorded.
     */
    public int latestVersion = -1;
    /**
     * True while this runnable is queued or running; read and written only under the monitor.
     */
    public boolean isScheduled = false;
    public final AtomicReference source;
    public final Executor executor;
    public final yp6 listener;

    public LatestValueDispatcher(AtomicReference source, Executor executor, yp6 listener) {
        this.source = source;
        this.executor = executor;
        this.listener = listener;
    }

    public final void scheduleDelivery(int version) {
        synchronized (this) {
            if (!isActive.get()) {
                return;
            }
            if (version <= latestVersion) {
                return;
            }
            latestVersion = version;
            // A pending run picks up the new version in its loop, so no second post is needed.
            if (isScheduled) {
                return;
            }
            isScheduled = true;
        }
        try {
            // If the executor rejects the task, isScheduled is reset so a later call can post
            // again; the recorded version is kept.
            executor.execute(this);
        } catch (Throwable e) {
            synchronized (this) {
                isScheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        Object value;
        int version;
        synchronized (this) {
            if (!isActive.get()) {
                isScheduled = false;
                return;
            }
            value = source.get();
            version = latestVersion;
        }
        while (true) {
            // lastDelivered is touched only by run, and isScheduled keeps two runs from
            // overlapping, so it needs no lock.
            if (!Objects.equals(lastDelivered, value)) {
                lastDelivered = value;
                if (value instanceof le0) {
                    listener.onError(null);
                } else {
                    listener.a(value);
                }
            }
            synchronized (this) {
                // deliver again if a newer value arrived meanwhile
                if (version != latestVersion && isActive.get()) {
                    value = source.get();
                    version = latestVersion;
                    continue;
                }
                isScheduled = false;
                return;
            }
        }
    }
}
