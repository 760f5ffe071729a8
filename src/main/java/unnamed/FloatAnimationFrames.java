package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * MessageContentRenderer.animateWithVelocity's body, in the compiled form its frame FloatAnimationContinuation resumes:
 * the animation of the state to [targetValue] (animateToValue's steps: each frame's delta scrolled through
 * ScrollStepLambda 1, clamped to [limit]); the frame keeps the state (L$0), what was consumed (L$1), the target
 * (F$0) and the starting velocity (F$1) across the animation. The result: what is left of the offset, and the state
 * at rest with its velocity kept on the side of the starting one.
 */
public final class FloatAnimationFrames {
    private FloatAnimationFrames() {
    }

    @SuppressWarnings("unchecked")
    public static Object animateWithVelocity(ScrollScope target, float targetValue, float limit, AnimationState state, AnimationSpec spec,
            Function1 onDelta, Continuation continuation) {
        FloatAnimationContinuation frame;
        if (continuation instanceof FloatAnimationContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            resumed.label -= Integer.MIN_VALUE;
            frame = resumed;
        } else {
            frame = new FloatAnimationContinuation(continuation);
        }
        Object result = frame.result;
        FloatHolder consumed;
        float initialVelocity;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                consumed = new FloatHolder();
                initialVelocity = (Float) state.getVelocity();
                frame.L$0 = state;
                frame.L$1 = consumed;
                frame.F$0 = targetValue;
                frame.F$1 = initialVelocity;
                frame.label = 1;
                Object step = Animations.INSTANCE.animateTo(state, targetValue, spec, initialVelocity != 0.0f,
                        new ScrollStepLambda(limit, consumed, target, onDelta, 1), frame);
                if (step == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return step;
                }
                break;
            }
            case 1: {
                initialVelocity = frame.F$1;
                targetValue = frame.F$0;
                consumed = frame.L$1;
                state = frame.L$0;
                ResultKt.throwOnFailure(result);
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        float velocity = MessageContentRenderer.INSTANCE.clampToLimit((Float) state.getVelocity(), initialVelocity);
        return new AnimationOutcome(targetValue - consumed.value, Animations.copyState(state, 0.0f, velocity, 29));
    }
}
