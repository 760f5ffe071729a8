/*
 * Emits AccountActionItems.ColorsRow as one lazy-list item for the captured colours, or skips the
 * group when Compose allows it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** A lazy list item of an account action's colours (ScopedAction 0): AccountActionItems.ColorsRow. */
public final class ColorsContent implements Function3 {
    public final byte kind;
    public final AccountActionColors colors;

    public ColorsContent(AccountActionColors colors, byte kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        ((LazyItemScope) obj).getClass();
        // flags & 17 equals 16 only when bit 4 is set and bit 0 is clear: 16 lets the composer
        // skip, while 0 or 17 runs the row.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            AccountActionItems.ColorsRow(this.colors, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
