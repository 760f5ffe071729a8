/*
 * Resumption frame for AccountRepository.resolveDraft: it holds the repository, the resumed
 * result, a step label and fields for four strings and a draft. invokeSuspend re-enters
 * resolveDraft with nulls and itself as the continuation.
 */
package unnamed;

import dev.ipf.marmotkit.MessageDraftFfi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendDraftContinuation extends ContinuationFrame {

    public String savedFirst;

    public String savedSecond;

    public String savedThird;

    public String savedFourth;
    public MessageDraftFfi savedDraft;
    public Object result;

    public int label;
    public final AccountRepository repository;

    public SendDraftContinuation(AccountRepository accountRepository, Continuation continuation) {
        super(continuation);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so resolveDraft can tell this frame apart from a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.resolveDraft(null, null, null, null, this);
    }
}
