/*
 * Coroutine exception handler, registered as a context element under the given key. The kind byte
 * set at construction decides what handleException does with an uncaught failure.
 */
package unnamed;

import android.util.Log;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ApplicationScopeExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final byte kind;

    public ApplicationScopeExceptionHandler(CoroutineContext.Key contextKey, byte b) {
        super(contextKey);
        this.kind = b;
    }

    private final void ignoreFailure(CoroutineContext coroutineContext, Throwable th) {
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // Kind 0 drops the failure silently. Every other kind logs one fixed warning, and the
        // throwable itself is not logged.
        switch (this.kind) {
            case 0:
                return;
            default:
                Log.w("WhiteNoiseApplication", "unhandled applicationScope failure");
                return;
        }
    }
}
