package unnamed;

/**
 * ui-text's AnnotatedString.Range under R8's name, as ChatComposables.convert reads it: the style or annotation
 * ({@code a}) over {@code b}..{@code c} of a text, with its tag ({@code d}); convert makes the builder's
 * {@link cw} of it (MutableRange.fromRange).
 */
public final class ew {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public ew(Object a, int b, int c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
