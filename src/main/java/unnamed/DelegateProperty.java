/*
 * A property reference over a Lazy receiver: get casts the receiver to Lazy and returns getValue,
 * so reading it initialises the Lazy.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class DelegateProperty extends PropertyReference0Impl {
    public DelegateProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return ((Lazy) this.receiver).getValue();
    }
}
