/*
 * Captures every argument of ChatComposablesKt.LabeledListItem, with its two changed-flag words
 * and its defaults mask, and replays them through invoke when Compose restarts that scope; the
 * Integer that invoke receives is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ChatComposablesKt.LabeledListItem's restart: composes it again with the same arguments. */
public final class LabeledListItemRestart implements Function2<Composer, Integer, Unit> {
    public final ImageVector icon;
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final String value;
    public final boolean enabled;
    public final boolean loading;
    /**
     * The tint and label color are kept as longs, the packed value a Compose Color is on the JVM.
     */
    public final long iconTint;
    public final long labelColor;
    public final String disabledReason;
    public final Function0 onClick;
    /**
     * Two changed words are kept because one int holds flags for only a limited number of
     * parameters: changed covers the first ones and changed1 the rest.
     */
    public final int changed;
    public final int changed1;
    /**
     * Bit mask of the parameters the caller left at their defaults, handed back unchanged so the
     * same defaults apply again.
     */
    public final int defaults;

    public LabeledListItemRestart(ImageVector icon, String title, Modifier modifier, String subtitle, String value, boolean enabled, boolean loading, long iconTint, long labelColor, String disabledReason, Function0 onClick, int changed, int changed1, int defaults) {
        this.icon = icon;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.value = value;
        this.enabled = enabled;
        this.loading = loading;
        this.iconTint = iconTint;
        this.labelColor = labelColor;
        this.disabledReason = disabledReason;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Only the first word gets the forcing bit 1. changed1 still passes through
        // updateChangedFlags, and defaults goes back as it was stored.
        ChatComposablesKt.LabeledListItem(this.icon, this.title, this.modifier, this.subtitle, this.value, this.enabled, this.loading, this.iconTint, this.labelColor, this.disabledReason, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
