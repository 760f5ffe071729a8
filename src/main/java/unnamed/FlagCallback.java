package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;

/**
 * A block over one flag, chosen by kind. Kind 9 (DisappearingMessageUi2.DisappearingTimerSection, the
 * main screen's switch between the chat list and an open conversation) is the AnimatedContent's
 * transition: with the flag (immediate) the panes swap at once, else the new one fades in over the old
 * one with the section's own spec (200 ms, standard easing).
 */
public final class FlagCallback implements Function1 {
    public final byte kind;
    public final boolean flag;

    public FlagCallback(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 9: {
                if (this.flag) {
                    return AnimatedContentKt.togetherWith(EnterTransition.Companion.getNone(), ExitTransition.Companion.getNone());
                }
                FiniteAnimationSpec spec = AnimMath.tweenSpec(200, 2, Easings.standard);
                return AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn(spec, 0.0F), EnterExitTransitionKt.fadeOut(spec, 0.0F));
            }
            default:
                throw new IllegalStateException("FlagCallback kind " + this.kind);
        }
    }
}
