/*
 * Checks joinToString's flag argument. With flag 1 the passed separator gives way to a comma.
 * Flags 2, 4 and 32 drop the bracketed prefix, the postfix and the transform while keeping the
 * passed separator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class CollectionTextKtTest {
    @Test
    public void joinsInBracketsOnTheirOwnLinesByDefault() {
        assertEquals("[\n\ta, b\n]", CollectionTextKt.joinToString(Arrays.asList("a", "b"), "|", null, 1));
    }

    @Test
    public void flagsDropThePrefixPostfixAndTransformAndPassedValuesAreKept() {
        assertEquals("a|7|c", CollectionTextKt.joinToString(Arrays.asList("a", 7, 'c'), "|", v -> "x", 2 | 4 | 32));
        assertEquals("[\n\tA;B\n]", CollectionTextKt.joinToString(Arrays.asList("a", "b"), ";", v -> ((String) v).toUpperCase(), 0));
    }
}
