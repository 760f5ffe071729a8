package unnamed;

/**
 * Character tests that NetworkHelpers.normalizeSecureWebSocketUrl makes on a relay URL's host: a host
 * (a name, an IPv4 address or an IPv6 literal without its brackets) holds no whitespace, control
 * characters or URL delimiters.
 */
public final class CharChecks {
    private CharChecks() {
    }

    public static boolean isInvalidHostChar(char c) {
        return Character.isWhitespace(c) || Character.isISOControl(c) || "/\\?#@[]%<>\"{}|^`".indexOf(c) >= 0;
    }
}
