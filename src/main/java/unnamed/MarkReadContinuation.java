/*
 * Coroutine continuation for NotificationMarkReadWorker.doWork that holds saved locals and the
 * resume state between suspensions.
 */
package unnamed;

import dev.ipf.whitenoise.android.notifications.NotificationMarkReadWorker;
import kotlin.coroutines.Continuation;

public final class MarkReadContinuation extends Continuation2 {
  public NotificationActionRetryStore L$0;
  public String L$1;
  public NotificationData L$2;
  public long J$0;
  public Object result;
  public int label;
  public final NotificationMarkReadWorker worker;

  public MarkReadContinuation(NotificationMarkReadWorker worker, Continuation2 continuation) {
    super(continuation);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label, the resume marker of Kotlin suspend state machines, then
    // re-enters doWork with this continuation.
    this.label |= Integer.MIN_VALUE;
    return this.worker.doWork(this);
  }
}
