/*
 * Wraps one account and a callback so that b() passes the account's label to the callback's c
 * method; the variant byte only picks the return value, Boolean.TRUE for variant 0 and tp9.a for
 * any other variant.
 */
package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountLabelAction implements yx3 {

    public final byte variant;
    public final ay3 callback;

    public AccountLabelAction(ay3 callback, AccountSummaryFfi accountSummaryFfi, byte b) {
        this.variant = b;
        this.callback = callback;
        this.account = accountSummaryFfi;
    }

    public final AccountSummaryFfi account;

    @Override
    public final Object b() {
        switch (variant) {
            case 0:
                callback.c(account.getLabel());
                return Boolean.TRUE;
            default:
                callback.c(account.getLabel());
                return tp9.a;
        }
    }
}
