package unnamed;

/**
 * What a load callback decides after a failure (MultiAdapter.onFailure; TaskLoader.DONT_RETRY): to
 * load again after retryDelayMs, or not to.
 */
public final class RetryDecision {
    public final boolean retry;
    public final long retryDelayMs;

    public RetryDecision(boolean retry, long retryDelayMs) {
        this.retry = retry;
        this.retryDelayMs = retryDelayMs;
    }
}
