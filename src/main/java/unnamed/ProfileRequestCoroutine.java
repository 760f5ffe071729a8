/*
 * A suspend lambda that runs one of two calls on the MarmotInterface held as request's second
 * element, passing the String first element: kind 0 calls userProfile and any other kind calls
 * onboardingSnapshot. invoke builds a fresh instance through create, keeping request and kind, and
 * runs it right away, so every invocation gets its own continuation. The body has no suspension
 * point: it rethrows a failed resume result and then returns the call's value directly.
 */
package unnamed;

import dev.ipf.marmotkit.MarmotInterface;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileRequestCoroutine extends SuspendLambdaBase implements Function2 {
    public final byte kind;
    public final Pair request;

    public ProfileRequestCoroutine(Pair request, Continuation completion, byte kind) {
        // Arity 2, for the coroutine scope and the continuation.
        super(2, completion);
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new ProfileRequestCoroutine(this.request, completion, (byte) 0);
            default:
                return new ProfileRequestCoroutine(this.request, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProfileRequestCoroutine)
                this.create((CoroutineScope) scope, (Continuation) completion)
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                ChatSupport.rethrowIfFailed(result);
                return ((MarmotInterface) this.request.getSecond()
                ).userProfile((String) this.request.getFirst());
            default:
                ChatSupport.rethrowIfFailed(result);
                return ((MarmotInterface) this.request.getSecond()).onboardingSnapshot(
                        (String) this.request.getFirst());
        }
    }
}
