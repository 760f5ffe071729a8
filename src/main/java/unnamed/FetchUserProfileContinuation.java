/*
 * Stores the state of AccountRepository.fetchUserProfile across suspension. invokeSuspend records
 * the resumed value, sets the sign bit of label, and calls the function again with null and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchUserProfileContinuation extends Continuation3 {

    /**
     * The repository whose fetchUserProfile is resumed.
     */
    public final AccountRepository owner;

    public String tag;

    public Object result;

    public int label;

    public FetchUserProfileContinuation(AccountRepository accountRepository, Continuation continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.fetchUserProfile(null, this);
    }
}
