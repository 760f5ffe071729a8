/*
 * Keeps one category tab's arguments so that the tab can be composed again by itself; each field
 * is set once, in the constructor, and only invoke reads them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** EmojiPickerKt.EmojiCategoryTab's restart: composes it again with the same arguments. */
public final class ToggleCardLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The changed flags from the tab's first composition; invoke sets bit 0 before
     * updateChangedFlags, so a stored 4 is passed on as 5.
     */
    public final int changed;
    public final Function0 onClick;
    public final ImageVector icon;
    public final Modifier modifier;
    public final String label;
    public final boolean selected;

    public ToggleCardLambda(int changed, Function0 onClick, ImageVector icon, Modifier modifier, String label, boolean selected) {
        this.changed = changed;
        this.onClick = onClick;
        this.icon = icon;
        this.modifier = modifier;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The changed argument that invoke receives is not used here: the stored flags are passed
        // instead.
        EmojiPickerKt.EmojiCategoryTab(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.onClick, composer, this.icon, this.modifier, this.label, this.selected);
        return Unit.INSTANCE;
    }
}
