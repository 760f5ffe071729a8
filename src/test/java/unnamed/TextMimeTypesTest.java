/*
 * Checks TextMimeTypes.startsWith against its byte-order-mark constants. A match needs every
 * prefix byte in place, an array shorter than the prefix never matches, and an empty prefix
 * matches an empty array.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TextMimeTypesTest {
    @Test
    public void aByteOrderMarkIsFoundOnlyWhenEveryPrefixByteMatches() {
        assertTrue(TextMimeTypes.startsWith(new byte[]{-17, -69, -65, 'a'}, TextMimeTypes.utf8Bom));
        assertFalse(TextMimeTypes.startsWith(new byte[]{-17, -69, 'a'}, TextMimeTypes.utf8Bom));
        assertFalse(TextMimeTypes.startsWith(new byte[]{-2, -2}, TextMimeTypes.utf16LeBom));
        assertTrue(TextMimeTypes.startsWith(new byte[0], new byte[0]));
    }

    @Test
    public void bytesShorterThanThePrefixNeverMatch() {
        assertFalse(TextMimeTypes.startsWith(new byte[]{-17, -69}, TextMimeTypes.utf8Bom));
    }
}
