/*
 * Holds the suspended state of MessageContentRenderer.animateWithVelocity. The L$ and F$ fields
 * keep values across a suspension, and invokeSuspend saves the result, sets label's top bit and
 * calls that method again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FloatAnimationContinuation extends Continuation2 {
    public androidx.compose.animation.core.AnimationState L$0;
    public FloatHolder L$1;
    public float F$0;
    public float F$1;
    public int label;
    public Object result;

    public FloatAnimationContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MessageContentRenderer.animateWithVelocity(null, 0.0f, 0.0f, null, null, null, this);
    }
}
