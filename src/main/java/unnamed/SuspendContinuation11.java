/*
 * Suspend frame for SessionHelper.runOnboardingStep. invokeSuspend stores the result, sets the
 * sign bit of state and calls the step again with a null argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation11 extends Continuation2 {
    public SessionState sessionState;
    public Object result;
    public int state;
    public final SessionHelper delegate;

    public SuspendContinuation11(SessionHelper sessionHelper, Continuation continuation2) {
        super(continuation2);
        this.delegate = sessionHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return delegate.runOnboardingStep(null, this);
    }
}
