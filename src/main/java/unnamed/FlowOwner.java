package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The owner of a flow: the source whose state flow OpcodeFunction's kind 27 saves the current value
 * of. execute waits for the flow's first value (its frame is ContinuationWrapper3).
 */
public final class FlowOwner {
    public final FlowSource source;

    public FlowOwner(FlowSource source) {
        this.source = source;
    }

    /** The source's first value that is not null; a resumed frame hands back what it was resumed with. */
    public Object execute(Continuation<Object> continuation) {
        if (continuation instanceof ContinuationWrapper3 frame && (frame.label & Integer.MIN_VALUE) != 0) {
            CoroutineHelpers.throwOnFailure(frame.result);
            return frame.result;
        }
        return FlowKt.first(FlowKt.filterNotNull(source.state), new ContinuationWrapper3(this, continuation));
    }

    /** The source: the state flow it publishes its values in. */
    public static final class FlowSource {
        public final kotlinx.coroutines.flow.StateFlow<OpcodeFunction.FlowValue> state;

        public FlowSource(kotlinx.coroutines.flow.StateFlow<OpcodeFunction.FlowValue> state) {
            this.state = state;
        }
    }
}
