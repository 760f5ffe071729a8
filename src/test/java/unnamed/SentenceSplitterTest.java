package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Locale;
import org.junit.Test;

/** The sentences a text is read aloud in: an abbreviation does not end one, and blank edges are trimmed off. */
public class SentenceSplitterTest {
    @Test
    public void aTitleAbbreviationStaysWithTheNameAfterIt() {
        assertEquals(Arrays.asList("We met Dr. Smith today.", "He waved."),
                SentenceSplitter.splitSentenceTexts("We met Dr. Smith today.  He waved.", Locale.US));
    }

    @Test
    public void aTrailingAbbreviationIsKeptAndBlankEdgesAreTrimmed() {
        assertEquals(Arrays.asList("Hello there.", "Ask Mrs."), SentenceSplitter.splitSentenceTexts("  Hello there. Ask Mrs.", Locale.US));
        assertEquals(0, SentenceSplitter.splitSentences("   ", Locale.US).size());
        SentenceSpan span = SentenceSplitter.trimRange(0, 7, " hi !  ");
        assertEquals(1, span.start);
        assertNull(SentenceSplitter.trimRange(0, 3, "   "));
    }
}
