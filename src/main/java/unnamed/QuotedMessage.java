package unnamed;

/**
 * A message as a reply quotes it (MessagePreviews.buildReplyPreview/buildMessagePreview): its
 * sender, the preview text, the kind of media it carries (None for a deleted or text-only one),
 * the media preview's two labels and the label of a delivery in doubt. The mask marks the values
 * left to their defaults (bit 4 the media kind, 8 and 16 the labels, 32 the status label): a
 * defaulted value that is passed as null takes its default.
 */
public final class QuotedMessage {
    public final String sender;
    public final String text;
    public final MediaKind mediaKind;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String statusLabel;

    public QuotedMessage(String sender, String text, MediaKind mediaKind, String primaryLabel, String secondaryLabel,
            String statusLabel, int mask) {
        sender.getClass();
        text.getClass();
        this.sender = sender;
        this.text = text;
        this.mediaKind = mediaKind == null ? MediaKind.None : mediaKind;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.statusLabel = statusLabel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuotedMessage)) {
            return false;
        }
        QuotedMessage quoted = (QuotedMessage) other;
        return this.sender.equals(quoted.sender) && this.text.equals(quoted.text) && this.mediaKind == quoted.mediaKind
                && java.util.Objects.equals(this.primaryLabel, quoted.primaryLabel)
                && java.util.Objects.equals(this.secondaryLabel, quoted.secondaryLabel)
                && java.util.Objects.equals(this.statusLabel, quoted.statusLabel);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.sender, this.text, this.mediaKind, this.primaryLabel, this.secondaryLabel, this.statusLabel);
    }

    @Override
    public String toString() {
        return "QuotedMessage(sender=" + this.sender + ", text=" + this.text + ", mediaKind=" + this.mediaKind
                + ", primaryLabel=" + this.primaryLabel + ", secondaryLabel=" + this.secondaryLabel
                + ", statusLabel=" + this.statusLabel + ")";
    }
}
