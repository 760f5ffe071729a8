package unnamed;

/**
 * One of a message's attachments with its position among them (the media viewer's pages,
 * MediaUiUtils' buckets): the index and the attachment (the core's MediaAttachmentReferenceFfi, or a
 * PendingAttachment while it uploads).
 */
public final class MediaAttachment {
    public final int index;
    public final Object value;

    public MediaAttachment(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaAttachment && ((MediaAttachment) other).index == this.index
                && java.util.Objects.equals(((MediaAttachment) other).value, this.value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.index) * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public String toString() {
        return "MediaAttachment(index=" + this.index + ", value=" + this.value + ")";
    }
}
