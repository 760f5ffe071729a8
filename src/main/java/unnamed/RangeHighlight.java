package unnamed;

import java.util.List;

/**
 * One range of a diagram's spoken text that is read as its own chunk (DescriptionUtils: an
 * "a points to b." pair), with the source spans of the nodes it names.
 */
public final class RangeHighlight {
    public final TtsTextRange range;
    public final List spans;

    public RangeHighlight(TtsTextRange range, List spans) {
        this.range = range;
        this.spans = spans;
    }
}
