package unnamed;

import androidx.work.Operation;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * One enqueued work request's operation (BootstrapCoroutine 17 waits on each in turn): WorkManager's Operation's
 * result, which fails when the request could not be enqueued.
 */
public final class WorkRequestHandle {
    public final ListenableFuture result;

    public WorkRequestHandle(Operation operation) {
        this.result = operation.getResult();
    }
}
