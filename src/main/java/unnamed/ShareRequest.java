package unnamed;

import java.util.List;

/**
 * What a share intent carries: its trimmed text, its MIME type and its stream URIs. MainActivity
 * drops a share without text or URIs. Once the shell takes it (ShareItem) it also has the id of
 * that request, which the share's jobs compare (DragRecognizer 12); a share just read from its
 * intent has none yet.
 */
public class ShareRequest {
    public final String text;
    public final String mimeType;
    public final List attachments;
    public final String id;

    public ShareRequest(String text, String mimeType, List attachments) {
        this(text, mimeType, attachments, null);
    }

    protected ShareRequest(String text, String mimeType, List attachments, String id) {
        this.text = text;
        this.mimeType = mimeType;
        this.attachments = attachments;
        this.id = id;
    }

    public final boolean hasContent() {
        return this.text != null || !this.attachments.isEmpty();
    }
}
