package unnamed;

import java.lang.reflect.Method;

/**
 * An observer method that LifecycleObserverRegistry invokes, with its call type: 0 no arguments,
 * 1 the owner, 2 the owner and the event (lifecycle's MethodReference, package-private there).
 */
public final class MethodKey {
    public final int index;
    public final Method method;

    public MethodKey(int index, Method method) {
        this.index = index;
        this.method = method;
    }
}
