/*
 * Continuation passed to NotificationActionReceiver.handleReaction. When resumed, it stores the
 * result and calls handleReaction again with null arguments and itself.
 */
package unnamed;

import android.content.Context;

import dev.ipf.whitenoise.android.notifications.NotificationActionReceiver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationActionContinuation extends zy1 {
    public Context context;
    public long startTimeMs;
    public Object result;
    public int resultState;

    public final NotificationActionReceiver receiver;

    public NotificationActionContinuation(NotificationActionReceiver receiver, Continuation completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 of resultState and keeps its other bits; for example, 1 becomes 0x80000001.
        this.resultState |= Integer.MIN_VALUE;
        int noActionCode = NotificationActionReceiver.NO_ACTION_CODE;
        return receiver.handleReaction(null, null, null, this);
    }
}
