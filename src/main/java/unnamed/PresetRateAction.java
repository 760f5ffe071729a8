package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A preset row of the read-aloud rate picker (ComposeContentLambda2's rate list): the rate is set and the picker closes. */
public final class PresetRateAction implements Function0<Unit> {
    public final AccountManager accountManager;
    public final float rate;
    public final MutableState pickerShown;

    public PresetRateAction(AccountManager accountManager, float rate, MutableState pickerShown) {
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
