/*
 * Checks that MappedText keeps each character's source index through line splitting and prefix
 * cutting. splitLines treats "\r\n", "\r" and "\n" each as one break, and take never splits a
 * surrogate pair.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MappedTextTest {
    /**
     * Maps each character to its own index, so the sources show where each kept character came
     * from.
     */
    private static MappedText mapped(String text) {
        List<Integer> sources = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            sources.add(i);
        }
        return new MappedText(text, sources);
    }

    @Test
    public void splitsLinesAtEachKindOfBreakKeepingTheSources() {
        // The string has three breaks, "\r\n" after a, "\r" after b and "\n" after c, giving "a",
        // "b", "c" and a final empty line. b sits at index 3 because "\r\n" counts as one break.
        List<?> lines = mapped("a\r\nb\rc\n").splitLines();
        assertEquals(4, lines.size());
        assertEquals(new MappedText("b", Arrays.asList(3)), lines.get(1));
        assertEquals(new MappedText("c", Arrays.asList(5)), lines.get(2));
        assertEquals(MappedText.EMPTY, lines.get(3));
    }

    @Test
    public void takeCutsWithoutSplittingASurrogatePair() {
        MappedText text = mapped("a\uD83D\uDE00b");
        // Index 1 starts a surrogate pair, so cutting at 2 stops before the pair and keeps only
        // "a".
        assertEquals("a", text.take(2).text);
        assertEquals(Arrays.asList(0, 1, 2), text.take(3).sources);
        // A length past the end returns the same instance, and 0 returns the shared EMPTY.
        assertSame(text, text.take(10));
        assertSame(MappedText.EMPTY, text.take(0));
    }
}
