/*
 * Restarts one of two composables with stored arguments: kind 3 replays BoxKt.Box, any other kind
 * replays ImageSearchScreen.ImageSearchBody. The constructors match these two cases. The two-value
 * form fills a0 and a1 and leaves a2 and a3 null. The four-value form fills all four.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;

/** The restart of ElementDefaults.provideDefaults, the empty Box (kind 3: BoxKt.Box), ImageSearchScreen.ImageSearchBody (kind 7): composes it again with the same arguments. */
public final class ComposableRestarter implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final Object a0;
    public final Object a1;
    public final Object a2;
    public final Object a3;

    public ComposableRestarter(Object a0, Object a1, byte kind) {
        this.a0 = a0;
        this.a1 = a1;
        this.kind = kind;
        this.a2 = null;
        this.a3 = null;
    }

    public ComposableRestarter(Object a0, Object a1, Object a2, Object a3, byte kind) {
        this.a0 = a0;
        this.a1 = a1;
        this.a2 = a2;
        this.a3 = a3;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        switch (this.kind) {
            case 3:
                // For kind 3, a0 is the modifier and a1 the boxed changed mask. Its lowest bit
                // forces the Box to compose again.
                BoxKt.Box((Modifier) this.a0, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a1 | 1));
                return Unit.INSTANCE;
            default:
                // Any kind other than 3 needs the four-value constructor: a2 is the callback and
                // a3 is the boxed mask, which is unboxed here.
                ImageSearchScreen.ImageSearchBody((AccountManager) this.a0, (ChatController) this.a1, (Function0) this.a2, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a3 | 1));
                return Unit.INSTANCE;
        }
    }
}
