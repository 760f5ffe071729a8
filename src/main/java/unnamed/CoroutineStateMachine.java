package unnamed;

import androidx.compose.animation.core.Animatable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * A suspend block launched by its receiver's owner; the kind picks the body.
 * Kind 19 (ScreenStateHolder.restartJob, launched undispatched while the magnifier is not shown):
 * hides the magnifier by snapping its animated position to the unspecified offset.
 * Kind 29 (ObservableStateHolder's second constructor): the holder's job in its scope, which
 * stays suspended until close() cancels it (close then runs the action).
 * Kinds 14 (GuardedCollector, the state layer's exit) and 25 (TtsWindowController's start) show
 * nothing of their body in their callers' lines: they end at once.
 */
public final class CoroutineStateMachine extends SuspendLambda implements Function2<Object, Object, Object> {
    /** Offset.Unspecified's packed bits (both halves NaN). */
    private static final long UNSPECIFIED_OFFSET = 0x7FC000007FC00000L;

    public final Object receiver;
    public final byte kind;
    public int label;

    public CoroutineStateMachine(Object receiver, Continuation continuation, byte kind) {
        super(2, continuation);
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoroutineStateMachine(this.receiver, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoroutineStateMachine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        Object done;
        switch (this.kind) {
            case 19: {
                Animatable position = ((ScreenStateHolder) this.receiver).stateFlow;
                done = position.snapTo(jq6.box(UNSPECIFIED_OFFSET), this);
                break;
            }
            case 29:
                done = DelayKt.awaitCancellation(this);
                break;
            default:
                done = Unit.INSTANCE;
                break;
        }
        if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return done;
        }
        return Unit.INSTANCE;
    }
}
