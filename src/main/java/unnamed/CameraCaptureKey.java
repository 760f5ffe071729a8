package unnamed;

/**
 * Which kind of parameters a capture session's request sets (BootstrapCoroutine kind 0 submits its 3A values as
 * DEFAULT); a later request of the same kind replaces the earlier one's values.
 */
public enum CameraCaptureKey {
    DEFAULT
}
