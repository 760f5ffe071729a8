package unnamed;

/**
 * The attachment open telemetry under the name EligibilityTask logs an eligibility check by: ChatTelemetry's
 * tracker, whose event lines the open's other steps write too.
 */
public final class CacheEvents {
    public static final AttachmentTapTracker tracker = ChatTelemetry.tracker;

    private CacheEvents() {
    }
}
