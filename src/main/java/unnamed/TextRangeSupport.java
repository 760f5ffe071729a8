package unnamed;

/** TextRange's collapsed range at 0 (TextRange.Zero), as PainterAction reads its start. */
public final class TextRangeSupport {
    public static final int defaultValue = 0;

    private TextRangeSupport() {
    }
}
