/*
 * Restart lambda for TtsBar.renderTtsStatus, keeping its TtsState in a0 and its boxed changed
 * flags in a1 so the runtime can recompose the status line with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of TtsBar.renderTtsStatus (kind 0), TtsBar.renderTtsStatus (kind 1): composes it again with the same arguments. */
public final class TtsStatusRestart implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final Object a0;
    public final Object a1;

    public TtsStatusRestart(Object a0, Object a1, byte kind) {
        this.a0 = a0;
        this.a1 = a1;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Kind 0 and every other kind make the same call. a1 must be a non-null Integer because it
        // is unboxed before bit 0 is set.
        switch (this.kind) {
            case 0:
                TtsBar.renderTtsStatus((TtsState) this.a0, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a1 | 1));
                return Unit.INSTANCE;
            default:
                TtsBar.renderTtsStatus((TtsState) this.a0, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a1 | 1));
                return Unit.INSTANCE;
        }
    }
}
