/*
 * A two-argument suspend block that awaits TtsSettingsModel.refresh once and then completes with
 * Unit; invokeSuspend runs the same steps for every kind. invoke builds a fresh copy through
 * create and starts it, so each launch begins at label 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The read-aloud settings page's refresh (MediaMixUi.VoiceDetailScreen's launched effect, kind 2, keyed on the
 * page's refresh counter): the model reads the engines and the selected engine's voices again.
 */
public final class LaunchedHookLambda extends SuspendLambdaBase implements Function2 {
    public final TtsSettingsModel model;
    public final byte kind;
    /**
     * 0 before refresh is called and 1 after; any other value that reaches invokeSuspend throws.
     */
    public int label;

    public LaunchedHookLambda(TtsSettingsModel model, Continuation completion, byte kind) {
        super(2, completion);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchedHookLambda(this.model, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchedHookLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ChatSupport.rethrowIfFailed(result);
                // label is set before the call so that a suspended refresh resumes into case 1 and
                // does not run again.
                label = 1;
                Object refreshed = model.refresh(this);
                if (refreshed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    // Returning COROUTINE_SUSPENDED tells the caller the block is parked until
                    // refresh resumes it.
                    return refreshed;
                }
                break;
            case 1:
                ChatSupport.rethrowIfFailed(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
