package unnamed;

/**
 * A callback told when a phase of work starts and when it finishes.
 */
public interface TwoPhaseCallback {
    void start();

    void finish();
}
