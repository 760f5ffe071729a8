/*
 * Stores whatever value it receives into holder.value and then throws FlowAbortException with this
 * instance attached. Both opcode branches do exactly this, so runSuspending never returns
 * normally.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThrowingCallback implements SuspendableAction {
    public final ObservableValue holder;
    public final byte opcode;

    public ThrowingCallback(ObservableValue observableValue, byte b) {
        this.opcode = b;
        this.holder = observableValue;
    }

    @Override
    public final Object runSuspending(Object obj, Continuation continuation) {
        byte b = this.opcode;
        ObservableValue observableValue = this.holder;
        switch (b) {
            case 0:
                observableValue.value = obj;
                throw new FlowAbortException(this);
            default:
                observableValue.value = obj;
                throw new FlowAbortException(this);
        }
    }
}
