/*
 * Forwards each value a single-argument callback receives to handler, branching on caseId: 0
 * treats it as a PointerInputChange, passes it on with a float taken from its packed value and
 * then consumes it, while any other id passes a state's current value together with its input
 * mapped through defaultPair.second. Both branches return tp9.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class ForwardingConsumer implements Function1 {
    public final byte caseId;
    public final oy3 handler;

    public ForwardingConsumer(oy3 function2, byte b) {
        this.caseId = b;
        this.handler = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                PointerInputChange sampleEntry = (PointerInputChange) obj;
                // The low 32 bits of the packed value hold the float bits
                this.handler.m(sampleEntry, Float.intBitsToFloat((int) (SampleFinishCheck.packedValue(sampleEntry, false) & 4294967295L)));
                sampleEntry.consume();
                return tp9.a;
            default:
                FlowPair flowPair = Arrangement2.defaultPair;
                StateEntry stateEntry = (StateEntry) obj;
                this.handler.invoke(stateEntry.state.getValue(), flowPair.second.invoke(stateEntry.input));
                return tp9.a;
        }
    }
}
