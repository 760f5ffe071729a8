/*
 * Five send results; failures split into retryable and non-retryable ones.
 */
package unnamed;

public enum SendOutcome {
    Sent,
    AcceptedPending,
    AlreadyCommitted,
    RetryableFailure,
    NonRetryableFailure;

    private SendOutcome() {
    }
}
