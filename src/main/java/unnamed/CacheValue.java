package unnamed;

/**
 * One kept tap of the attachment open telemetry, as its map holds it by cache entry (DestinationSetter
 * reads the removed value under this name; AttachmentOpenManager puts it as a TapRecord): the tracker's
 * running sequence number and the tap's time on the telemetry clock.
 */
public abstract class CacheValue {
    public final long sequence;
    public final long tappedAtMillis;

    protected CacheValue(long sequence, long tappedAtMillis) {
        this.sequence = sequence;
        this.tappedAtMillis = tappedAtMillis;
    }
}
