/*
 * Continuation that resumes AccountManager.applyContentUpdate after a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends Continuation2
{
    public Object result;
    public int label;
    public final AccountManager owner;

    public SuspendingContinuation2(AccountManager accountManager, Continuation completion)
    {
        super(completion);
        this.owner = accountManager;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption. The method is then
        // re-entered with this continuation and null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyContentUpdate(null, null, null, this);
    }
}
