/*
 * A Kotlin continuation for NotificationReplyWorker.sendReply. On resumption it stores the
 * delivered result, marks label with the sign bit and calls sendReply again, passing itself so the
 * call can continue from the state it holds.
 */
package unnamed;

import dev.ipf.whitenoise.android.notifications.NotificationReplyWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplyContinuation extends Continuation3 {
    public final NotificationReplyWorker worker;
    public Object result;
    public int label;

    public ReplyContinuation(NotificationReplyWorker notificationReplyWorker, Continuation3 continuation3) {
        super(continuation3);
        this.worker = notificationReplyWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the lower bits of label, which record the suspension point,
        // stay intact.
        this.label |= Integer.MIN_VALUE;
        // Re-enters sendReply with a null first argument and this continuation. Its return value
        // becomes the result of this resumption.
        return this.worker.sendReply(null, this);
    }
}
