package unnamed;

/** A request to cancel a source (BackgroundTask 17 hands it to its source's cancel). */
public final class CancellationRequest {
    public final CancellableSource source;

    public CancellationRequest(CancellableSource source) {
        this.source = source;
    }
}
