/*
 * Pairs an attachment's position with its confirmed media reference. The file name and media type
 * are read from the reference once, at construction, so the AttachmentFile getters just return
 * stored fields.
 */
package unnamed;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;

public final class ConfirmedAttachment implements AttachmentFile {
    public final int attachmentIndex;
    public final MediaAttachmentReferenceFfi reference;
    public final String fileName;
    public final String mediaType;

    public ConfirmedAttachment(int attachmentIndex, MediaAttachmentReferenceFfi reference) {
        // Throws NullPointerException on a null reference before any field is set.
        reference.getClass();
        this.attachmentIndex = attachmentIndex;
        this.reference = reference;
        this.fileName = reference.getFileName();
        this.mediaType = reference.getMediaType();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfirmedAttachment)) return false;
        ConfirmedAttachment that = (ConfirmedAttachment) other;
        if (this.attachmentIndex != that.attachmentIndex) return false;
        if (!UiUtils.equalsNullSafe(this.reference, that.reference)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Index times 31 plus the reference's hash; for index 2 that is 62 plus the reference
        // hash.
        int hash = Integer.hashCode(this.attachmentIndex) * 31;
        return this.reference.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Confirmed(attachmentIndex=" + this.attachmentIndex + ", reference=" + this.reference + ")";
    }

    @Override
    public final String getFileName() {
        return this.fileName;
    }

    @Override
    public final String getMediaType() {
        return this.mediaType;
    }
}
