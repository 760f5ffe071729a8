/*
 * Re-runs colorSlider when Compose restarts its recompose scope: the constructor captures the ten
 * arguments of the earlier call, and invoke passes them back in the same order with the Composer
 * that the runtime hands in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ColorPickerComponents.colorSlider's restart: composes it again with the same arguments. */
public final class ColorSliderRestart implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final String value;
    public final float f;
    public final ComposeUtils4Range range;
    public final int i;
    public final List list;
    public final float f2;
    public final long j;
    public final Function1 function1;
    public final int i2;

    /**
     * The fields take the arguments in colorSlider's own parameter order; i2 is that call's
     * changed-flags word, not a slider value.
     */
    public ColorSliderRestart(String label, String value, float f, ComposeUtils4Range range, int i, List list, float f2, long j, Function1 function1, int i2) {
        this.label = label;
        this.value = value;
        this.f = f;
        this.range = range;
        this.i = i;
        this.list = list;
        this.f2 = f2;
        this.j = j;
        this.function1 = function1;
        this.i2 = i2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Setting bit 0 of the stored flags marks the call as forced, so colorSlider runs its body
        // instead of skipping; updateChangedFlags adjusts the rest for a restarted call.
        ColorPickerComponents.colorSlider(this.label, this.value, this.f, this.range, this.i, this.list, this.f2, this.j, this.function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.i2 | 1));
        return Unit.INSTANCE;
    }
}
