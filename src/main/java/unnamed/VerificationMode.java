package unnamed;

/** What a failed check does (window-core's VerificationMode): throw, log, or nothing. */
public enum VerificationMode {
    STRICT,
    LOG,
    QUIET
}
