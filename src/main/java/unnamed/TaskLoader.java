package unnamed;

import android.os.SystemClock;
import androidx.media3.common.C;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one manifest load at a time on its own thread and reports it to the callback, as media3's
 * Loader does (SteeringTracker's loader): started, then completed or failed (its one callback never asks
 * for a retry: it schedules reloads itself); release stops the thread.
 */
public final class TaskLoader {
    public static final RetryDecision DONT_RETRY = new RetryDecision(false, C.TIME_UNSET);

    private final ExecutorService executor;

    public TaskLoader(String threadName) {
        this.executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, threadName));
    }

    public void startLoading(ManifestLoadable loadable, ConnectionCallback callback) {
        this.executor.execute(() -> load(loadable, callback));
    }

    private void load(ManifestLoadable loadable, ConnectionCallback callback) {
        long startMs = SystemClock.elapsedRealtime();
        callback.onStarted(loadable, startMs, 0L, false);
        try {
            loadable.load();
            long now = SystemClock.elapsedRealtime();
            callback.onCompleted(loadable, now, now - startMs);
        } catch (IOException e) {
            long now = SystemClock.elapsedRealtime();
            callback.onFailure(loadable, now, now - startMs, e, 1);
        }
    }

    /** Stops the loading thread, then runs onReleased (if any). */
    public void release(Runnable onReleased) {
        this.executor.shutdownNow();
        if (onReleased != null) {
            onReleased.run();
        }
    }
}
