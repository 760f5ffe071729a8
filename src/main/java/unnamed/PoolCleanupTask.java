package unnamed;

/**
 * The connection pool's closer (AudioFocusController's pool constructor keeps it, named after the
 * library): the pool it belongs to and its name. What the closer runs (the pool's cleanup) stands in
 * no file; nothing constructs the pool.
 */
public final class PoolCleanupTask {
    public final AudioFocusController pool;
    public final String name;

    public PoolCleanupTask(AudioFocusController pool, String name) {
        pool.getClass();
        name.getClass();
        this.pool = pool;
        this.name = name;
    }
}
