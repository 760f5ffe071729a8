package unnamed;

import java.io.IOException;

/**
 * Only onFailure returns a value, a FailureResult; the other three callbacks return nothing.
 */
public interface ConnectionCallback {
    void onStarted(Loadable loadable, long startMs, long durationMs, boolean flag);

    void onCompleted(Loadable loadable, long startMs, long durationMs);

    void onProgress(Loadable loadable, long medialen, long totalDownloadMS, int count);

    FailureResult onFailure(Loadable loadable, long startMs, long durationMs, IOException exception, int count);
}
