package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

/**
 * The gap whose presence a flag decides (ActionIconLambda 6 and 7 are its restart, in R8's order: the changed
 * flags, the composer, the flag). Reading chosen (no file gives its size): while the flag is set, a Spacer of
 * GAP dp; without it nothing takes room.
 */
public final class SpacerComposables {
    /** The gap's height in dp. */
    public static final float GAP = 8.0f;

    private SpacerComposables() {
    }

    public static void Spacer(int changed, Composer composer, boolean shown) {
        Composer restart = composer.startRestartGroup(-1466308311);
        int dirty = changed | (restart.changed(shown) ? 4 : 2);
        if (restart.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (shown) {
                SpacerKt.Spacer(PaddingModifiers.height(Modifier.Companion, GAP), restart, 0);
            }
        } else {
            restart.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionIconLambda(shown, changed, (byte) 6));
        }
    }
}
