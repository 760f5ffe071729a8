/*
 * Checks the Nostr bech32 prefix list and its order, and that the bech32 character set holds
 * exactly its 32 lowercase symbols.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class NostrKeyPatternsTest {
    @Test
    public void npubComesBeforeTheOtherBech32Prefixes() {
        // List equality checks order, so npub1 must stay first among the prefixes.
        assertEquals(Arrays.asList("npub1", "nprofile1", "nsec1", "note1", "nevent1", "naddr1"), NostrKeyPatterns.allNostrPrefixes);
    }

    @Test
    public void theBech32CharsetHoldsItsThirtyTwoLowercaseCharactersOnly() {
        assertEquals(32, NostrKeyPatterns.bech32Charset.size());
        assertTrue(NostrKeyPatterns.bech32Charset.contains('q'));
        // Bech32 leaves out b, so a charset containing it would accept invalid keys.
        assertFalse(NostrKeyPatterns.bech32Charset.contains('b'));
        // Only lowercase symbols are included, so uppercase letters are not members.
        assertFalse(NostrKeyPatterns.bech32Charset.contains('Q'));
    }
}
