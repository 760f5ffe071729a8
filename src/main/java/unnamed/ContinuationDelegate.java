/*
 * Resumption state for a suspending AccountRepository.processMedia call. invokeSuspend stores the
 * delivered result and sets the sign bit of stateFlags to mark a resume. It then re-enters
 * processMedia with null arguments and this object, which carries the saved state.
 */
package unnamed;

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationDelegate extends Continuation3 {
    public GroupId groupId;
    public AttachmentDownloadPriority handle;
    public Object result;
    public int stateFlags;
    public final AccountRepository repository;

    public ContinuationDelegate(AccountRepository accountRepository, Continuation3 continuation3) {
        super(continuation3);
        this.repository = accountRepository;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.processMedia(null, null, this);
    }
}
