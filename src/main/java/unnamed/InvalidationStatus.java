package unnamed;

/**
 * Why a timeline message's delivery is in doubt, from the core's invalidation status
 * (TimelineMessageRecordFfi/TimelineReplyPreviewFfi.invalidationStatus): none, three that the
 * quoted message labels (MessageTextCopy's partial visibility, non-canonical history and
 * unconfirmed delivery texts, in that order), and any other status, which the message's
 * placeholder text stands for.
 */
public enum InvalidationStatus {
    None,
    PartialVisibility,
    NonCanonicalHistory,
    DeliveryNotConfirmed,
    Invalidated;

    /**
     * The status named by the core's string, matched without regard to case, underscores and
     * dashes ("partial_visibility", "partialVisibility"); null is None.
     */
    public static InvalidationStatus of(String status) {
        if (status == null) {
            return None;
        }
        String key = status.replace("_", "").replace("-", "").replace(" ", "").toLowerCase(java.util.Locale.ROOT);
        for (InvalidationStatus value : values()) {
            if (value.name().toLowerCase(java.util.Locale.ROOT).equals(key)) {
                return value;
            }
        }
        return Invalidated;
    }
}
