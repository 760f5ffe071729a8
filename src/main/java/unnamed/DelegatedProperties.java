package unnamed;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.PropertyReference;

/**
 * The property reference of a `var ... by state` delegate, as SearchStateUpdater's writes name it before each
 * state access (the compiler's $$delegatedProperties entry; the delegate's getValue and setValue were inlined to
 * the state's own, so nothing reads it).
 */
public final class DelegatedProperties {
    public static final PropertyReference STATE =
            new MutablePropertyReference0Impl(DelegatedProperties.class, "state", "getState()Ljava/lang/Object;", 0);

    private DelegatedProperties() {
    }
}
