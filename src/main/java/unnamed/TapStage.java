package unnamed;

/**
 * The steps of an attachment tap that the open telemetry records (AttachmentOpenManager.grantOpenPermission):
 * the tap itself, its download-open request written to the preferences, and its admission to the
 * interactive download queue.
 */
public enum TapStage {
    Tap,
    RequestPersisted,
    InteractiveQueueAdmitted
}
