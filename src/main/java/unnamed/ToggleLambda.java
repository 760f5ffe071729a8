package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ToggleLambda implements Function2 {
    public final byte mode;
    public final ToggleState state;

    /**
     * The size argument is not stored.
     */
    public ToggleLambda(ToggleState state, int size, byte mode) {
        super();
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        ToggleState state = this.state;
        Composer composer = (Composer) composerArg;
        // Only mode 0 selects the primary content; every other mode falls to the secondary
        // content.
        switch (mode) {
            case 0:
                ToggleComposables.primaryContent(state, composer, ComposeUnits.changedFlags(1));
                return result;
            default:
                ToggleComposables.secondaryContent(state, composer, ComposeUnits.changedFlags(1));
                return result;
        }
    }
}
