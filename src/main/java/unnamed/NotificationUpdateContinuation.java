/*
 * Continuation for the suspending NotificationTextResolver.buildGroupSystemMessage. The public
 * fields keep that call's values across a suspension, and state records where it stopped.
 * invokeSuspend stores the resumed value in result and calls back into the same method with this
 * object, so the call can continue from state.
 */
package unnamed;

import dev.ipf.marmotkit.NotificationUpdateFfi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationUpdateContinuation extends Continuation3 {
    public GroupRenameDiff scope;
    public NotificationUpdateFfi update;
    public GroupSystemEvent flow;
    public String title;
    public String subtitle;
    public String label;
    public String body;
    public boolean completed;
    public int state;
    public Object result;
    /**
     * The resolver that is re-entered each time this continuation resumes.
     */
    public final NotificationTextResolver handler;

    public NotificationUpdateContinuation(NotificationTextResolver notificationUpdateProcessor, Continuation3 continuation) {
        super(continuation);
        this.handler = notificationUpdateProcessor;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sign bit marks the call as resumed through this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.handler.buildGroupSystemMessage(null, null, false, this);
    }
}
