package unnamed;

/**
 * Finds a connection for a call (MultiAdapter's sequential form): takeNextItem tries the loader's
 * plans one after another until one connects.
 */
public interface ConnectionFinder {
    NetConnection takeNextItem();

    ConnectionPlanner getLoader();
}
