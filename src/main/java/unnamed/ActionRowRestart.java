/*
 * Restart lambda for an ActionRow group: it stores the arguments of the first call and, when
 * Compose calls invoke, runs ChatComposablesKt.ActionRow again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ChatComposablesKt.ActionRow's restart: composes it again with the same arguments. */
public final class ActionRowRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int defaults;
    public final Function0 onClick;
    public final ImageVector icon;
    public final Modifier modifier;
    public final String title;
    public final boolean enabled;

    public ActionRowRestart(int changed, int defaults, Function0 onClick, ImageVector icon, Modifier modifier, String title, boolean enabled) {
        this.changed = changed;
        this.defaults = defaults;
        this.onClick = onClick;
        this.icon = icon;
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // ActionRow takes the flag masks first and the composer fourth rather than last, so this
        // argument order must follow its signature. Or-ing 1 into changed forces the
        // recomposition.
        ChatComposablesKt.ActionRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, this.onClick, composer, this.icon, this.modifier, this.title, this.enabled);
        return Unit.INSTANCE;
    }
}
