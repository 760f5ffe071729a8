package unnamed;

/**
 * One search highlight across the joined selectable texts (TextUtils2.computeHighlightRanges): its
 * start in the joined text, its length (the terms and their separators), its offset within the
 * first text of the window, that text's key and the text itself.
 */
public final class HighlightRange {
    public final int start;
    public final int length;
    public final int offsetInText;
    public final String id;
    public final String text;

    public HighlightRange(int start, int length, int offsetInText, String id, String text) {
        this.start = start;
        this.length = length;
        this.offsetInText = offsetInText;
        this.id = id;
        this.text = text;
    }
}
