/*
 * Carries what the media viewer needs when an attachment in a conversation message is tapped: the
 * message id, its attachments, the tapped position, the sender, the time and whether the message
 * is the user's own. findTappedAttachment turns the tapped position into an attachment id by
 * searching attachments. It casts each element to IndexedValue, so every element must be one.
 * equals, hashCode and toString cover all six fields.
 */
package unnamed;

import kotlin.collections.IndexedValue;

import java.util.Iterator;
import java.util.List;

public final class ConversationMediaViewerOpenRequest {
    public final String messageIdHex;
    public final List attachments;
    public final int tappedAttachmentIndex;
    public final String sender;
    public final long recordedAt;
    public final boolean mine;

    public ConversationMediaViewerOpenRequest(String messageIdHex, List attachments, int tappedAttachmentIndex, String sender, long recordedAt, boolean mine) {
        // getClass throws NullPointerException for a null messageIdHex or sender. attachments is
        // not checked here, yet findTappedAttachment and equals call methods on it.
        messageIdHex.getClass();
        sender.getClass();
        this.messageIdHex = messageIdHex;
        this.attachments = attachments;
        this.tappedAttachmentIndex = tappedAttachmentIndex;
        this.sender = sender;
        this.recordedAt = recordedAt;
        this.mine = mine;
    }

    /**
     * Returns the id of the first attachment whose IndexedValue index equals
     * tappedAttachmentIndex, or null when none does, and a negative tappedAttachmentIndex never
     * matches. Example: with indices 0, 1 and 2 and tappedAttachmentIndex 2, the result is the id
     * (messageIdHex, 2); with 5 the iterator runs out and null comes back.
     */
    public final ConversationMediaViewerAttachmentId findTappedAttachment() {
        Iterator iterator = this.attachments.iterator();
        Object obj;
        int index;
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            IndexedValue attachment = (IndexedValue) obj;
            index = attachment.getIndex();
        } while (index != this.tappedAttachmentIndex || index < 0);
        IndexedValue tapped = (IndexedValue) obj;
        if (tapped != null) {
            return new ConversationMediaViewerAttachmentId(this.messageIdHex, tapped.getIndex());
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationMediaViewerOpenRequest)) {
            return false;
        }
        ConversationMediaViewerOpenRequest conversationMediaViewerOpenRequest = (ConversationMediaViewerOpenRequest) other;
        return UiUtils.equalsNullSafe(this.messageIdHex, conversationMediaViewerOpenRequest.messageIdHex) && this.attachments.equals(conversationMediaViewerOpenRequest.attachments) && this.tappedAttachmentIndex == conversationMediaViewerOpenRequest.tappedAttachmentIndex && UiUtils.equalsNullSafe(this.sender, conversationMediaViewerOpenRequest.sender) && this.recordedAt == conversationMediaViewerOpenRequest.recordedAt && this.mine == conversationMediaViewerOpenRequest.mine;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.mine) + ExceptionFactory.hashLong(HashCombiner.hashString(Formatter2.hashInt(this.tappedAttachmentIndex, PathArcHelper.hashObject(this.messageIdHex.hashCode() * 31, 31, this.attachments), 31), 31, this.sender), 31, this.recordedAt);
    }

    @Override
    public final String toString() {
        // recordedAt goes through ColorComparison.formatTimestamp, so the text shows its formatted
        // form and not the raw long.
        String recordedAtText = ColorComparison.formatTimestamp(this.recordedAt);
        return "ConversationMediaViewerOpenRequest(messageIdHex=" + this.messageIdHex + ", attachments=" + this.attachments + ", tappedAttachmentIndex=" + this.tappedAttachmentIndex + ", sender=" + this.sender + ", recordedAt=" + recordedAtText + ", mine=" + this.mine + ")";
    }
}
