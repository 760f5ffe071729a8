/*
 * Pairs a context key with a function. It always stores the innermost key that is not a
 * DelegatingFlow, so wrapped keys never nest.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class DelegatingFlow implements ContextKey {
    public final Function1 scope;
    public final CoroutineContext.Key delegate;

    public DelegatingFlow(CoroutineContext.Key delegate, Function1 scope) {
        // A null delegate throws NullPointerException here.
        delegate.getClass();
        this.scope = scope;
        this.delegate = delegate instanceof DelegatingFlow
                ? ((DelegatingFlow) delegate).delegate
                : delegate;
    }
}
