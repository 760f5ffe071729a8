package unnamed;

/**
 * Makes the fixed worker pools of MainDispatchers (SMALL_POOL of 2 threads, LARGE_POOL of 1) and
 * ThemeProvider's fallback pool of 3.
 */
public final class PoolFactory {
    private PoolFactory() {
    }

    public static DispatcherPool create(int threads) {
        return new DispatcherPool(threads);
    }
}
