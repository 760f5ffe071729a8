package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.ScrollableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The first commit's copy of foundation's animateScrollBy under R8's name: scrolls the state by
 * value through spec inside one scroll (RetryCollector, the block; AvatarLambda kind 7, its step)
 * and answers the distance consumed. FlowContinuation3 is its frame, keeping that distance.
 */
public final class mnb {
    private mnb() {
    }

    public static Object a(ScrollableState state, float value, AnimationSpec spec, Continuation continuation) {
        FlowContinuation3 frame;
        if (continuation instanceof FlowContinuation3
                && (((FlowContinuation3) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (FlowContinuation3) continuation;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new FlowContinuation3(continuation);
        }
        Object result = frame.result;
        Ref.FloatRef consumed;
        switch (frame.stateBits) {
            case 0:
                ResultKt.throwOnFailure(result);
                consumed = new Ref.FloatRef();
                RetryCollector block = new RetryCollector(value, spec, consumed);
                frame.flow = consumed;
                frame.stateBits = 1;
                Function2<ScrollScope, Continuation<? super Unit>, Object> scrollBlock = block::invoke;
                Object scrolled = state.scroll(MutatePriority.Default, scrollBlock, frame);
                if (scrolled == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return scrolled;
                }
                break;
            case 1:
                consumed = frame.flow;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Float.valueOf(consumed.element);
    }
}
