/*
 * A restart block that Compose runs to recompose LoadingDots on its own: the constructor keeps the
 * five arguments of the first call, and invoke passes them back with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** EmojiNormalizer.LoadingDots's restart: composes it again with the same arguments. */
public final class LoadingDotsRestart implements Function2<Composer, Integer, Unit> {
    public final int index;
    public final Function0 dotContent;
    public final ComposableLambdaImpl text;
    public final int changed;
    public final int defaults;

    public LoadingDotsRestart(int index, Function0 dotContent, ComposableLambdaImpl text, int changed, int defaults) {
        this.index = index;
        this.dotContent = dotContent;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The changed argument Compose passes is ignored; the saved mask, with bit 1 set so the
        // call composes again rather than skipping, goes through updateChangedFlags, and defaults
        // passes unchanged.
        EmojiNormalizer.LoadingDots(this.index, this.dotContent, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
