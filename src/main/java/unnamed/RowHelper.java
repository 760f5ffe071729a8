package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A shared contact's card (SlotContent 1 composes it again with the same contact, action and callback): its body
 * is SlotContent kind 0 (the contact's label and detail, each shown while its flag is on, on a surface with the
 * action and the callback).
 */
public final class RowHelper {
    private RowHelper() {
    }

    public static void show(Contact contact, Function0 action, Function1 callback, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1164480101);
        int dirty = changed | (composer.changed(contact) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16)
                | (composer.changedInstance(callback) ? 256 : 128);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            new SlotContent(contact, callback, action).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotContent(contact, action, callback, changed));
        }
    }
}
