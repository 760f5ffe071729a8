package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

public final class ToggleLambda implements Function2 {
    public final byte mode;
    public final ToggleState state;
    public final String title;
    public final boolean selected;
    public final Function0 onSelect;
    public final int changed;

    /**
     * The size argument is not stored.
     */
    public ToggleLambda(ToggleState state, int size, byte mode) {
        super();
        this.mode = mode;
        this.state = state;
        this.title = null;
        this.selected = false;
        this.onSelect = null;
        this.changed = 0;
    }

    /** Mode 1: EmojiPickerKt.EmojiCategoryLabel's restart, with its arguments and changed bits. */
    public ToggleLambda(String title, boolean selected, Function0 onSelect, int changed, byte mode) {
        this.mode = mode;
        this.state = null;
        this.title = title;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        ToggleState state = this.state;
        Composer composer = (Composer) composerArg;
        // Mode 0 selects the primary content and mode 1 composes the category label again; every
        // other mode falls to the secondary content.
        switch (mode) {
            case 0:
                ToggleComposables.primaryContent(state, composer, ComposeUnits.changedFlags(1));
                return result;
            case 1:
                EmojiPickerKt.EmojiCategoryLabel(this.title, this.selected, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return result;
            default:
                ToggleComposables.secondaryContent(state, composer, ComposeUnits.changedFlags(1));
                return result;
        }
    }
}
