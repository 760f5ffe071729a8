package unnamed;

/**
 * The listener that ExecutorListenable adds with an executor and removes by itself.
 */
public interface Listener2 {
}
