/*
 * Recomposes one of two composables with the arguments saved when it last ran, acting as the
 * restart lambda Compose calls when that composable's scope is invalidated. The kind field picks
 * the target; the other fields are the saved arguments, passed back in the same positions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart of two composables that take (int, boolean, Function0): kind 1 composes
 * VibrationComposables.ToggleSection again, kind 2 ShareScreenUi.ShareBottomBar, with the same
 * arguments.
 */
public final class hs1 implements Function2<Composer, Integer, Unit> {
    public final int value;
    public final boolean flag;
    public final Function0 action;
    public final int changed;
    /**
     * 1 selects ToggleSection; any other value selects ShareBottomBar.
     */
    public final byte kind;

    public hs1(int value, boolean flag, Function0 action, int changed, byte kind) {
        this.value = value;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The saved mask is used instead of the changed argument passed in; OR-ing in 1 forces the
        // restarted call to recompose, and updateChangedFlags adjusts the per-parameter bits for a
        // restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 1:
                VibrationComposables.ToggleSection(this.value, flags, this.action, composer, this.flag);
                break;
            // Kind 2 lands here.
            default:
                ShareScreenUi.ShareBottomBar(this.value, flags, this.action, composer, this.flag);
                break;
        }
        return Unit.INSTANCE;
    }
}
