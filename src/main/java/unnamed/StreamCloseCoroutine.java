/*
 * Suspend lambda that, by mode, closes a resource held in an ObservableValue: mode 0 closes an
 * AgentStreamSubscription, and any other mode closes the TTS engine inside an Info. invoke builds
 * a fresh copy through create and runs it at once. A failure from close is returned in a Failure
 * and not thrown.
 */
package unnamed;

import dev.ipf.marmotkit.AgentStreamSubscription;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;

public final class StreamCloseCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final ObservableValue state;

    public final byte mode;
    public Object result;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                return ((StreamCloseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StreamCloseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0:
                // result holds the scope that create stored there; this branch reads it but does
                // not use it.
                CoroutineScope coroutineScope = (CoroutineScope) result;
                // The resume value goes through rethrowIfFailed before anything is closed.
                ChatSupport.rethrowIfFailed(obj);
                // outcome stays null when no subscription is held, so the box holds null; a
                // successful close gives Unit, and a throw gives Failure.
                Object outcome = null;
                try {
                    AgentStreamSubscription agentStreamSubscription = (AgentStreamSubscription) state.value;
                    if (agentStreamSubscription != null) {
                        agentStreamSubscription.close();
                        outcome = UnitValue.INSTANCE;
                    }
                } catch (Throwable th) {
                    outcome = new Failure(th);
                }
                return ResultBoxes.box(outcome);
            default:
                ChatSupport.rethrowIfFailed(obj);
                // With no Info or no engine this returns null; otherwise it returns boxed Unit
                // after closing, or a boxed Failure if close throws.
                Info info = (Info) state.value;
                if (info != null) {
                    TtsEngineHandle ttsEngineHandle = info.engine;
                    if (ttsEngineHandle != null) {
                        try {
                            ttsEngineHandle.close();
                            return ResultBoxes.box(Unit.INSTANCE);
                        } catch (Throwable th) {
                            return ResultBoxes.box(new Failure(th));
                        }
                    }
                    return null;
                }
                return null;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the same state and mode, and its result field holds the first argument,
        // which is the coroutine scope that invoke passes.
        int i = mode;
        ObservableValue observableValue = state;
        switch (i) {
            case 0:
                StreamCloseCoroutine streamCloseCoroutine = new StreamCloseCoroutine(observableValue, continuation, (byte) 0);
                streamCloseCoroutine.result = obj;
                return streamCloseCoroutine;
            default:
                StreamCloseCoroutine streamCloseCoroutine2 = new StreamCloseCoroutine(observableValue, continuation, (byte) 1);
                streamCloseCoroutine2.result = obj;
                return streamCloseCoroutine2;
        }
    }

    public StreamCloseCoroutine(ObservableValue observableValue, Continuation continuation, byte b) {
        super(2, continuation);
        mode = b;
        state = observableValue;
    }
}
