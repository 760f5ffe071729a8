package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A row of the read-aloud rate picker (ComposeContentLambda2's rate list): the rate is set (null: the override is
 * cleared, so the device's rate is used) and the picker closes.
 */
public class PresetRateAction implements Function0<Unit> {
    public final AccountManager accountManager;
    public final Float rate;
    public final MutableState pickerShown;

    public PresetRateAction(AccountManager accountManager, Float rate, MutableState pickerShown) {
        this.accountManager = accountManager;
        this.rate = rate;
        this.pickerShown = pickerShown;
    }

    @Override
    public Unit invoke() {
        accountManager.setTtsRateOverride(rate);
        pickerShown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
