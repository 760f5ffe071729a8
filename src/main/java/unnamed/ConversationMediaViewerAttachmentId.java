/*
 * Value key for an attachment; equals and hashCode both use messageIdHex and attachmentIndex, so
 * it can key hash maps and sets.
 */
package unnamed;

/**
 * Identifies one attachment by the hex id of its message and its index within that message.
 */
public final class ConversationMediaViewerAttachmentId {

  public final String messageIdHex;
  public final int attachmentIndex;

  public ConversationMediaViewerAttachmentId(String messageIdHex, int attachmentIndex) {
    // getClass throws NullPointerException for a null id, so messageIdHex is never null
    // afterwards.
    messageIdHex.getClass();
    this.messageIdHex = messageIdHex;
    this.attachmentIndex = attachmentIndex;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ConversationMediaViewerAttachmentId)) {
      return false;
    }

    ConversationMediaViewerAttachmentId that = (ConversationMediaViewerAttachmentId) o;
    if (!uo4.l(this.messageIdHex, that.messageIdHex)) {
      return false;
    } else if (this.attachmentIndex != that.attachmentIndex) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The id hash is multiplied by 31 and the index hash is added: an id hash of 10 with index 2
    // gives 312.
    int result = 31 * this.messageIdHex.hashCode();
    result += Integer.hashCode(this.attachmentIndex);
    return result;
  }

  @Override
  public String toString() {
    String builder =
        "ConversationMediaViewerAttachmentId(" + "messageIdHex=" + this.messageIdHex + ", "
            + "attachmentIndex=" + this.attachmentIndex + ")";
    return builder;
  }
}
