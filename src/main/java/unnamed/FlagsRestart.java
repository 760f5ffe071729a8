/*
 * Stores the caller's changed flags so the runtime can redraw EditorComposables' tinted icon when
 * its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** EditorComposables.tintedIcon's restart: composes it again with the same arguments. */
public final class FlagsRestart implements Function2<Composer, Integer, Unit> {
    public final int flags;
    public final byte kind;

    public FlagsRestart(int flags, byte kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Uses the stored flags with bit 0 set, run through updateChangedFlags, rather than the
        // invoke's own changed argument.
        EditorComposables.tintedIcon(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer);
        return Unit.INSTANCE;
    }
}
