/*
 * Holds the arguments of one EmojiPickerKt.EmojiGridSections call so that the Compose runtime can
 * run that call again when its scope recomposes. The constructor captures every argument along
 * with the caller's changed and defaults masks, and invoke replays them with the composer the
 * runtime passes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** EmojiPickerKt.EmojiGridSections's restart: composes it again with the same arguments. */
public final class EmojiGridSectionsUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * The fields are final, so each restart composes with the values of the call that built this
     * object.
     */
    public final Function1 onEmojiSelected;
    public final Modifier modifier;
    public final QuickReactionMode quickReactionMode;
    public final List featuredEmojis;
    public final Function1 onEmojiAction;
    public final List recentEmojis;
    public final Function0 trailingAction;
    public final Function0 leadingAction;
    public final boolean startInSearch;
    public final Function1 onSearchModeChanged;
    public final boolean showActions;
    /**
     * changed is the caller's change mask, and defaults marks the parameters the caller left out.
     * defaults is passed back unchanged, so those parameters get their defaults again.
     */
    public final int changed;
    public final int defaults;

    public EmojiGridSectionsUpdate(Function1 onEmojiSelected, Modifier modifier, QuickReactionMode quickReactionMode, List featuredEmojis, Function1 onEmojiAction, List recentEmojis, Function0 trailingAction, Function0 leadingAction, boolean startInSearch, Function1 onSearchModeChanged, boolean showActions, int changed, int defaults) {
        this.onEmojiSelected = onEmojiSelected;
        this.modifier = modifier;
        this.quickReactionMode = quickReactionMode;
        this.featuredEmojis = featuredEmojis;
        this.onEmojiAction = onEmojiAction;
        this.recentEmojis = recentEmojis;
        this.trailingAction = trailingAction;
        this.leadingAction = leadingAction;
        this.startInSearch = startInSearch;
        this.onSearchModeChanged = onSearchModeChanged;
        this.showActions = showActions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The runtime's Integer argument is not read. Instead, bit 0 is ORed into the stored mask
        // (the bit read by the flags & 1 test) and the result goes through updateChangedFlags.
        EmojiPickerKt.EmojiGridSections(this.onEmojiSelected, this.modifier, this.quickReactionMode, this.featuredEmojis, this.onEmojiAction, this.recentEmojis, this.trailingAction, this.leadingAction, this.startInSearch, this.onSearchModeChanged, this.showActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
