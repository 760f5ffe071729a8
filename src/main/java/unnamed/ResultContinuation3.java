/*
 * Resumes AccountRepository.refreshGroupState: invokeSuspend stores the incoming result, sets the
 * sign bit of resultPos, and calls refreshGroupState again with null, false and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation3 extends Continuation2 {
    public boolean flag;
    public Object result;
    public final AccountRepository owner;
    public int resultPos;

    public ResultContinuation3(AccountRepository accountRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultPos |= Integer.MIN_VALUE;
        return this.owner.refreshGroupState(null, false, this);
    }
}
