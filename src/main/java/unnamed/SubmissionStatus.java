package unnamed;

/**
 * Lists four submission outcomes: Submitted, BlockedByAppLock, Rejected and PersistenceFailed.
 */
public enum SubmissionStatus {
  Submitted,
  BlockedByAppLock,
  Rejected,
  PersistenceFailed
}
