package unnamed;

import kotlin.jvm.internal.CallableReference;

/**
 * The references of the semantics properties set by delegation to their key (a node's colour, `color by
 * PropertyKeys.colorKey`, first), as OssLicenseCallback reads them before it sets one.
 */
public final class PropertyDelegates {
    public static final DelegatedProperty[] properties = {
            new DelegatedProperty(CallableReference.NO_RECEIVER, PropertyKeys.class, "color", "getColor()J", 0),
    };

    private PropertyDelegates() {
    }
}
