package unnamed;

/** ParagraphWrapper's wrapping stopped at a line holding a grapheme longer than the limit: that line's key. */
public final class WrapFailure {
    public final String key;

    public WrapFailure(String key) {
        this.key = key;
    }
}
