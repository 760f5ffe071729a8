package unnamed;

import kotlin.jvm.internal.PropertyReference;

/**
 * Kotlin's property reference (receiver, owner, name, signature, flags), under the name that
 * ReflectiveProperty, the first commit's copy of PropertyReference0, extends.
 */
public abstract class PropertyRefBase extends PropertyReference {
    public PropertyRefBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
