/*
 * Checks SyllableCounter.countSyllables on sample words. A run of vowels counts once and a final y
 * counts as a vowel. Silent -ed and -e endings add nothing. A word with letters counts at least
 * one syllable, and one without letters counts none.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SyllableCounterTest {
    @Test
    public void countsEachRunOfVowelsOnceWithAFinalYAsAVowel() {
        assertEquals(2, SyllableCounter.countSyllables("beauty"));
        assertEquals(1, SyllableCounter.countSyllables("yes"));
    }

    @Test
    public void silentEdAndEEndingsAddNoSyllable() {
        // The trailing "!" still gives one syllable, so punctuation adds nothing.
        assertEquals(1, SyllableCounter.countSyllables("jumped!"));
        assertEquals(2, SyllableCounter.countSyllables("wanted"));
        assertEquals(1, SyllableCounter.countSyllables("make"));
        assertEquals(2, SyllableCounter.countSyllables("table"));
        assertEquals(1, SyllableCounter.countSyllables("horse"));
        assertEquals(2, SyllableCounter.countSyllables("horses"));
    }

    @Test
    public void aWordWithLettersCountsAtLeastOneAndOneWithoutCountsNone() {
        assertEquals(1, SyllableCounter.countSyllables("hmm"));
        assertEquals(0, SyllableCounter.countSyllables("42"));
    }
}
