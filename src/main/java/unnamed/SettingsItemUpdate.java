/*
 * Keeps the arguments of one SettingsScreensKt.SettingsNavigationItem call and composes that row
 * again with them when its scope restarts, using the composer that invoke receives. Both the
 * change flags and the defaults mask are the stored ones; invoke's own Integer argument is
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** SettingsScreensKt.SettingsNavigationItem's restart: composes it again with the same arguments. */
public final class SettingsItemUpdate implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final ImageVector icon;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    /**
     * This mask of arguments left at their defaults is passed back unchanged, so a row first
     * composed with defaults (the dictation and appearance rows pass 4) keeps them on every
     * restart.
     */
    public final int defaults;

    public SettingsItemUpdate(String title, String subtitle, ImageVector icon, Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        SettingsScreensKt.SettingsNavigationItem(this.title, this.subtitle, this.icon, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
