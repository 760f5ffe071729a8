package unnamed;

/** A running session job that a flush cancels (CleanupTask 13). */
public interface NonVoiceSessionCoordinator {
    void cancel(java.util.concurrent.CancellationException cause);
}
