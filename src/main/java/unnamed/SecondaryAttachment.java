package unnamed;

import dev.ipf.marmotkit.MessageDraftAttachmentFfi;

/**
 * A composer slot's attachment that was kept without an editable copy (a restore's fallback), as
 * ScreenLambda's send reads it (MediaSlotViewModel.getSecondaryAttachments): the draft's attachment, sent
 * as it is. AttachmentReference is the one kind.
 */
public abstract class SecondaryAttachment {
    public final MessageDraftAttachmentFfi attachment;

    protected SecondaryAttachment(MessageDraftAttachmentFfi attachment) {
        this.attachment = attachment;
    }
}
