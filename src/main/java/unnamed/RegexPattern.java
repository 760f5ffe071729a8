package unnamed;

import java.util.regex.Pattern;

/** A compiled pattern, as Kotlin's Regex(String) compiles it; RegexUtils.find runs it. */
public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }
}
