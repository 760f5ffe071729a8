package unnamed;

/**
 * One sentence of a text read aloud: the characters from start (inclusive) to end (exclusive) of
 * text, as SentenceSplitter.splitSentences and trimRange give them.
 */
public final class SentenceSpan {
    public final int start;
    public final int end;
    public final String text;

    public SentenceSpan(int start, int end, String text) {
        this.start = start;
        this.end = end;
        this.text = text;
    }
}
