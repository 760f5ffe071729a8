/*
 * Coroutine body that compares the account source's current session id with the one last stored in
 * a Compose state. When a non-null id differs from the stored one, it runs the change callback and
 * steps the navigation state back through TransitionHelper.stepBack. The stored id is then
 * overwritten in every case, null included. create copies the captured values into a fresh
 * instance for each run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StateSyncCoroutine2 extends SuspendLambdaBase implements Function2 {
    public final MutableState derivedState;
    public final MutableState stateHolder;
    public final Function0 onChange;
    public final NavigationCallback stateTransform;
    public final AccountSource source;

    public StateSyncCoroutine2(AccountSource accountSource, Function0 callback0, NavigationCallback navigationTarget, MutableState mutableState2, MutableState mutableState22, Continuation continuation) {
        this.source = accountSource;
        this.onChange = callback0;
        this.stateTransform = navigationTarget;
        this.stateHolder = mutableState2;
        this.derivedState = mutableState22;
        super(2, continuation);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateSyncCoroutine2(this.source, this.onChange, this.stateTransform, this.stateHolder, this.derivedState, continuation);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        // The resumed result is checked first, so a failure passed into the coroutine is rethrown
        // before any state is read.
        ChatSupport.rethrowIfFailed(obj);
        String sessionId = this.source.currentSessionId();
        MutableState stateHolder = this.stateHolder;
        // A null current id never triggers the callback. Example: stored "a" and current "b" runs
        // onChange and steps back, while current "a" only writes "a" again.
        if (sessionId != null && !sessionId.equals((String) stateHolder.getValue())) {
            this.onChange.invoke();
            MutableState derivedState = this.derivedState;
            derivedState.setValue(TransitionHelper.stepBack((ShellNavigationState) derivedState.getValue(), this.stateTransform));
        }
        // Storing the id after the check means the next run compares against this run's value, so
        // one change is acted on only once.
        stateHolder.setValue(sessionId);
        return UnitResult.INSTANCE;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object obj, Object obj2) {
        StateSyncCoroutine2 sync = (StateSyncCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke builds a new instance with the given continuation, runs its body at once with
        // Unit, and returns Unit.
        sync.invokeSuspend(unit);
        return unit;
    }
}
