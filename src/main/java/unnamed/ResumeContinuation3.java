/*
 * Continuation for AccountRepository.registerNotificationListener: each resume stores the incoming
 * result, sets the top bit of resumeFlags and calls registerNotificationListener again with null
 * and this continuation, returning what that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends Continuation2 {
    public ShutdownRequest state;
    public Object result;
    public int resumeFlags;
    public final AccountRepository owner;

    public ResumeContinuation3(AccountRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.registerNotificationListener(null, this);
    }
}
