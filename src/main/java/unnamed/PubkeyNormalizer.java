package unnamed;

import java.util.Locale;

public abstract class PubkeyNormalizer {

    public static final yq7 HEX_64_PATTERN = new yq7("^[0-9a-fA-F]{64}$");

    public static final yq7 SEPARATOR_PATTERN = new yq7("[,\\s]+");

    /**
     * Returns null for blank input or anything that is neither a profile link nor exactly 64 hex
     * digits. Bare hex is lowercased, but a profile link's key is returned as given.
     */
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
        if (!HEX_64_PATTERN.e(strC)) {
            return null;
        }
        string = strC.toLowerCase(Locale.ROOT);
        return string;
    }
}
