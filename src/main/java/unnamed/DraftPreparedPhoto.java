/*
 * Pairs a prepared draft attachment with a digest string as a value object whose equality, hash
 * and text form cover both fields.
 */
package unnamed;

import dev.ipf.marmotkit.MessageDraftAttachmentFfi;

public final class DraftPreparedPhoto {
    public final MessageDraftAttachmentFfi attachment;
    public final String attachmentDigest;

    public DraftPreparedPhoto(MessageDraftAttachmentFfi attachment, String attachmentDigest) {
        this.attachment = attachment;
        this.attachmentDigest = attachmentDigest;
    }

    /**
     * Returns true at once for the same instance; otherwise it needs a DraftPreparedPhoto whose
     * attachment and digest both compare equal, and equals is called on this object's fields
     * directly, so they must be non-null.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DraftPreparedPhoto) {
                DraftPreparedPhoto that = (DraftPreparedPhoto) other;
                if (this.attachment.equals(that.attachment) && this.attachmentDigest.equals
                        (that.attachmentDigest)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Example: attachment hash 5 and digest hash 7 give 5*31+7 = 162.
     */
    public final int hashCode() {
        int hash = this.attachment.hashCode();
        return hash * 31 + this.attachmentDigest.hashCode();
    }

    public final String toString() {
        MessageDraftAttachmentFfi attachment = this.attachment;
        String digest = this.attachmentDigest;
        return (new StringBuilder()).append("DraftPreparedPhoto(attachment=").append(attachment)
                .append(", attachmentDigest=").append(digest).append(")").toString();
    }
}
