package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.YieldKt;

/**
 * The owner class that the app's function references name (AccountSwitchHandler's
 * switchAccountDirectly, ProfileSheetAction, QuickAccountSwitchRequest, ScrollAnchorTask): the file
 * classes of the referenced functions, merged into one. A reference names it for reflection only,
 * so it holds no members of its own there. ParagraphWrapper takes it as its cancellation check
 * (CancellationLambda): check() gives true once the work is to stop.
 */
public abstract class CancellationCheck implements Function0 {
    protected CancellationCheck() {
    }

    public abstract Object check();

    /** The check as the Function0 that DescriptionUtils.describe takes for its cancel check. */
    @Override
    public Object invoke() {
        return check();
    }

    /**
     * A point where a cancelled coroutine stops: it gives way once (kotlinx's yield, which throws when the job is
     * cancelled). ResumableContinuation is its frame: it keeps nothing across the suspension, and a resumed frame
     * only rethrows a failure. Reading chosen (no caller decides it): the first argument is not read.
     */
    public static Object run(Object unused, Continuation continuation) {
        if (continuation instanceof ResumableContinuation frame && (frame.stateBits & Integer.MIN_VALUE) != 0) {
            ResultKt.throwOnFailure(frame.result);
            return Unit.INSTANCE;
        }
        return YieldKt.yield(new ResumableContinuation(continuation));
    }
}
