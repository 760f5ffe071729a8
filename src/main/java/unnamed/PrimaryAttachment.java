package unnamed;

import dev.ipf.marmotkit.MessageDraftAttachmentFfi;

/**
 * A composer slot's imported photo as ScreenLambda's send reads it (MediaSlotViewModel.getPrimaryAttachments):
 * the draft's attachment, whose bytes the send reuses by slot key. ImportedAttachment is the one kind.
 */
public abstract class PrimaryAttachment {
    public final MessageDraftAttachmentFfi attachment;

    protected PrimaryAttachment(MessageDraftAttachmentFfi attachment) {
        this.attachment = attachment;
    }
}
