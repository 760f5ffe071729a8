package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A suspending step that a job runs and is resumed from (ResumeContinuation2 is the frame of handle): the step, a
 * suspend function of no argument, run once and its value handed back. Reading chosen: nothing else names it; the frame
 * keeps no locals, so handle has one suspension.
 */
public final class ResumeHandler {
    /** The step: a suspend () -> Any?, compiled as a Function1 over its continuation. */
    public final Function1 step;

    public ResumeHandler(Function1 step) {
        this.step = step;
    }

    /** Runs the step; its value once it is done (its failure is thrown). */
    public Object handle(Continuation continuation) {
        ResumeContinuation2 frame;
        if (continuation instanceof ResumeContinuation2 resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            resumed.label -= Integer.MIN_VALUE;
            frame = resumed;
        } else {
            frame = new ResumeContinuation2(this, continuation);
        }
        if (frame.label == 0) {
            frame.label = 1;
            // The value, or the suspension marker until the frame is resumed with it.
            return this.step.invoke(frame);
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
