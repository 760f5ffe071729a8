package unnamed;

import java.util.List;

/**
 * A read-aloud state that waits for chunks (the TTS bar shows it as "Preparing…"): queue holds the state that playback
 * goes on with when they come, and is empty for a session that was only prepared, whose bar shows no controls yet.
 */
public abstract class QueueState implements GroupState {
    public final List<GroupState> queue;

    protected QueueState(List<GroupState> queue) {
        this.queue = queue;
    }
}
