package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The slot of a job that is started on demand (SwitchableSuspendLambda's label 16 swaps a new job
 * into it, handing the previous one on).
 */
public final class LazyJobHolder {
    public final AtomicReference jobRef = new AtomicReference();
}
