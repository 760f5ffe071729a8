package unnamed;

/**
 * One attachment handed on as it came (SwitchableSuspendLambda 1 saves its payload through an
 * AttachmentSink, 2 tells each of an AttachmentListener's callbacks about it).
 */
public final class AttachmentRequest {
    public final Object payload;

    /** The file of a draft attachment that DmAppStateWorker 4 imports into the editor's cache; null for a plain payload. */
    public final FileEntry attachment;

    public AttachmentRequest(Object payload) {
        this.payload = payload;
        this.attachment = null;
    }

    /** A draft attachment's file, handed on as its payload too. */
    public AttachmentRequest(FileEntry attachment) {
        this.payload = attachment;
        this.attachment = attachment;
    }
}
