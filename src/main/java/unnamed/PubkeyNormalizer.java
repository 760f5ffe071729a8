/*
 * Turns user input into a public key. Input that comes back empty from Formatter2.trimInput gives
 * null. A parsed profile link yields its pubkey unchanged. Otherwise only exactly 64 hex digits
 * pass, lowercased with Locale.ROOT.
 */
package unnamed;

import java.util.Locale;
import kotlin.text.Regex;

public abstract class PubkeyNormalizer {

    public static final Regex HEX_64_PATTERN = new Regex("^[0-9a-fA-F]{64}$");

    public static final Regex SEPARATOR_PATTERN = new Regex("[,\\s]+");

    public static String normalizePubkey(String str) {
        String strC = Formatter2.trimInput(str, str);
        String string;
        if (strC.length() == 0) {
            return null;
        }
        ProfileLink profileLink = OnboardingScreens.parseProfileLink(strC);
        if (profileLink != null) {
            return profileLink.pubkey;
        }
        if (!HEX_64_PATTERN.matches(strC)) {
            return null;
        }
        string = strC.toLowerCase(Locale.ROOT);
        return string;
    }
}
