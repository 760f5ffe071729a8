package unnamed;

public interface SuspendBooleanAction {
    public abstract Object runSuspend(boolean value, ContinuationHandle continuation);
}
