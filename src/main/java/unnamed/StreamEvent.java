package unnamed;

/**
 * What the notification stream service records about its connection attempts
 * (Arrangement2.recordStreamEvent): an attempt to open the core's notification stream failed.
 */
public enum StreamEvent {
    ATTEMPT_FAILED
}
