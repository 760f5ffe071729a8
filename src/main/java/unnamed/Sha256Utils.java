/*
 * Checks for 64-character hexadecimal strings and reads a single named tag value from a
 * RelayEvent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import kotlin.text.Regex;

public abstract class Sha256Utils {
    public static final Regex LOWER_HEX_64_PATTERN = new Regex("^[0-9a-f]{64}$");

    public static final boolean isSha256Hex(String s) {
        // The length check comes first, so a 63-character string returns false without running the
        // regex. Lowercasing with Locale.US lets uppercase digits A to F match the lowercase-only
        // pattern.
        if (s.length() == 64) {
            final Locale us = Locale.US;
            final String lowerCase = s.toLowerCase(us);
            return Sha256Utils.LOWER_HEX_64_PATTERN.matches(lowerCase);
        }
        return false;
    }

    // Returns the second element of the only tag whose first element equals the given name, or null if none or several match.
    /** The same under the name CompositeLambda reads an event's tag by. */
    public static final String tagValue(final RelayEvent event, final String s) {
        return findSingleTagValue(event, s);
    }

    public static final String findSingleTagValue(final RelayEvent event, final String s) {
        final List tags = event.tags;
        final ArrayList<Object> list = new ArrayList<Object>();
        final ListIterator iterator = tags.listIterator(0);
        while (iterator.hasNext()) {
            final List<?> tag = (List<?>) iterator.next();
            String value = null;
            // A tag counts only when its first element equals s and its second element is a
            // non-null value. Tags that are too short or carry no value are skipped.
            if (UiUtils.equalsNullSafe(ListUtils.firstOrNull(tag), s)) {
                value = (String) ListUtils.getOrNull(1, tag);
            }
            if (value != null) {
                list.add(value);
            }
        }
        // Example with s = "e": [["e","x"],["e","y"]] gathers two values and returns null, while
        // [["e","x"],["p","y"]] returns "x".
        final boolean empty = list.isEmpty();
        final MultipleMatches multiple = MultipleMatches.INSTANCE;
        final NoMatch none = NoMatch.INSTANCE;
        OptionalValue match;
        if (empty) {
            match = none;
        }
        else if (list.size() == 1) {
            match = new Present((String) list.get(0));
        }
        else {
            match = multiple;
        }
        if (match instanceof Present) {
            return ((Present) match).value;
        }
        // Only a match that is neither Present, none nor multiple reaches unreachable.
        if (!match.equals(none) && !match.equals(multiple)) {
            ErrorReporter2.unreachable();
        }
        return null;
    }

    /** isSha256Hex under the name CompositeLambda calls it by. */
    public static boolean isSha256(String s) {
        return isSha256Hex(s);
    }
}
