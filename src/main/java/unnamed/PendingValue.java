package unnamed;

/**
 * A value SuspendingContinuation7 keeps across its suspension; no file reads a member of it, so
 * it declares none (as ImageLoadState).
 */
public interface PendingValue {
}
