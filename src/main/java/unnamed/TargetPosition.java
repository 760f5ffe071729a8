package unnamed;

/**
 * Where PlaybackSession.replaceWindow resumes in the fresh window's target entry when no sentence
 * is asked for: its first chunk, or else the first chunk of its last sentence.
 */
public enum TargetPosition implements ResolveContext {
    First,
    Last;

    @Override
    public TargetPosition position() {
        return this;
    }
}
