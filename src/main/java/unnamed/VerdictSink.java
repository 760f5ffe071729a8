package unnamed;

/**
 * Receives the range verdict found for a voice and locale key (DictationDialogs.buildLocalizedKey:
 * the localized key's verdict, else the plain key's, or null when neither was recorded); the
 * read-aloud controller keeps one (its localeLabels) and reads the last verdict back.
 */
public final class VerdictSink {
    public Boolean verdict;

    public VerdictSink() {
    }

    public final void d(Boolean verdict) {
        this.verdict = verdict;
    }
}
