package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendBooleanAction {
    public abstract Object runSuspend(boolean value, Continuation continuation);
}
