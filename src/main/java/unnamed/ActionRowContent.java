/*
 * Holds the switch row's label, state and action, and composes SelectableItem.toggle from them
 * whenever Compose calls invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A sheet's surface content (ContentLambda2 1): its switch row, SelectableItem.toggle. */
public final class ActionRowContent implements Function2<Composer, Integer, Unit> {
    public final Function0 action;
    public final boolean enabled;
    public final boolean selected;
    public final String label;

    public ActionRowContent(Function0 action, boolean enabled, boolean selected, String label) {
        this.action = action;
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low two flag bits read 2, nothing changed and no recomposition is forced, so
        // the group is skipped and its previous output is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SelectableItem.toggle(label, selected, enabled, action, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
