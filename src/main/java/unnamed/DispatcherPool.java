package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * A fixed number of worker threads and the coroutine dispatcher that runs on them (PoolFactory.create).
 * The threads start as work arrives and end with close().
 */
public final class DispatcherPool {
    public final int threads;
    public final ExecutorService executor;
    public final ExecutorCoroutineDispatcher dispatcher;

    public DispatcherPool(int threads) {
        this.threads = threads;
        this.executor = Executors.newFixedThreadPool(threads);
        this.dispatcher = ExecutorsKt.from(executor);
    }

    public void close() {
        dispatcher.close();
    }
}
