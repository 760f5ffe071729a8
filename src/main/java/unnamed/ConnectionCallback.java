/*
 * Callback for a media Loader's loadables, reporting start, completion, progress and failure;
 * onFailure returns a RetryDecision for the failed load.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.Loader;
import java.io.IOException;

public interface ConnectionCallback {
    void onStarted(Loader.Loadable loadable, long startMs, long durationMs, boolean flag);

    void onCompleted(Loader.Loadable loadable, long startMs, long durationMs);

    void onProgress(Loader.Loadable loadable, long medialen, long totalDownloadMS, int count);

    RetryDecision onFailure(Loader.Loadable loadable, long startMs, long durationMs, IOException exception, int count);
}
