package unnamed;

import android.net.Uri;

/**
 * A picked attachment: its content Uri and the id of the slot it fills (SelectorMapper builds them
 * from the saved "slot id, uri" pairs; MarmotCallDispatcher3 keys a MediaSlot by the id).
 */
public final class AttachmentRef extends Attachment {
    public final Uri uri;
    /** The slot's id as the send preview's edited-source sets key it (MediaPreviewContent). */
    public final String sourceId;

    public AttachmentRef(Uri uri, String id) {
        super(id);
        this.uri = uri;
        this.sourceId = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentRef)) {
            return false;
        }
        AttachmentRef ref = (AttachmentRef) other;
        return this.uri.equals(ref.uri) && this.id.equals(ref.id);
    }

    @Override
    public int hashCode() {
        return this.uri.hashCode() * 31 + this.id.hashCode();
    }

    @Override
    public String toString() {
        return "AttachmentRef(uri=" + this.uri + ", id=" + this.id + ")";
    }
}
