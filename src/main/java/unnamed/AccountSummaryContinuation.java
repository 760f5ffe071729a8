/*
 * Holds the locals of a suspended call on AccountRepository. When resumed, it stores the incoming
 * result, sets the sign bit of stateBits and calls owner.i again, passing itself as the
 * continuation.
 */
package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountSummaryContinuation extends Continuation3 {
    public final AccountRepository owner;
    public Object result;
    public int stateBits;
    public AccountSummaryFfi summary;

    public AccountSummaryContinuation(AccountRepository repository, Continuation continuation) {
        owner = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // The sign bit marks this object as being resumed rather than newly created.
        stateBits |= 0x80000000;
        return owner.i(null, this);
    }
}
