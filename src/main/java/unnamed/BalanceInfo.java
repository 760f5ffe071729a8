package unnamed;

/**
 * An account's balance as AccountSummaries resolves it: the amount (an unsigned long), whether it
 * is confirmed, and the positive flag, which may be unknown (null).
 */
public final class BalanceInfo {

    public final long amount;

    public final BalanceStatus status;

    public final Boolean positive;

    public BalanceInfo(long amount, BalanceStatus status, Boolean positive) {
        this.amount = amount;
        this.status = status;
        this.positive = positive;
    }
}
