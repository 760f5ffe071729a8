package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The read-aloud bar's completion effect (kind 1, TtsBar.renderTtsControls' LaunchedEffect keyed on
 * the completion and the finished message): once a playback has completed, the bar keeps showing
 * the last state for a moment (HOLD_MILLIS, reading chosen: no file names the time), then it is
 * dismissed. A new state before then cancels the effect (and StateCaptureAction 9 clears the mark).
 */
public final class CompletionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long HOLD_MILLIS = 2000L;

    public final byte kind;
    public final boolean completed;
    public final MutableState dismissed;
    public int label;

    public CompletionEffect(boolean completed, MutableState dismissed, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.completed = completed;
        this.dismissed = dismissed;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CompletionEffect(this.completed, this.dismissed, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CompletionEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            if (!this.completed) {
                return Unit.INSTANCE;
            }
            this.label = 1;
            if (Checks.delay(HOLD_MILLIS, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        this.dismissed.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
