package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The read-aloud rate picker's "system rate" row (ComposeContentLambda2's rate list, kind 4): the app's rate override
 * is cleared, so the device's rate is used, and the picker closes.
 */
public final class AccountStateAction implements Function0<Unit> {
    public final AccountManager accountManager;
    public final MutableState pickerShown;
    public final byte kind;

    public AccountStateAction(AccountManager accountManager, MutableState pickerShown, byte kind) {
        this.accountManager = accountManager;
        this.pickerShown = pickerShown;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        accountManager.setTtsRateOverride(null);
        pickerShown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
