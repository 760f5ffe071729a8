/*
 * Keeps NotificationReactionWorker.processReaction's state across suspensions: the worker,
 * reaction id, application, repository and notifier, plus flags and the last result.
 */
package unnamed;

import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import dev.ipf.whitenoise.android.notifications.NotificationReactionWorker;
import kotlin.coroutines.Continuation;

public final class NotificationReactionContinuation extends Continuation2 {

    public final NotificationReactionWorker worker;
    public String reactionId;
    public WhiteNoiseApplication app;
    public ReadyState reactionRepo;
    public MultiModeHelper notifier;
    public int flags;
    public Object result;

    public NotificationReactionContinuation(NotificationReactionWorker notificationReactionWorker, Continuation2 continuation) {
        super(continuation);
        this.worker = notificationReactionWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resuming stores the result, sets the sign bit of flags and calls processReaction again
        // with this continuation, passing null for every other argument.
        this.flags |= Integer.MIN_VALUE;
        return this.worker.processReaction(null, null, null, null, this);
    }
}
