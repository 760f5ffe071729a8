package unnamed;

import dev.ipf.marmotkit.NotificationUpdateFfi;
import kotlin.coroutines.Continuation;

public final class NotificationUpdateContinuation3 extends Continuation2 {

    public NotificationTask2 loginResult;
    public NotificationFirstPost firstPost;
    public NotificationUpdateFfi authStatus;
    public Object label;
    public int result;
    public long L$0;
    public boolean Z$0;
    public boolean Z$1;
    public final AccountRepository owner;

    public NotificationUpdateContinuation3(AccountRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        this.result = Integer.MIN_VALUE | this.result;
        return this.owner.showNotification(null, null, 0L, this);
    }
}
