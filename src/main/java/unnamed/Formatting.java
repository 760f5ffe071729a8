package unnamed;

import java.util.Locale;

/**
 * R8's shared pieces of the data classes' hashCode and toString, under the name that Formatting's callers
 * give them: the family of Formatter2, HashCombiner, ExceptionFactory and StringBuilders, whose
 * members these hand on to.
 */
public final class Formatting {
    private Formatting() {
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return Formatter2.combineInt(value, hash, multiplier);
    }

    public static String toLowerCase(Locale locale, String text, Locale locale2) {
        return Formatter2.lowercase(locale, text, locale2);
    }
}
