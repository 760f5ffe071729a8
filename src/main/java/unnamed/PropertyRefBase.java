package unnamed;

import kotlin.jvm.internal.PropertyReference0;

/**
 * Kotlin's property reference of no arguments (receiver, owner, name, signature, flags), under the name that
 * ReflectiveProperty, the first commit's copy of PropertyReference0, extends.
 */
public abstract class PropertyRefBase extends PropertyReference0 {
    public PropertyRefBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
