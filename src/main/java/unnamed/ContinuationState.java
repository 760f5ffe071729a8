/*
 * Keeps CoroutineHelpers.run's saved locals and label between suspensions and re-enters run on
 * resume.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Suspension state of {@link CoroutineHelpers#run}.
 */
public final class ContinuationState extends Continuation2 {
    public Function0 callback;
    public ArrayList items;
    public oq7 scrollState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so run continues from these fields rather than from its
        // null arguments.
        this.label |= 0x80000000;
        return CoroutineHelpers.run(null, null, null, this);
    }

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }
}
