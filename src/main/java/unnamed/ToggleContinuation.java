/*
 * Holds the two CursorState locals of ToggleState.toggle across suspension. invokeSuspend records
 * the resumed value, sets the sign bit of label, and re-enters toggle.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleContinuation extends Continuation3 {
    public CursorState cursor;
    public CursorState buffer;
    public Object result;
    public int label;
    /**
     * The toggle state whose toggle is resumed.
     */
    public final ToggleState owner;

    public ToggleContinuation(ToggleState toggleState, Continuation continuation) {
        super(continuation);
        this.owner = toggleState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.toggle(null, this);
    }
}
