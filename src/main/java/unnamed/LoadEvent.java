package unnamed;

import android.net.Uri;
import java.util.List;
import java.util.Map;

/**
 * One load as it is reported (SteeringTracker.toEventInfo, handed to LoadEventDispatcher): what was
 * loaded, the response's headers, when (elapsedRealtimeMs), how long it has taken and how many bytes
 * came.
 */
public final class LoadEvent {
    public final Uri uri;
    public final Map<String, List<String>> responseHeaders;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    public final long bytesLoaded;

    public LoadEvent(Uri uri, Map<String, List<String>> responseHeaders, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        this.uri = uri;
        this.responseHeaders = responseHeaders;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
