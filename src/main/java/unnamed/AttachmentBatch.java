package unnamed;

import java.util.List;

/**
 * The attachments read from a batch of picked URIs (SwitchableSuspendLambda's label 7) and whether
 * the batch's byte budget cut it short; AttachmentProcessor.collectDownloads reads both.
 */
public final class AttachmentBatch {
    public final List<PendingAttachment> items;
    public final boolean truncated;

    public AttachmentBatch(List<PendingAttachment> items, boolean truncated) {
        this.items = items;
        this.truncated = truncated;
    }
}
