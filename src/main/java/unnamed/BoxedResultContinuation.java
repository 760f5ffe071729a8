package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * GroupSuspendAdapter.fetchResultBoxed's frame (the adapter's kind 7: CacheStore.fetchResult, whose result
 * comes back boxed): the state number and the value it was resumed with. A resumption runs the adapter's
 * call again with the sign bit set on the label; that pass reads only the boxed result, not the key.
 */
public final class BoxedResultContinuation extends ContinuationImpl {
    public final Function2 owner;
    public int label;
    public Object result;

    public BoxedResultContinuation(Function2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke("", this);
    }
}
