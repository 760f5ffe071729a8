package unnamed;

import kotlin.text.Regex;

/**
 * NIP-05 addresses: a local part of letters, digits, '.', '_' and '-', then '@' and a domain of at
 * least two labels. The bare domain (the root "_" name) matches too, so callers that want the
 * "name@" form also check for '@'.
 */
public final class AddressPatterns {
    public static final Regex addressPattern =
            new Regex("^(?:[A-Za-z0-9._-]+@)?[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?)+$");

    private AddressPatterns() {
    }

    public static boolean matchesAddress(String text) {
        return addressPattern.matches(text);
    }
}
