package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A merged lambda class without captured values. Written here: the
 * default callbacks that EmojiPickerKt's comment calls no-ops, remembered once so that their
 * identity stays the same: kind 25 the grid's onEmojiAction, kind 26 its onSearchModeChanged and
 * kind 17 the search field's onEmojiAction, each a one-value callback that does nothing, and kind 2
 * EditorComposables' dialog dismiss, a () -> Unit that captures nothing (the editor closes through its
 * own onClose). Kind 15 is OnboardingScreen's semantics block of its error message (a polite live region, so
 * that the message is announced when it shows) and kind 16 its slogan carousel's transition (the next slogan
 * fades in as the last fades out).
 */
public final class NoOpLambda implements Function0<Object>, Function1<Object, Object> {
    public final byte kind;

    public NoOpLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 15:
                new SemanticsLambda(null, null, null, (byte) 27).invoke((SemanticsPropertyReceiver) value);
                return Unit.INSTANCE;
            case 16:
                return AnimatedContentKt.togetherWith(
                        EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f),
                        EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
            case 17:
            case 25:
            case 26:
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("no one-value NoOpLambda of kind " + kind);
        }
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("no NoOpLambda () of kind " + kind);
    }
}
