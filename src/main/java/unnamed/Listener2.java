package unnamed;

/**
 * The listener that ExecutorListenable adds with an executor and removes by itself: an observer of the source's
 * values ({@link yp6}, as LatestValueDispatcher calls it).
 */
public interface Listener2 extends yp6 {
}
