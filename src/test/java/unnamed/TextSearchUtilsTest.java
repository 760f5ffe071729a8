/*
 * Checks TextSearchUtils.containsIgnoreCase, which matches across case and whitespace runs but
 * finds nothing for an all-blank term or for a term that starts after 4096 characters. Also checks
 * searchableKinds, which holds kind 9 but not 7.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TextSearchUtilsTest {
    @Test
    public void aTermMatchesIgnoringCaseAndWhitespaceRuns() {
        assertTrue(TextSearchUtils.containsIgnoreCase("Say  Hello\n\tworld again", " hello  WORLD "));
        assertFalse(TextSearchUtils.containsIgnoreCase("hello world", "   "));
        assertFalse(TextSearchUtils.containsIgnoreCase("x".repeat(4096) + "needle", "needle"));
    }

    @Test
    public void onlyTheListedEventKindsAreSearched() {
        assertTrue(TextSearchUtils.searchableKinds.contains(ULongBoxes.box(9L)));
        assertFalse(TextSearchUtils.searchableKinds.contains(ULongBoxes.box(7L)));
    }
}
