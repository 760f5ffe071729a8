package unnamed;

/**
 * What a network recovery's setup check found (ProbeResult.state; EventReportCoroutine's variant 2 records by its
 * ordinal): READY, the core caught the accounts up; DEFERRED, no account is signed in to set up yet; FAILED, the
 * catch-up failed, which records nothing (the next attempt checks again).
 */
public enum RecoveryProbeState {
    READY,
    DEFERRED,
    FAILED;
}
