/*
 * Replays one EmojiPickerKt.EmojiPickerFrame call when the runtime restarts its scope, using the
 * width, recent emojis, callbacks and modifier captured at construction.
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

/** EmojiPickerKt.EmojiPickerFrame's restart: composes it again with the same arguments. */
public final class EmojiPickerFrameUpdate implements Function2<Composer, Integer, Unit> {
    public final float width;
    public final List recentEmojis;
    public final Function1 onEmojiSelected;
    public final Function1 importCustomReactionMedia;
    public final Function0 onManageCustomReactions;
    public final Function1 onEmojiUsed;
    public final Modifier modifier;
    /**
     * This is the caller's change mask. No defaults mask is taken or passed on for this call.
     */
    public final int changed;

    public EmojiPickerFrameUpdate(float width, List recentEmojis, Function1 onEmojiSelected, Function1 importCustomReactionMedia, Function0 onManageCustomReactions, Function1 onEmojiUsed, Modifier modifier, int changed) {
        this.width = width;
        this.recentEmojis = recentEmojis;
        this.onEmojiSelected = onEmojiSelected;
        this.importCustomReactionMedia = importCustomReactionMedia;
        this.onManageCustomReactions = onManageCustomReactions;
        this.onEmojiUsed = onEmojiUsed;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer argument is unused. The stored mask with bit 0 set, after
        // updateChangedFlags, goes to EmojiPickerFrame along with the same arguments.
        EmojiPickerKt.EmojiPickerFrame(this.width, this.recentEmojis, this.onEmojiSelected, this.importCustomReactionMedia, this.onManageCustomReactions, this.onEmojiUsed, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
