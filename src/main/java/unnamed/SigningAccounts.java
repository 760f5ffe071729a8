package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;

/**
 * Whether an account can be chosen as the sender of a forward (ForwardScreenUtils' picker): one that can
 * sign, the check AppUtils.isSigningAccount makes.
 */
public final class SigningAccounts {
    private SigningAccounts() {
    }

    public static boolean isSigning(AccountSummaryFfi account) {
        return AppUtils.isSigningAccount(account);
    }
}
