package unnamed;

import android.net.Uri;

/** A picked document in the send preview (MediaPreviewContent): the uri it is read and previewed from. */
public final class PreviewSlot implements PendingMedia {
    public final Uri previewUri;

    public PreviewSlot(Uri previewUri) {
        this.previewUri = previewUri;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PreviewSlot && UiUtils.equalsNullSafe(this.previewUri, ((PreviewSlot) other).previewUri);
    }

    @Override
    public int hashCode() {
        return this.previewUri.hashCode();
    }

    @Override
    public String toString() {
        return "Document(uri=" + this.previewUri + ")";
    }
}
