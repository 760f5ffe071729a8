/*
 * Content lambda for one lazy list item: Compose calls invoke with the item scope, the composer
 * and the changed flags. It then either composes AccountActionItems.ResetRow with the stored
 * onChange or keeps the earlier output; kind is stored but not read here.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** A lazy list item that resets an account action's colour (ScopedAction 0): AccountActionItems.ResetRow. */
public final class ActionContent implements Function3 {
    public final byte kind;
    public final Function1 onChange;

    public ActionContent(Function1 onChange, byte kind) {
        this.kind = kind;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        ((LazyItemScope) obj).getClass();
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            AccountActionItems.ResetRow(this.onChange, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
