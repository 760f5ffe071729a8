package unnamed;

/**
 * Where an attachment request's payload is saved (SwitchableSuspendLambda 1, which hands it the
 * request's payload).
 */
public interface AttachmentSink {
    void saveAttachment(Object payload);
}
