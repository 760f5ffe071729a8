/*
 * Holds the arguments of one composable call so that its recompose scope can run it again with the
 * same values. Kind 0, set only by the four-argument constructor, replays PreviewBubbles with two
 * colors and a dark flag; any other kind replays PreviewBubble with text, side and style. The
 * three Object fields are untyped slots, so the casts in invoke hold only while kind matches the
 * constructor that filled them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of ChatBubbleUiKt.PreviewBubble (kind 4) and ChatBubbleUiKt.PreviewBubbles (the
 * four-argument constructor): composes it again with the same arguments.
 */
public final class PreviewRestartLambda implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public PreviewRestartLambda(Long mineColor, Long otherColor, boolean isDark, int changed) {
        this.kind = 0;
        this.first = mineColor;
        this.second = otherColor;
        this.third = isDark;
        this.changed = changed;
    }

    public PreviewRestartLambda(String text, boolean isMine, StyleColors textStyle, int changed, byte kind) {
        this.kind = kind;
        this.first = text;
        this.second = isMine;
        this.third = textStyle;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The second constructor needs a nonzero kind, since kind 0 casts the String it stored to
        // Long.
        if (this.kind == 0) {
            // Setting bit 0 of the saved mask forces the replayed call to compose rather than
            // skip.
            ChatBubbleUiKt.PreviewBubbles((Long) this.first, (Long) this.second, (Boolean) this.third, composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        } else {
            ChatBubbleUiKt.PreviewBubble((String) this.first, (Boolean) this.second, (StyleColors) this.third, composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
