package unnamed;

/**
 * The signal that a held file is no longer wanted (StateUpdater 13: on it, the file the state holds is deleted and
 * the state cleared).
 */
public interface ResetSignal {
}
