/*
 * Continuation object for ToggleState.toggle that keeps two StateRef values and a text Handle
 * across suspension; resuming records the value and calls toggle(null, false, this).
 */
package unnamed;

public final class RetryCoroutine extends Continuation2 {
    public StateRef firstRef;
    public final ToggleState owner;
    public StateRef secondRef;
    public int label;
    public androidx.compose.foundation.text.Handle flow;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.toggle(null, false, this);
    }

    public RetryCoroutine(ToggleState firstRun, Continuation2 continuation) {
        super(continuation);
        this.owner = firstRun;
    }
}
