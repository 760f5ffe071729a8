/*
 * An immutable value pairing an optional PendingAttachment with an overflowed flag, compared field
 * by field with null-safe equality for the attachment.
 */
package unnamed;

public final class ImageAttachmentReadOutcome {
    public final PendingAttachment attachment;
    public final boolean overflowed;

    public ImageAttachmentReadOutcome(PendingAttachment pendingAttachment, boolean z) {
        this.attachment = pendingAttachment;
        this.overflowed = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageAttachmentReadOutcome) {
                ImageAttachmentReadOutcome imageAttachmentReadOutcome = (ImageAttachmentReadOutcome) obj;
                if (UiUtils.equalsNullSafe(this.attachment, imageAttachmentReadOutcome.attachment) && this.overflowed == imageAttachmentReadOutcome.overflowed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PendingAttachment pendingAttachment = this.attachment;
        // The hash is the attachment hash times 31 plus the flag hash, with a null attachment
        // counting as 0. For example, a null attachment with overflowed true gives 1231, the
        // Boolean hash of true, and equal objects always hash alike.
        return Boolean.hashCode(this.overflowed) + ((pendingAttachment == null ? 0 : pendingAttachment.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ImageAttachmentReadOutcome(attachment=" + this.attachment + ", overflowed=" + this.overflowed + ")";
    }
}
