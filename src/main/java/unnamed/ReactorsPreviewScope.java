/*
 * Keeps the arguments of one ReactionComposables.ReactorsPreview call (the reaction list, two
 * flags, a colour, the tap action and the modifier) and calls it again with them when Compose
 * restarts its scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ReactionComposables.ReactorsPreview's restart: composes it again with the same arguments. */
public final class ReactorsPreviewScope implements Function2<Composer, Integer, Unit> {
    public final List reactions;
    public final boolean flag1;
    /**
     * The colour is held as a Color object, not as a packed long like ReactionBar's colours.
     */
    public final Color emojiStrip;
    public final boolean flag2;
    public final Function0 onTap;
    public final Modifier modifier;
    public final int flag3;

    public ReactorsPreviewScope(List reactions, boolean flag1, Color emojiStrip, boolean flag2, Function0 onTap, Modifier modifier, int flag3) {
        this.reactions = reactions;
        this.flag1 = flag1;
        this.emojiStrip = emojiStrip;
        this.flag2 = flag2;
        this.onTap = onTap;
        this.modifier = modifier;
        this.flag3 = flag3;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // flag3 goes back as the change int with the force bit set and through updateChangedFlags.
        // The changed value handed to invoke is not used.
        ReactionComposables.ReactorsPreview(this.reactions, this.flag1, this.emojiStrip, this.flag2, this.onTap, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flag3 | 1));
        return Unit.INSTANCE;
    }
}
