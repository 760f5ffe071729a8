package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends Continuation3 {
    public ConversationUiState session;
    public int total;
    public int index;
    public ChatScope snapshot;
    public Object result;
    public int stateBits;
    public String query;

    public ScanContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as being resumed
        this.stateBits |= Integer.MIN_VALUE;
        return ConversationTimelineKt.resume(null, null, null, null, null, null, null, this);
    }
}
