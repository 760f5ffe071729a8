/*
 * Draws the controls item of the key package list by passing the state and both callbacks to
 * KeyPackageComposables.controls, or skipping when the flags allow it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The key package list's controls (StepCombiner's section 0): publish one (first) and delete all (second), waiting while a change runs. */
public final class SectionControlsItem implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final KeyPackageState state;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final byte kind;

    public SectionControlsItem(KeyPackageState state, Function0 onFirst, Function0 onSecond, byte kind) {
        this.state = state;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        // Mask 17 covers the force bit and bit 4; only 16, bit 4 set with no force, lets the
        // composer skip, and the LazyItemScope is not read.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            KeyPackageComposables.controls(this.state, this.onFirst, this.onSecond, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
