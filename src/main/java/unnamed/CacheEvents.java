package unnamed;

/**
 * The attachment open telemetry under the name EligibilityTask logs an eligibility check by: ChatTelemetry's
 * tracker, whose event lines the open's other steps write too.
 */
public final class CacheEvents {
    public static final AttachmentTapTracker tracker = ChatTelemetry.tracker;

    private CacheEvents() {
    }

    /** An event of the open of [entry] (MediaAttachmentOpener), logged and kept with the entry. */
    public static void record(CacheEntry2 entry, CacheEventType type, String reason) {
        ChatTelemetry.report(entry, type, reason);
    }

    public static void report(CacheEntry2 entry, CacheEventType type, String reason) {
        ChatTelemetry.report(entry, type, reason);
    }

    /** The open's terminal result: logged, and the entry's events dropped. */
    public static void finish(CacheEntry2 entry, String reason) {
        ChatTelemetry.finish(entry, reason);
    }
}
