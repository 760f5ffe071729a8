package unnamed;

/**
 * A piece of annotated text (compose-ui's AnnotatedString.Range under the name ValueMapper 6 reads it by): the
 * annotation or style [item] over the characters from [start] up to [end].
 */
public final class AnnotatedRange {
    public final int start;
    public final int end;
    public final Object item;

    public AnnotatedRange(int start, int end, Object item) {
        this.start = start;
        this.end = end;
        this.item = item;
    }
}
