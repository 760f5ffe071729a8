package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that is done from the start (camera-core's immediate futures, under the name the camera
 * code uses): kind 0 succeeded with its value, kind 1 failed, its value the cause (or none).
 * {@link #Z} is the one succeeded with null (CompositeHandler's finished shutdown).
 */
public final class ji4 implements ListenableFuture<Object> {
    public static final ji4 Z = new ji4(null, (byte) 0);

    public final Object value;
    public final byte kind;

    public ji4(Object value, byte kind) {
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
