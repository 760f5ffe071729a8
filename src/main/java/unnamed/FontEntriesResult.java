package unnamed;

/** A font family given as its font files (a font-family resource's font children, MessageUtils.parseFontFamily). */
public final class FontEntriesResult implements FontResult {
    public final FontEntry[] entries;

    public FontEntriesResult(FontEntry[] entries) {
        this.entries = entries;
    }
}
