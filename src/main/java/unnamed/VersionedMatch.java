package unnamed;

/**
 * One match of SpeakableText.COLLAPSE_PATTERN in a speech text (MarkdownSpeechRenderer.collapseAndTrim):
 * the matched range [start, end) and keepStart, the offset from which the match's own text is kept
 * after the one space that replaces the part before it.
 */
public final class VersionedMatch {
    public final int start;
    public final int end;
    public final int keepStart;

    public VersionedMatch(int start, int end, int keepStart) {
        this.start = start;
        this.end = end;
        this.keepStart = keepStart;
    }
}
