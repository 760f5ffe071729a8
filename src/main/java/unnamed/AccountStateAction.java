package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The read-aloud rate picker's "system rate" row (ComposeContentLambda2's rate list, kind 4): the picker's row with
 * no rate, so the app's rate override is cleared and the device's rate is used.
 */
public final class AccountStateAction extends PresetRateAction {
    public final byte kind;

    public AccountStateAction(AccountManager accountManager, MutableState pickerShown, byte kind) {
        super(accountManager, null, pickerShown);
        this.kind = kind;
    }
}
