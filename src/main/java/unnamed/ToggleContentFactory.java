package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The AI agent row's show/hide button content (AgentToggleLambda kind 0): an eye that is crossed out while the
 * connector is shown, described by hideLabel then, by showLabel otherwise.
 */
public final class ToggleContentFactory implements Function2 {
    public final String showLabel;
    public final String hideLabel;
    public final boolean shown;

    public ToggleContentFactory(String showLabel, String hideLabel, boolean shown) {
        this.showLabel = showLabel;
        this.hideLabel = hideLabel;
        this.shown = shown;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconComposables.a(this.shown ? VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE) : VisibilityKt.getVisibility(Icons.Filled.INSTANCE),
                    this.shown ? this.hideLabel : this.showLabel, null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
