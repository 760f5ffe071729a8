/*
 * Checks the constructor validation of two span types. TtsVisibleTextSpan throws
 * IllegalStateException for an empty range, a negative start or an empty leaf id. TtsTextRange
 * accepts an empty range but throws IllegalArgumentException when it is reversed or starts below
 * zero.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TtsTextSpansTest {
    @Test
    public void visibleSpansMustBeNonEmptyOrderedAndNamed() {
        assertEquals(1, new TtsVisibleTextSpan(0, 1, "leaf").end);
        assertEquals("visible spans must be non-empty and ordered",
                assertThrows(IllegalStateException.class, () -> new TtsVisibleTextSpan(3, 3, "leaf")).getMessage());
        // -1 to 2 is non-empty and ordered, so this throw comes from the negative start alone.
        assertThrows(IllegalStateException.class, () -> new TtsVisibleTextSpan(-1, 2, "leaf"));
        assertEquals("visible leaf ids must not be empty",
                assertThrows(IllegalStateException.class, () -> new TtsVisibleTextSpan(0, 1, "")).getMessage());
    }

    @Test
    public void textRangesMayBeEmptyButMustBeOrderedAndNonNegative() {
        assertEquals(3, new TtsTextRange(3, 3).end);
        assertThrows(IllegalArgumentException.class, () -> new TtsTextRange(3, 2));
        assertThrows(IllegalArgumentException.class, () -> new TtsTextRange(-1, 0));
    }
}
