package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The frame of ValueCombiner.refresh: the sources, how many, the one at index that was asked, and the resumed result. */
public final class CombineFrame extends ContinuationImpl {
    public final ValueCombiner owner;
    public Object result;
    public int label;
    public List items;
    public Object source;
    public int index;
    public int count;

    public CombineFrame(ValueCombiner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.refresh(this);
    }
}
