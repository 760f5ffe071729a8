/*
 * Replays one EmojiPickerKt.EmojiPickerContent call when the runtime restarts its scope. Its
 * eleven arguments and the caller's changed mask are captured once, and invoke passes them back
 * with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** EmojiPickerKt.EmojiPickerContent's restart (the picker's tab row): composes it again with the same arguments. */
public final class EmojiPickerContentUpdate implements Function2<Composer, Integer, Unit> {
    public final Function0 onCustomize;
    public final boolean showSearch;
    public final boolean searchSelected;
    public final Function0 onSearch;
    public final boolean showRecent;
    public final boolean recentSelected;
    public final Function0 onRecent;
    /**
     * selectedCategory and the selected flags are the values at construction. A restart draws the
     * same selection, and a newer one arrives only through a fresh call.
     */
    public final int selectedCategory;
    public final Function1 onCategorySelected;
    public final Function0 onBackspace;
    public final Modifier modifier;
    /**
     * No defaults mask is kept here, so only the change mask travels with the arguments.
     */
    public final int changed;

    public EmojiPickerContentUpdate(Function0 onCustomize, boolean showSearch, boolean searchSelected, Function0 onSearch, boolean showRecent, boolean recentSelected, Function0 onRecent, int selectedCategory, Function1 onCategorySelected, Function0 onBackspace, Modifier modifier, int changed) {
        this.onCustomize = onCustomize;
        this.showSearch = showSearch;
        this.searchSelected = searchSelected;
        this.onSearch = onSearch;
        this.showRecent = showRecent;
        this.recentSelected = recentSelected;
        this.onRecent = onRecent;
        this.selectedCategory = selectedCategory;
        this.onCategorySelected = onCategorySelected;
        this.onBackspace = onBackspace;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer argument is ignored. The stored mask gets bit 0 set and goes through
        // updateChangedFlags before EmojiPickerContent runs again.
        EmojiPickerKt.EmojiPickerContent(this.onCustomize, this.showSearch, this.searchSelected, this.onSearch, this.showRecent, this.recentSelected, this.onRecent, this.selectedCategory, this.onCategorySelected, this.onBackspace, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
