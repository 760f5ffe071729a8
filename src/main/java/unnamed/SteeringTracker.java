package unnamed;

import android.net.Uri;
import android.os.HandlerThread;
import android.os.Looper;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.HandlerWrapper;

/**
 * Keeps a stream's content steering manifest current: start loads it from the given address, and
 * MultiAdapter (its loader callback) stores each manifest, tells the listener on the callbacks thread,
 * moves to the manifest's reload address and schedules the next load after the manifest's time to
 * live (ReloadTask); a failure schedules one too, except a 410, which stops the tracker. Each stage is
 * also told to eventDispatcher.
 */
public final class SteeringTracker {
    /** Told of each loaded manifest and of each failure (final: no further load follows). */
    public interface Listener {
        void onManifest(SteeringManifest manifest);

        void onError(java.io.IOException error, boolean isFinal);
    }

    public final Listener listener;
    public final LoadEventDispatcher eventDispatcher;
    public final HandlerWrapper callbacks;
    public final HandlerWrapper scheduler;
    public final TaskLoader loader;
    private final HandlerThread schedulerThread;
    public volatile boolean enabled;
    public volatile Uri manifestUri;
    public volatile SteeringManifest manifest;

    public SteeringTracker(Looper callbackLooper, Listener listener, LoadEventDispatcher eventDispatcher) {
        this.listener = listener;
        this.eventDispatcher = eventDispatcher;
        this.callbacks = Clock.DEFAULT.createHandler(callbackLooper, null);
        this.schedulerThread = new HandlerThread("SteeringManifestTracker");
        this.schedulerThread.start();
        this.scheduler = Clock.DEFAULT.createHandler(this.schedulerThread.getLooper(), null);
        this.loader = new TaskLoader("SteeringManifestTracker:Loader");
    }

    public void start(Uri initialUri) {
        this.manifestUri = initialUri;
        this.enabled = true;
        reload();
    }

    /** Loads the manifest from manifestUri, unless the tracker was stopped. */
    public void reload() {
        if (this.enabled) {
            this.loader.startLoading(new ManifestLoadable(this.manifestUri), new MultiAdapter(this, (byte) 3));
        }
    }

    public void stop() {
        this.enabled = false;
        this.scheduler.removeCallbacksAndMessages(null);
        this.loader.release(null);
        this.schedulerThread.quitSafely();
    }

    /** The load as it is reported: its address and response headers, the given times and the bytes that came. */
    public static LoadEvent toEventInfo(ManifestLoadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        return new LoadEvent(loadable.uri, loadable.dataSource.responseHeaders, elapsedRealtimeMs, loadDurationMs, loadable.dataSource.bytesLoaded);
    }
}
