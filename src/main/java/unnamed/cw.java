package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * ui-text's AnnotatedString.Builder.MutableRange under R8's name: a style (an {@link im8} or an
 * annotation) over start..end of a text being built, whose end may still be open
 * (Integer.MIN_VALUE). {@link #b} closes it at the built text's length when still open and makes
 * the range that {@link fw} takes.
 */
public final class cw {
    private final Object item;
    private final int start;
    private final int end;
    private final String tag;

    public cw(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** Kotlin's default-argument form: bit 4 leaves the end open, bit 8 gives the empty tag. */
    public cw(Object item, int start, int end, int defaults) {
        this(item, start, (defaults & 4) != 0 ? Integer.MIN_VALUE : end, "");
    }

    public AnnotatedString.Range b(int defaultEnd) {
        int closedEnd = this.end == Integer.MIN_VALUE ? defaultEnd : this.end;
        if (closedEnd == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        Object style = this.item instanceof im8 ? ((im8) this.item).style : this.item;
        return new AnnotatedString.Range(style, this.start, closedEnd, this.tag);
    }
}
