/*
 * Renders one lazy list row as the item's text, clickable so a tap passes that item to the
 * callback; Compose's change bits decide whether the row runs or is skipped.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A lazy list's row (MultiCaseAction 5's LazyListScope.items content): the item at the index as its text; a tap
 * hands the item to onItem while enabled is set.
 */
public final class ub3 implements Function4 {
    public final List items;
    public final boolean enabled;
    public final Function1 onItem;

    public ub3(List items, boolean enabled, Function1 onItem) {
        this.items = items;
        this.enabled = enabled;
        this.onItem = onItem;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3) {
        LazyItemScope scope = (LazyItemScope) p0;
        int index = ((Number) p1).intValue();
        Composer composer = (Composer) p2;
        int dirty = ((Number) p3).intValue();
        // When the caller left the scope's change bits (2 and 4) unset, the composer is asked: 4
        // marks it changed, 2 unchanged.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        // The same for the index, in bits 16 and 32.
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when dirty & 147 equals 146, that is, scope and index unchanged, bit 128 set
        // and bit 1 clear.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Object item = this.items.get(index);
            Function1 onItem = this.onItem;
            // The item read here is captured, so a tap reports it rather than looking the index up
            // again.
            Modifier row = IntUtils.clickable(Modifier.Companion, this.enabled, null, null, () -> {
                onItem.invoke(item);
                return Unit.INSTANCE;
            }, 6);
            TextComposables.Text(String.valueOf(item), row, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
