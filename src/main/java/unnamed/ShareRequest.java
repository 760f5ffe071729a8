package unnamed;

import java.util.List;

/**
 * What a share intent carries: its trimmed text, its MIME type and its stream URIs. MainActivity
 * drops a share without text or URIs.
 */
public final class ShareRequest {
    public final String text;
    public final String mimeType;
    public final List attachments;

    public ShareRequest(String text, String mimeType, List attachments) {
        this.text = text;
        this.mimeType = mimeType;
        this.attachments = attachments;
    }

    public final boolean hasContent() {
        return this.text != null || !this.attachments.isEmpty();
    }
}
