package unnamed

/**
 * The steps of an attachment's open that its cache event log records (MediaAttachmentOpener,
 * EligibilityTask, DestinationSetter, Attachment.kt; ChatTelemetry's terminal result).
 */
enum class CacheEventType {
    MaterializationStarted,
    CacheArtifactReady,
    LifecycleEligibility,
    VisibilityEligibility,
    NavigationCancelled,
    DurableAvailabilityObserved,
    TerminalResult,
}
