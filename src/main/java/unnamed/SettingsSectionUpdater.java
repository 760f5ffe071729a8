/*
 * Keeps a SelectableSettingItem call's title, selection state, click callback and changed mask so
 * that Compose can repeat the call with its composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** SettingsScreensKt.SelectableSettingItem's restart: composes it again with the same arguments. */
public final class SettingsSectionUpdater implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final byte kind;

    public SettingsSectionUpdater(String title, boolean selected, Function0 onClick, int changed, byte kind) {
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The title, selection and callback go back with the stored mask, which has its force bit
        // (1) set so the row recomposes; the Integer passed to invoke is not read.
        SettingsScreensKt.SelectableSettingItem(this.title, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
