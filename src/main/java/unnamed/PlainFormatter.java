package unnamed;

import java.util.LinkedHashMap;

/**
 * Reads prose aloud: the text as it is, except the few symbols of ENTRIES that a voice would skip,
 * which are spoken as their words (SpanFormatter.speak).
 */
public final class PlainFormatter {
    /** The prose symbols and their spoken words. */
    public static final LinkedHashMap<String, String> ENTRIES = new LinkedHashMap<>();

    static {
        ENTRIES.put("&", "and");
        ENTRIES.put("%", "percent");
        ENTRIES.put("\u2192", "to");
        ENTRIES.put("\u00d7", "times");
    }

    private PlainFormatter() {
    }

    public static AnnotatedText format(String text, String leafId, SpeechContext context) {
        return SpanFormatter.speak(text, leafId, ENTRIES);
    }
}
