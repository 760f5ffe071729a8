/*
 * Kotlin property reference to RelayEndpointClassificationFfi.normalizedEndpoint. get casts its
 * receiver and calls the getter, so any other receiver type throws ClassCastException.
 */
package unnamed;

import dev.ipf.marmotkit.RelayEndpointClassificationFfi;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class NormalizedEndpointProperty extends PropertyReference1Impl {
    /**
     * INSTANCE records the owner class, the property name and the JVM getter signature, with flags
     * 0.
     */
    public static final NormalizedEndpointProperty INSTANCE = new NormalizedEndpointProperty(RelayEndpointClassificationFfi.class, "normalizedEndpoint", "getNormalizedEndpoint()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((RelayEndpointClassificationFfi) obj).getNormalizedEndpoint();
    }

    public NormalizedEndpointProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
