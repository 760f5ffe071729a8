/*
 * Signals cancellation as a CancellationException that keeps the job. The field is transient, so
 * serializing the exception drops it.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/// 任务取消异常，携带触发取消的具体任务
public final class JobCancellationException extends CancellationException {
    public final transient Job job;

    public JobCancellationException(String detailMessage, Job coroutine) {
        super(detailMessage);
        this.job = coroutine;
    }
}
