package unnamed;

import java.util.List;

/**
 * A read-aloud passage as SettingsScreenLambda 23 (the span query that SpanMatcher.createSpanQuery builds)
 * reads it: its key (the message id), the projection it was read from (documentId), the sentence index
 * whose highlights it anchors to, and its visible spans (passages). Passage is the one kind.
 */
public abstract class MediaPreviewItem {
    public final String key;
    public final String documentId;
    public final int anchors;
    public final List passages;

    protected MediaPreviewItem(String key, String documentId, int anchors, List passages) {
        this.key = key;
        this.documentId = documentId;
        this.anchors = anchors;
        this.passages = passages;
    }
}
