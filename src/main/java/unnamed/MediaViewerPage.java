/*
 * Describes one page of a media viewer: an attachment of a message, identified by messageIdHex and
 * attachmentIndex, together with its reference, sender, recordedAt time and a mine flag. index and
 * live are final copies of attachmentIndex and mine, set in the constructor, so they always match.
 * equals and hashCode use only the six constructor fields, in the same order. toString formats
 * recordedAt through ColorValue.format.
 */
package unnamed;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;

public final class MediaViewerPage {
    public final int attachmentIndex;
    public final String messageIdHex;
    public final boolean mine;
    public final MediaAttachmentReferenceFfi reference;
    public final long recordedAt;
    public final String sender;
    /**
     * {@link #attachmentIndex} and {@link #mine} under the names the viewer's page content reads them by
     * (MemberRowComposable: the page's index, and whether the message is the reader's own).
     */
    public final int index;
    public final boolean live;

    public MediaViewerPage(int attachmentIndex, long recordedAt, MediaAttachmentReferenceFfi reference, String messageIdHex, String sender, boolean mine) {
        // The getClass() calls make a null message id, reference or sender fail right away with
        // NullPointerException, which lets hashCode call hashCode on them directly.
        messageIdHex.getClass();
        reference.getClass();
        sender.getClass();
        this.messageIdHex = messageIdHex;
        this.attachmentIndex = attachmentIndex;
        this.reference = reference;
        this.mine = mine;
        this.sender = sender;
        this.recordedAt = recordedAt;
        this.index = attachmentIndex;
        this.live = mine;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaViewerPage)) {
            return false;
        }
        MediaViewerPage mediaViewerPage = (MediaViewerPage) obj;
        return BoxModifierFactory.equalsNullSafe(this.messageIdHex, mediaViewerPage.messageIdHex) && this.attachmentIndex == mediaViewerPage.attachmentIndex && BoxModifierFactory.equalsNullSafe(this.reference, mediaViewerPage.reference) && this.mine == mediaViewerPage.mine && BoxModifierFactory.equalsNullSafe(this.sender, mediaViewerPage.sender) && this.recordedAt == mediaViewerPage.recordedAt;
    }

    public final int hashCode() {
        // Folds messageIdHex, attachmentIndex, reference, mine and sender in turn with factor 31,
        // then adds recordedAt's hash.
        int iF = BooleanHashUtils.combineString(BooleanHashUtils.combineBoolean((this.reference.hashCode() + GeneralUtils.combineInt(this.attachmentIndex, this.messageIdHex.hashCode() * 31, 31)) * 31, 31, this.mine), 31, this.sender);
        long j2 = this.recordedAt;
        return Long.hashCode(j2) + iF;
    }

    public final String toString() {
        String strC = ColorValue.format(this.recordedAt);
        // startToString puts attachmentIndex between the messageIdHex and reference labels, which
        // matches the order of the fields in equals.
        StringBuilder sbH = ObjectHelper.startToString(this.attachmentIndex, "MediaViewerPage(messageIdHex=", this.messageIdHex, ", attachmentIndex=", ", reference=");
        sbH.append(this.reference);
        sbH.append(", mine=");
        sbH.append(this.mine);
        sbH.append(", sender=");
        return HashCombiner.finishToString(sbH, this.sender, ", recordedAt=", strC, ")");
    }
}
