package unnamed;

import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ApplicationScopeExceptionHandler extends b0 implements CoroutineExceptionHandler {
    public final byte kind;

    public ApplicationScopeExceptionHandler(ContextKey contextKey, byte b) {
        super(contextKey);
        this.kind = b;
    }

    private final void ignoreFailure(CoroutineContext2 coroutineContext, Throwable th) {
    }

    @Override
    public final void handleException(CoroutineContext2 coroutineContext, Throwable th) {
        // Kind 0 drops the failure silently. Any other kind only logs a fixed warning, without the
        // throwable, and never rethrows it.
        switch (this.kind) {
            case 0:
                return;
            default:
                Log.w("WhiteNoiseApplication", "unhandled applicationScope failure");
                return;
        }
    }
}
