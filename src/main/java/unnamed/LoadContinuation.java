/*
 * Holds the locals of ChatController.load across suspension. invokeSuspend saves the resumed value
 * in pendingInput, sets the sign bit of state, and re-enters load with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends Continuation3 {

    public final ChatController owner;

    public StringBuilder buffer;

    public DeliveryStatus sink;

    public ObservableValue source;

    public String tag;

    public String name;

    public String label;

    public ChatController host;

    public Object result;
    public Object pendingInput;

    /**
     * Serves as the resume label. Its sign bit marks a resumption.
     */
    public int state;

    public LoadContinuation(ChatController owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.pendingInput = input;
        this.state |= 0x80000000;
        return owner.load(null, null, this);
    }
}
