package unnamed;

/**
 * A read-aloud state in which speech is paused (PausedSessionState): the transport bar offers play.
 */
public interface SeekGroupState extends GroupState {
}
