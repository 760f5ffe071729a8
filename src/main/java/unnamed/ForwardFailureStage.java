package unnamed;

/**
 * Where a failed forward stopped, as ForwardUiKt's status text tells the stages apart (the
 * forward_failed_* strings): uploading the attachments, publishing the message, a payload too large, the
 * message expired, the account changed, preparing the attachments timed out, preparing them failed.
 * ForwardTargetProgress holds it while its phase is Failed (null: no stage known).
 */
public enum ForwardFailureStage {
    Upload,
    Publish,
    PayloadTooLarge,
    Expired,
    SessionChanged,
    PreparationTimeout,
    Preparing
}
