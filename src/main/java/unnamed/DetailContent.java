/*
 * A lazy list item body that composes AccountActionItems.DetailRow with the value, change
 * callback, theme and title fixed at construction, and skips that work when Compose reports that
 * nothing changed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** A lazy list item of an account action's chosen colour under its title (ScopedAction 0): AccountActionItems.DetailRow. */
public final class DetailContent implements Function3 {
    public final byte kind;
    public final Long value;
    public final Function1 onChange;
    public final ThemeColors theme;
    public final String title;

    public DetailContent(Long value, Function1 onChange, ThemeColors theme, String title, byte kind) {
        this.kind = kind;
        this.value = value;
        this.onChange = onChange;
        this.theme = theme;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        ((LazyItemScope) obj).getClass();
        // When flags & 17 equals 16 (bit 4 set, bit 0 clear), the item counts as unchanged and the
        // composer may skip it; flags of 17 or 0, for example, make it run.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            AccountActionItems.DetailRow(this.value, this.onChange, this.theme, this.title, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
