/*
 * A lazily computed value. The first getValue call while the cache holds the uninitialized marker
 * runs the initializer, caches its result and drops the initializer. toString reports the state
 * without forcing the value.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue2 implements LazyRef, Serializable {
    public Object cachedValue;
    public Initializer initializer;

    @Override
    public final Object getValue() {
        Object obj = this.cachedValue;
        if (obj == EmptyMarker.UNINITIALIZED) {
            Initializer factory = this.initializer;
            obj = factory.create();
            this.cachedValue = obj;
            this.initializer = null;
        }
        return obj;
    }

    @Override
    public final String toString() {
        return (this.cachedValue != EmptyMarker.UNINITIALIZED ? 1 : 0) != 0 ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
