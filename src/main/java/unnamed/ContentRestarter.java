/*
 * Recomposes one of two search composables with the arguments captured at construction: kind picks
 * which one, a0 and a1 are its modifier and content, and a2 holds its original changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart of ImageSearchScreen.SearchContent (kind 0), ImageSearchScreen.SearchSurface (kind 1): composes it again with the same arguments. */
public final class ContentRestarter implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final Object a0;
    public final Object a1;
    public final Object a2;

    public ContentRestarter(Object a0, Object a1, Object a2, byte kind) {
        this.a0 = a0;
        this.a1 = a1;
        this.a2 = a2;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Kind 0 restarts SearchContent, and any other kind falls to the default branch and
        // restarts SearchSurface.
        switch (this.kind) {
            case 0:
                // OR-ing 1 sets bit 0 of the captured flags, which forces the restarted call to
                // run instead of skipping; for example, a captured 6 becomes 7 before
                // updateChangedFlags.
                ImageSearchScreen.SearchContent((Modifier) this.a0, (Function3) this.a1, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a2 | 1));
                return Unit.INSTANCE;
            default:
                ImageSearchScreen.SearchSurface((Modifier) this.a0, (Function3) this.a1, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a2 | 1));
                return Unit.INSTANCE;
        }
    }
}
