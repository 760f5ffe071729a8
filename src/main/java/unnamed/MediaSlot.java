package unnamed;

import android.net.Uri;

public final class MediaSlot extends UriProvider {
    public final AttachmentRef slot;
    public final Uri uri;
    /** The slot and its uri under the send preview's names (MediaPreviewContent). */
    public final AttachmentRef ref;
    public final Uri previewUri;
    /** The slot's id and its uri under the names the slots' saver key reads (OpcodeFunction 8: "media-slots-v1:"). */
    public final String key;
    public final Uri value;

    /**
     * uri is read from slot once, here; a null slot throws at this line.
     */
    public MediaSlot(AttachmentRef slot) {
        this.slot = slot;
        this.uri = slot.uri;
        this.ref = slot;
        this.previewUri = this.uri;
        this.key = slot.id;
        this.value = this.uri;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality and hashCode depend on slot only; the cached uri is not compared.
        return (other instanceof MediaSlot) && UiUtils.equalsNullSafe(this.slot, ((MediaSlot) other).slot);
    }

    @Override
    public final int hashCode() {
        // slot cannot be null here, since the constructor already dereferenced it.
        return this.slot.hashCode();
    }

    @Override
    public final String toString() {
        return "Media(slot=" + this.slot + ")";
    }
}
