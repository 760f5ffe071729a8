package unnamed;

/**
 * The object a capture session's state (CaptureSessionState.captureLock) is guarded by. No file
 * calls a member of it.
 */
public final class CaptureLock {
}
