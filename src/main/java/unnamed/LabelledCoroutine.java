/*
 * Continuation object for GroupDetailsKt.refreshMlsState that keeps two MutableState references
 * across suspension; resuming records the value and calls refreshMlsState with null arguments and
 * itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class LabelledCoroutine extends Continuation2 {


    public Object result;
    public int label;
    public MutableState firstRef;
    public MutableState secondRef;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GroupDetailsKt.refreshMlsState(null, null, null, null, this);
    }

    public LabelledCoroutine(CoroutineContinuation continuation) {
        super(continuation);
    }

}
