package unnamed;

import kotlin.text.Regex;

/** Matching of the hex keys (pubkeys) that rows and comparators compare. */
public final class TextMatching {
    private TextMatching() {
    }

    /** A key as the core gives it: 64 hex digits. */
    public static final Regex PATTERN = new Regex("[0-9a-fA-F]{64}");

    /** Whether two keys name the same key: equal but for case and surrounding blanks (ListItemContent: the user's own reaction). */
    public static boolean equalKeys(String first, String second) {
        return first != null && second != null && first.trim().equalsIgnoreCase(second.trim());
    }

    /** Whether both are keys (PATTERN) and name the same key (OperationDispatcher's default mode). */
    public static boolean matches(String first, String second) {
        return PATTERN.matches(first.trim()) && PATTERN.matches(second.trim()) && equalKeys(first, second);
    }
}
