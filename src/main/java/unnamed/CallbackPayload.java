package unnamed;

/**
 * The result that ResultCallback2.onResult receives; no caller reads a member.
 */
public interface CallbackPayload {
}
