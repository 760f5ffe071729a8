package unnamed;

/**
 * The background work's events that Arrangement2.recordEvent logs: the stream service could not
 * record the catch-up that its next start owes (BackgroundTask 14).
 */
public enum AnalyticsEvent {
    CATCH_UP_RECORD_FAILED
}
