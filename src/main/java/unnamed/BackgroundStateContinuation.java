/*
 * Continuation that resumes AccountRepository.publishProfileName. invokeSuspend saves the resumed
 * value, sets the sign bit of label and calls publishProfileName again with a null name and
 * itself, so progress is read back from these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackgroundStateContinuation extends zy1 {
    public String pendingName;
    public Object result;
    public int label;
    public final AccountRepository owner;

    public BackgroundStateContinuation(AccountRepository accountRepository, Continuation completion) {
        this.owner = accountRepository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.publishProfileName(null, this);
    }
}
