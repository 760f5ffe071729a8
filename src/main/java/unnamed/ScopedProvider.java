/*
 * Wraps a Provider so the first value its delegate returns is cached and handed to every later
 * get. It uses double-checked locking on the volatile cachedValue, with a private sentinel object
 * meaning "not yet computed".
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    public static final Object uninitialized = new Object();
    public volatile Provider delegate;
    public volatile Object cachedValue;

    /**
     * A provider that is already scoped is returned as is, so wrapping twice adds no second cache
     * layer.
     */
    public static Provider wrapScoped(Provider delegate) {
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        final ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.cachedValue = uninitialized;
        scopedProvider.delegate = delegate;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object result = this.cachedValue;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.cachedValue;
                if (result == uninitialized) {
                    // A recursive get from inside the delegate can store a value first. That
                    // earlier value must be the same object as this one; otherwise the dependency
                    // graph is circular and the call throws.
                    result = this.delegate.get();
                    final Object prevCachedValue = this.cachedValue;
                    if (prevCachedValue != uninitialized && prevCachedValue != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + prevCachedValue + " & " + result + ". This is likely due to a "
                                        + "circular dependency.");
                    }
                    this.cachedValue = result;
                    // release the reference to the delegate so that it can be GC'ed
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
