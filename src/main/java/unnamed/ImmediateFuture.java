package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that is done from the start (camera-core's immediate futures, under the name the camera
 * code uses): kind 0 succeeded with its value, kind 1 failed, its value the cause (or none).
 * ji4 and ImmediateScheduledFuture are its kinds under the names their callers use.
 */
public class ImmediateFuture implements ListenableFuture {
    public final Object value;
    public final byte kind;

    public ImmediateFuture(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object get() throws ExecutionException {
        if (kind == 1) {
            throw new ExecutionException(value instanceof Throwable ? (Throwable) value : null);
        }
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    /** Runs the listener on the executor at once: the future is already done. */
    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
