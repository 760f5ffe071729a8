package unnamed;

/**
 * A session's flush on dispose (CleanupTask 13): its two running jobs ([primaryJob], [secondaryJob], either may be
 * absent), which the flush cancels; the generation number, raised after they are cancelled so that late results of
 * those jobs can be told from the new ones; and the dispatcher whose queued work the flush then hands on.
 */
public final class SessionFlusher {
    /** What the flush hands the session's queued work to. */
    public interface Dispatcher {
        void flush();
    }

    public NonVoiceSessionCoordinator primaryJob;
    public NonVoiceSessionCoordinator secondaryJob;
    public final GroundingChunk generation;
    public final Dispatcher dispatcher;

    public SessionFlusher(GroundingChunk generation, Dispatcher dispatcher) {
        this.generation = generation;
        this.dispatcher = dispatcher;
    }

    public NonVoiceSessionCoordinator getPrimaryJob() {
        return primaryJob;
    }

    public NonVoiceSessionCoordinator getSecondaryJob() {
        return secondaryJob;
    }
}
