package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** A release event's tags: a value is read only from the one tag of its name; hashes are 64 hex digits. */
public class Sha256UtilsTest {
    private static RelayEvent withTags(List<String>... tags) {
        return new RelayEvent("", "", 0L, 3063, Arrays.asList(tags), "", "");
    }

    @Test
    public void readsTheOnlyTagOfTheName() {
        RelayEvent event = withTags(Arrays.asList("x", "ab"), Arrays.asList("m", "application/vnd.android.package-archive"),
                Collections.singletonList("x"));
        // The "x" tag without a value is not counted against the one that has it.
        assertEquals("ab", Sha256Utils.findSingleTagValue(event, "x"));
        assertNull(Sha256Utils.findSingleTagValue(event, "url"));
    }

    @Test
    public void severalTagsOfTheNameGiveNoValue() {
        assertNull(Sha256Utils.findSingleTagValue(withTags(Arrays.asList("size", "1"), Arrays.asList("size", "2")), "size"));
    }

    @Test
    public void aHashIsSixtyFourHexDigitsInAnyCase() {
        String hash = "DDE6f3a1cc78b28365db41b5102043defb3c5320d8d8f3b9385a73eba83b2b30";
        assertTrue(Sha256Utils.isSha256Hex(hash));
        assertFalse(Sha256Utils.isSha256Hex(hash.substring(1)));
        assertFalse(Sha256Utils.isSha256Hex(hash.substring(1) + "g"));
    }
}
