package unnamed;

import java.text.BreakIterator;

/** The read-aloud controller's word boundaries (its sentenceSplitter): a word BreakIterator for the default locale. */
public final class WordBoundary {
    public final BreakIterator words;

    public WordBoundary() {
        this.words = BreakIterator.getWordInstance();
    }
}
