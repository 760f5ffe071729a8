package unnamed;

/** Whether an account's balance was confirmed or is only the last one known (AccountSummaries). */
public enum BalanceStatus {
    CONFIRMED,
    UNKNOWN
}
