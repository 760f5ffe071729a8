/*
 * Replays one EmojiPickerKt.EmojiSearchField call when the runtime restarts its scope. The
 * constructor captures the call's eight arguments with its changed and defaults masks, and invoke
 * passes them back with the composer the runtime supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** EmojiPickerKt.EmojiSearchField's restart: composes it again with the same arguments. */
public final class EmojiSearchFieldUpdate implements Function2<Composer, Integer, Unit> {
    public final Function0 onDismissRequest;
    public final Function1 onSearchQueryChanged;
    public final QuickReactionMode quickReactionMode;
    public final List initialEmojis;
    public final Function1 onEmojiAction;
    /**
     * imeVisible is the flag at construction time, so a restart sees the same keyboard state as
     * the call it repeats.
     */
    public final boolean imeVisible;
    public final List recentEmojis;
    public final Function1 onSearchModeChanged;
    public final int changed;
    /**
     * defaults marks the parameters the caller omitted. It is handed back unchanged so that they
     * are filled with their defaults again.
     */
    public final int defaults;

    public EmojiSearchFieldUpdate(Function0 onDismissRequest, Function1 onSearchQueryChanged, QuickReactionMode quickReactionMode, List initialEmojis, Function1 onEmojiAction, boolean imeVisible, List recentEmojis, Function1 onSearchModeChanged, int changed, int defaults) {
        this.onDismissRequest = onDismissRequest;
        this.onSearchQueryChanged = onSearchQueryChanged;
        this.quickReactionMode = quickReactionMode;
        this.initialEmojis = initialEmojis;
        this.onEmojiAction = onEmojiAction;
        this.imeVisible = imeVisible;
        this.recentEmojis = recentEmojis;
        this.onSearchModeChanged = onSearchModeChanged;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer argument is not read. The stored change mask gets bit 0 set and goes through
        // updateChangedFlags before the call.
        EmojiPickerKt.EmojiSearchField(this.onDismissRequest, this.onSearchQueryChanged, this.quickReactionMode, this.initialEmojis, this.onEmojiAction, this.imeVisible, this.recentEmojis, this.onSearchModeChanged, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
