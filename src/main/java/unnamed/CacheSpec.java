package unnamed;

/**
 * How the attachment open telemetry logs (ChatTelemetry): the log tag of its event lines and how many
 * recent taps it keeps (AttachmentOpenManager evicts the oldest above 32).
 */
public final class CacheSpec {
    public static final CacheSpec DEFAULT_SPEC = new CacheSpec("AttachmentOpen", 32);

    public final String tag;
    public final int maxEntries;

    public CacheSpec(String tag, int maxEntries) {
        this.tag = tag;
        this.maxEntries = maxEntries;
    }
}
