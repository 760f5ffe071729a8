package unnamed;

/**
 * One attachment handed on as it came (SwitchableSuspendLambda 1 saves its payload through an
 * AttachmentSink, 2 tells each of an AttachmentListener's callbacks about it).
 */
public final class AttachmentRequest {
    public final Object payload;

    /** The file of a draft attachment that DmAppStateWorker 4 imports into the editor's cache; null for a plain payload. */
    public FileEntry attachment;

    public AttachmentRequest(Object payload) {
        this.payload = payload;
    }
}
