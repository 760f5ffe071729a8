package unnamed;

import java.util.regex.Matcher;
import kotlin.text.MatchResult;

/** Kotlin's Matcher.findNext under the name the callers use: ChatEditPolicy.findMatch. */
public final class RegexUtils {
    private RegexUtils() {
    }

    /** The first match of the matcher's pattern in input at or after from, or null. */
    public static MatchResult find(Matcher matcher, int from, CharSequence input) {
        return ChatEditPolicy.findMatch(matcher, from, input);
    }
}
