package unnamed;

import dev.ipf.marmotkit.MarmotInterface;
import dev.ipf.marmotkit.TimelineMessageQueryFfi;
import kotlin.UInt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The core call of the notification reply recovery's page (TimelinePageMapper, through
 * AccountManager.runFfi): the group's timeline messages after the recovery boundary (its time and
 * message id), at most limit of them, as the account reads them. A suspend lambda over the core,
 * written the way the compiler writes one.
 */
public final class ChatTimelineTask extends SuspendLambdaBase implements Function2 {
    public Object receiver;
    public final String accountIdHex;
    public final String groupIdHex;
    public final NotificationReplyRecoveryBoundary boundary;
    public final UInt limit;

    public ChatTimelineTask(String accountIdHex, String groupIdHex, NotificationReplyRecoveryBoundary boundary, UInt limit, Continuation continuation) {
        super(2, continuation);
        this.accountIdHex = accountIdHex;
        this.groupIdHex = groupIdHex;
        this.boundary = boundary;
        this.limit = limit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChatTimelineTask task = new ChatTimelineTask(this.accountIdHex, this.groupIdHex, this.boundary, this.limit, continuation);
        task.receiver = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatTimelineTask) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChatSupport.rethrowIfFailed(obj);
        return ((MarmotInterface) this.receiver).timelineMessages(this.accountIdHex, new TimelineMessageQueryFfi(this.groupIdHex, null, null, null,
                ULongBoxes.box(this.boundary.timelineAt), this.boundary.messageIdHex, this.limit, null));
    }
}
