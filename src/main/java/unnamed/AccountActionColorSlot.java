package unnamed;

public final class AccountActionColorSlot {
    public final String accountRef;
    public final AppTheme theme;

    public AccountActionColorSlot(AppTheme theme, String accountRef) {
        this.accountRef = accountRef;
        this.theme = theme;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountActionColorSlot)) return false;
        AccountActionColorSlot that = (AccountActionColorSlot) other;
        if (!accountRef.equals(that.accountRef)) return false;
        return theme == that.theme;
    }

    public int hashCode() {
        int result = accountRef.hashCode();
        result = result * 31 + theme.hashCode();
        return result;
    }

    public String toString() {
        return "AccountActionColorSlot(accountRef=" + accountRef + ", theme=" + theme + ")";
    }
}
