/*
 * Holds the suspended locals of MediaViewsKt.submitReaction between suspensions. invokeSuspend
 * stores the resumed result, sets the sign bit of label, and calls submitReaction again with this
 * object so it continues from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NabContinuation extends Continuation3 {
    public ReactionOwner owner;
    public ReactionFlow flow;
    public ReactionCallback callback;
    public String signature;
    public long state;
    public Object result;
    public int label;

    public NabContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MediaViewsKt.submitReaction(null, null, 0L, null, null, null, this);
    }
}
