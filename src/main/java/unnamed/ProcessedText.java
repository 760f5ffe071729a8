package unnamed;

import java.util.List;

/**
 * A run's text as DescriptionUtils speaks it: the spoken text with its spans, and the ranges that
 * are read as separate chunks (empty: the whole text is one). The flag is true when the ranges are
 * a diagram's edge pairs.
 */
public final class ProcessedText {
    public final boolean hasPairs;
    public final AnnotatedText annotated;
    public final List highlights;

    public ProcessedText(boolean hasPairs, AnnotatedText annotated, List highlights) {
        this.hasPairs = hasPairs;
        this.annotated = annotated;
        this.highlights = highlights;
    }
}
