package unnamed;

import java.util.List;

/**
 * A speakable projection's text with the id of the projection it comes from (SpanMatcher's annotation,
 * which SettingsScreenLambda 23 checks against a passage's projection). SegmentedText is the one kind.
 */
public abstract class TextAnnotation extends TextIndex {
    public final String documentId;

    protected TextAnnotation(String documentId, String text, List matches, List highlights) {
        super(text, matches, highlights);
        this.documentId = documentId;
    }
}
