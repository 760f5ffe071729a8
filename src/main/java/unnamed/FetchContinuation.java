/*
 * Continuation for ViewportIndexHandler.handleIndexChange: on resume it stores the result, sets
 * the top bit of label, and calls handleIndexChange again with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends zy1 {

    public Object result;
    public int label;
    public final ViewportIndexHandler owner;

    public FetchContinuation(ViewportIndexHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.handleIndexChange(0, this);
    }
}
