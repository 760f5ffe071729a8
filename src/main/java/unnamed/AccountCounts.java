package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.List;
import java.util.Objects;

/**
 * What the names the app state shows are made from, as a key: the revision of the profiles read so far and the
 * accounts as last read. The forward picker rebuilds its chat titles, member names and rows when it changes, so a
 * rename elsewhere reaches them (ForwardScreenUtils).
 */
public final class AccountCounts {
    public final int profileRevision;
    public final List<AccountSummaryFfi> accounts;

    public AccountCounts(int profileRevision, List<AccountSummaryFfi> accounts) {
        this.profileRevision = profileRevision;
        this.accounts = accounts;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AccountCounts && this.profileRevision == ((AccountCounts) other).profileRevision
                && Objects.equals(this.accounts, ((AccountCounts) other).accounts);
    }

    @Override
    public int hashCode() {
        return this.profileRevision * 31 + Objects.hashCode(this.accounts);
    }
}
