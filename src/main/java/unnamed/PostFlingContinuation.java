package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The frame of NestedScrollConnector.onPostFling: the velocity available to the fling, kept while the fling runs, and
 * the fling's answer; a resumed frame re-enters onPostFling with the sign bit of label set.
 */
public final class PostFlingContinuation extends Continuation2 {
    public final NestedScrollConnector owner;
    public long available;
    public Object result;
    public int label;

    public PostFlingContinuation(NestedScrollConnector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.onPostFling(0L, 0L, this);
    }
}
