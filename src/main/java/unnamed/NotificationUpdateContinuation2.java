package unnamed;

import dev.ipf.marmotkit.NotificationUpdateFfi;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationUpdateContinuation2 extends ContinuationImpl {
    public NotificationUpdateFfi L$0;
    public String L$1;
    public NotificationSource L$2;
    public String L$3;
    public NotificationChannelInfo L$4;
    public NotificationDisplayInfo L$5;
    public long J$0;
    public long J$1;
    public boolean Z$0;
    public boolean Z$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final AccountManager accountManager;

    public NotificationUpdateContinuation2(AccountManager accountManager, ContinuationImpl continuation) {
        super(continuation);
        this.accountManager = accountManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption. showNotification then
        // continues from the saved fields and the result stored above, rather than from the null
        // and zero arguments passed here.
        this.label |= Integer.MIN_VALUE;
        return this.accountManager.showNotification(null, null, 0L, 0L, false, null, this);
    }
}
