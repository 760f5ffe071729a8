/*
 * Value object naming one attachment of a message for sharing from the media viewer. It holds the
 * message id in hex, the attachment index, the FFI attachment reference and the mine flag. equals,
 * hashCode and toString each cover all four fields.
 */
package unnamed;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;

public final class MediaViewerShareRequest {
    public final String messageIdHex;
    public final int attachmentIndex;
    public final MediaAttachmentReferenceFfi reference;
    public final boolean mine;

    public MediaViewerShareRequest(String str, int i, MediaAttachmentReferenceFfi mediaAttachmentReferenceFfi, boolean z) {
        // getClass() on both arguments makes a null message id or reference fail here with
        // NullPointerException, so hashCode can dereference them without checks.
        str.getClass();
        mediaAttachmentReferenceFfi.getClass();
        this.messageIdHex = str;
        this.attachmentIndex = i;
        this.reference = mediaAttachmentReferenceFfi;
        this.mine = z;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaViewerShareRequest)) {
            return false;
        }
        MediaViewerShareRequest mediaViewerShareRequest = (MediaViewerShareRequest) other;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        if (!uo4.l(this.messageIdHex, mediaViewerShareRequest.messageIdHex)) {
            return false;
        }
        if (this.attachmentIndex != mediaViewerShareRequest.attachmentIndex) {
            return false;
        }
        return uo4.l(this.reference, mediaViewerShareRequest.reference) && this.mine == mediaViewerShareRequest.mine;
    }

    public final int hashCode() {
        // Folds the id, index, reference and mine flag in that order with multiplier 31, the index
        // step going through vj2.c.
        return Boolean.hashCode(this.mine) + ((this.reference.hashCode() + vj2.c(this.attachmentIndex, this.messageIdHex.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        // dc.h writes the class prefix, the message id and the attachment index before the
        // remaining fields are appended.
        StringBuilder sbH = dc.h(this.attachmentIndex, "MediaViewerShareRequest(messageIdHex=", this.messageIdHex, ", attachmentIndex=", ", reference=");
        sbH.append(this.reference);
        sbH.append(", mine=");
        return sbH.append(this.mine).append(")").toString();
    }
}
