/*
 * Holds text patterns for recognising keys and addresses, plus the prefixes of bech32-encoded
 * items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.text.Regex;

public abstract class NostrKeyPatterns {

    /**
     * The 32 characters of the bech32 data alphabet.
     */
    public static final Set bech32Charset = TextHelpers.charSetOf("qpzry9x8gf2tvdw0s3jn54khce6mua7l");

    public static final Regex hexKeyPattern = new Regex("^[0-9a-fA-F]{64}$");
    /**
     * Finds a run of 64 hex characters, in any case, that does not touch a letter, digit,
     * underscore or hyphen.
     */
    public static final Regex hexKeyInTextPattern = new Regex("(?i)(?<![\\p{L}\\p{N}_-])[0-9a-f]{64}(?![\\p{L}\\p{N}_-])");
    public static final Regex emailPattern = new Regex("[^@\\s]+@[^@\\s]+");
    public static final List nostrBech32Prefixes = ArithmeticGuard.listOf(new String[]{"nprofile1", "nsec1", "note1", "nevent1", "naddr1"});
    /**
     * npub1 comes first, followed by the five other prefixes.
     */
    public static final ArrayList allNostrPrefixes = ListHelpers.concat(ArithmeticGuard.listOfSingle("npub1"), nostrBech32Prefixes);

    public static RejectResult invalidOrAmbiguousError() {
        return new RejectResult(InputValidationError.InvalidOrAmbiguous);
    }
}
