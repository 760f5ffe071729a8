package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A composable block over one value, chosen by kind. Kind 18 (DisappearingMessageUi2.AccountSwitchItem) is the
 * AnimatedVisibility content of the quick account switch: the cover (QuickAccountSwitchCue) for the switch it holds.
 */
public final class DataLoader implements Function3 {
    public final Object value;
    public final byte kind;

    public DataLoader(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 18:
                DisappearingMessageUi2.QuickAccountSwitchCue((AccountSwitchState) this.value, composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DataLoader kind " + this.kind);
        }
    }
}
