package unnamed;

/**
 * Where the read-aloud window resumes in its target entry when a fetched page is put in
 * (MultiAdapter.resolveMessageMatch hands it to PlaybackSession.apply): TargetPosition's first or last chunk.
 */
public interface SyncOptions {
    TargetPosition position();
}
