package unnamed;

/** A laid-out sentence as the read-aloud follow keeps it, with the layout version it was recorded at (stale versions are skipped). */
public final class TtsRecord {
    public final long version;
    public final TtsSentence sentence;

    public TtsRecord(long version, TtsSentence sentence) {
        this.version = version;
        this.sentence = sentence;
    }
}
