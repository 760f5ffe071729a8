/*
 * Forwards a success or failure result to a delegate callback and then shuts down the executor,
 * whichever of the two results arrives.
 */
package unnamed;

import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends ChatAppUtils {
    public final ChatAppUtils delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(ChatAppUtils delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable error) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onFailure(error);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onValue(MetadataRepo state) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onValue(state);
        } finally {
            executor.shutdown();
        }
    }
}
