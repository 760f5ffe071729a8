package unnamed;

/**
 * The message that the read-aloud is on (TtsSources.currentSource): its id, its preview text and
 * its time in the timeline. DispatchedLambda kind 22 hands the three to the request that opens it.
 */
public final class TtsInfo {
    public final String id;
    public final String text;
    public final long timestamp;

    public TtsInfo(String id, String text, long timestamp) {
        this.id = id;
        this.text = text;
        this.timestamp = timestamp;
    }
}
