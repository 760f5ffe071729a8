package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx.coroutines' delay in its compiled form (CoroutineHelpers.delayMillis) under the name SuspendBlock calls it by. */
public final class Timing {
    public static Object delayMillis(long timeMillis, Continuation continuation) {
        return CoroutineHelpers.delayMillis(timeMillis, continuation);
    }

    private Timing() {
    }
}
