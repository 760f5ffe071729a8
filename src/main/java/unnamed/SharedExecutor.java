package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor that runs each task at once on the calling thread (a direct executor): the listener executor of
 * CloseableHolder's frame results, and the executor MultiHolder 12 builds its coroutine dispatcher over.
 */
public final class SharedExecutor implements Executor {
    public static final SharedExecutor INSTANCE = new SharedExecutor();

    private SharedExecutor() {
    }

    public static SharedExecutor getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
