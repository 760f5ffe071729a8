/*
 * Lets Compose recompose DisappearingMessageUi2.AccountSwitchItem again by storing the account,
 * enabled flag, callback and change flags it was first called with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** DisappearingMessageUi2.AccountSwitchItem's restart: composes it again with the same arguments. */
public final class AccountItemRestarter implements Function2<Composer, Integer, Unit> {
    public final AccountSwitchState account;
    public final boolean enabled;
    public final Function1 onSwitchAccount;
    public final int changed;
    public final byte kind;

    public AccountItemRestarter(AccountSwitchState account, boolean enabled, Function1 onSwitchAccount, int changed, byte kind) {
        this.account = account;
        this.enabled = enabled;
        this.onSwitchAccount = onSwitchAccount;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Uses the stored flags, not the composer's argument. It ORs in bit 1 and passes them
        // through updateChangedFlags, as a composable's restart does.
        DisappearingMessageUi2.AccountSwitchItem(this.account, this.enabled, this.onSwitchAccount, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
