/*
 * Closes a ChatFeed's closeable inside a coroutine and hands the outcome back as a value instead
 * of throwing. invoke goes through create, which makes a new instance with the same resource and
 * variant and stores the incoming scope in result. It then runs invokeSuspend once with Unit. A
 * null resource yields a null outcome and nothing is closed.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;

// Suspend lambda that closes the wrapped resource and returns the outcome as a Result.
// Both variants do the same work.
public final class ResourceCloseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte variant;
    /**
     * May be null; then no close is attempted.
     */
    public final ChatFeed resource;
    /**
     * Set by create to the first argument, which invoke passes as the coroutine scope.
     */
    public Object result;

    public ResourceCloseContinuation(ChatFeed resource, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.resource = resource;
    }

    @Override
    public final Continuation create(Object newResult, Continuation continuation) {
        switch (variant) {
            case 0: {
                ResourceCloseContinuation copy = new ResourceCloseContinuation(resource, continuation, (byte) 0);
                copy.result = newResult;
                return copy;
            }
            default: {
                ResourceCloseContinuation copy = new ResourceCloseContinuation(resource, continuation, (byte) 1);
                copy.result = newResult;
                return copy;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        switch (variant) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) result;
                ChatSupport.rethrowIfFailed(rawResult);
                Unit value = Unit.INSTANCE;
                Object closeResult = null;
                if (resource != null) {
                    try {
                        // Any Throwable from close, including errors, is caught and kept as a
                        // Failure, so a failed close is reported through the return value.
                        resource.closeable.close();
                        closeResult = value;
                    } catch (Throwable e) {
                        closeResult = new Failure(e);
                    }
                }
                // The outcome is Unit on success, a Failure holding the throwable on error, or
                // null when there was no resource, and it is passed to ResultBoxes.box.
                return ResultBoxes.box(closeResult);
            }
            default: {
                CoroutineScope scope = (CoroutineScope) result;
                ChatSupport.rethrowIfFailed(rawResult);
                Unit value = Unit.INSTANCE;
                Object closeResult = null;
                if (resource != null) {
                    try {
                        resource.closeable.close();
                        closeResult = value;
                    } catch (Throwable e) {
                        closeResult = new Failure(e);
                    }
                }
                return ResultBoxes.box(closeResult);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        switch (variant) {
            case 0:
                // Each call builds a new instance through create instead of running this one, so
                // the same lambda object can be invoked again.
                return ((ResourceCloseContinuation) create((CoroutineScope) scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResourceCloseContinuation) create((CoroutineScope) scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
