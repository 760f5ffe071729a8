package unnamed;

import kotlin.coroutines.Continuation;

/**
 * One suspending call taking an argument and the caller's continuation.
 */
public interface SuspendableAction {
    Object runSuspending(Object obj, Continuation continuation);

    /**
     * The same call under the name a flow step hands its value on by and overrides (ProfileMatchFilter), with a
     * frame of the Java kind: runSuspending.
     */
    default Object emit(Object value, Continuation2 continuation) {
        return runSuspending(value, continuation);
    }
}
