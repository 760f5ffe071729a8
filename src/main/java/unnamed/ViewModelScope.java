package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A coroutine scope under the name the first commit gives the scopes it builds and keeps (the app state's background
 * scope, ArithmeticGuard's scopes, the self-update and forward jobs' scope in ViewModelAction): kotlinx's
 * CoroutineScope, which it is.
 */
public interface ViewModelScope extends CoroutineScope {

    /** kotlinx's CoroutineScope(context) under this name: the context, with a new Job when it holds none. */
    static ViewModelScope of(CoroutineContext context) {
        CoroutineContext scoped = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
        return () -> scoped;
    }
}
