package unnamed;

/**
 * An operation's result that names the operation it answers (ReadyOperation overrides
 * getOperationId).
 */
public interface ReadyResult {
    long getOperationId();
}
