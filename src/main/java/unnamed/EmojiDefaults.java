package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The reaction picker's emoji row (ReactionComposables.ChatFilterTabs): the default quick reactions
 * (QuickReactions.kt) and the row made from a given list of emojis.
 */
public final class EmojiDefaults {
    /** The default quick reactions, in order. */
    public static final List<String> DEFAULT_EMOJIS = QuickReactionsKt.getDEFAULT_QUICK_REACTIONS();

    private EmojiDefaults() {
    }

    /** The given emojis, blank ones and repeats left out, in order; the defaults when none is left. */
    public static List<String> fromList(List<?> emojis) {
        LinkedHashSet<String> row = new LinkedHashSet<>();
        for (Object emoji : emojis) {
            if (emoji instanceof String && !((String) emoji).isBlank()) {
                row.add(((String) emoji).trim());
            }
        }
        return row.isEmpty() ? DEFAULT_EMOJIS : new ArrayList<>(row);
    }
}
