package unnamed;

/**
 * One sentence (or code line) of a joined run that DescriptionUtils speaks as its own chunk: its key
 * (source revision, verbalizer version, ordinal and start), its ordinal, its range in the joined
 * text and the role of the run.
 */
public final class SegmentCandidate {
    public final String key;
    public final int ordinal;
    public final TtsTextRange range;
    public final ContentKind2 role;

    public SegmentCandidate(String key, int ordinal, TtsTextRange range, ContentKind2 role) {
        this.key = key;
        this.ordinal = ordinal;
        this.range = range;
        this.role = role;
    }
}
