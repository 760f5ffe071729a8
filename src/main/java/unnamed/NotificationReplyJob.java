/*
 * Holds the suspended state of NotificationReplyWorker.handleReply. The fields keep that
 * function's locals across suspension points, and label records where it stopped. On resumption,
 * invokeSuspend stores the delivered result and re-enters handleReply with this same object.
 */
package unnamed;

import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import dev.ipf.whitenoise.android.notifications.NotificationReplyWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationReplyJob extends zy1 {

    public WhiteNoiseApplication application;

    public NotificationData notificationData;

    public String accountId;

    public MultiModeHelper helper;

    public String groupId;

    public ReplyContext replyContext;

    public String replyText;

    public int savedInt;

    public Object result;

    public int label;

    public final NotificationReplyWorker worker;

    public NotificationReplyJob(NotificationReplyWorker notificationReplyWorker, Continuation continuation) {
        super(continuation);
        this.worker = notificationReplyWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, following the convention Kotlin
        // suspend state machines use to reuse their continuation.
        this.label |= Integer.MIN_VALUE;
        return this.worker.handleReply(this);
    }
}
