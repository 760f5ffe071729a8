/*
 * Classifies and normalizes Nostr key strings by prefix and shape only. nsec1 and npub1 keys need
 * a fixed 63-character form. ncryptsec1 keys need a body of 50 to 300 characters. All bodies are
 * drawn from a character set without b, i, o and 1.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class NostrKeyUtils {
    public static final Regex longKeyPattern = new Regex("^[ac-hj-np-z02-9]{50,300}$");
    public static final Regex shortKeyPattern = new Regex("^[ac-hj-np-z02-9]{58}$");

    public static KeyType parseKeyType(String input) {
        String text = Formatter2.normalizeInput(input, input);
        if (isValidBech32Key(text, "nsec1")) {
            return KeyType.SecretKey;
        }
        if (StringUtil.startsWith(text, "ncryptsec1", false)) {
            // 10 is the length of ncryptsec1; the remainder must be 50 to 300 allowed characters.
            String substring = text.substring(10);
            boolean z = false;
            if (longKeyPattern.matches(substring)) {
                z = true;
            }
            if (z) {
                return KeyType.EncryptedSecretKey;
            }
        }
        if (isValidBech32Key(text, "npub1")) {
            return KeyType.PublicKey;
        }
        return KeyType.Invalid;
    }

    public static boolean isValidBech32Key(String key, String prefix) {
        // Length 63 minus the prefix must equal the 58 characters shortKeyPattern accepts, so only
        // a five-character prefix such as npub1 can ever pass.
        if (key.length() == 63 && StringUtil.startsWith(key, prefix, false)) {
            String substring = key.substring(prefix.length());
            boolean z = false;
            if (shortKeyPattern.matches(substring)) {
                z = true;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    public static String normalizeNostrKey(String input) {
        CharSequence trimmed = StringUtils.trim(input);
        String key = trimmed.toString();
        if (key.length() == 0) {
            return null;
        }
        Regex profilePattern = ProfileLink.pattern;
        ProfileLink profile = OnboardingScreens.parseProfileLink(key);
        // A recognized profile link wins, and its key is returned without the key-type check
        // below.
        if (profile != null) {
            return profile.key;
        }
        if (StringUtil.startsWith(key, "nostr:", true)) {
            // drop(6) removes the six-character nostr: prefix. The returned key is this string
            // itself, not the form that parseKeyType normalizes internally.
            key = StringUtils.drop(6, key);
        }
        boolean z = parseKeyType(key) != KeyType.Invalid;
        if (z) {
            return key;
        }
        return null;
    }
}
