package unnamed;

/**
 * One attachment handed on as it came (SwitchableSuspendLambda 1 saves its payload through an
 * AttachmentSink, 2 tells each of an AttachmentListener's callbacks about it).
 */
public final class AttachmentRequest {
    public final Object payload;

    public AttachmentRequest(Object payload) {
        this.payload = payload;
    }
}
