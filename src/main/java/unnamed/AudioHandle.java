package unnamed;

/**
 * An open audio source of a recording (BootstrapCoroutine 6 closes it before the voice recorder stops; 7 closes it
 * and returns the failure, if any, as a Result).
 */
public interface AudioHandle {
    void close();
}
