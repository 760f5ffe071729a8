/*
 * Configuration wrapper that exposes its bv6 delegate through m(). It declares a captureTypes
 * option typed as List with no default.
 */
package unnamed;

import java.util.List;

public final class StreamSharingConfig implements hs9, yg4, i99 {
    public static final ed0 captureTypesOption = new ed0("camerax.core.streamSharing.captureTypes", List.class, null);

    public final bv6 delegate;

    public StreamSharingConfig(bv6 bv6Var) {
        this.delegate = bv6Var;
    }

    @Override
    public final ku1 m() {
        return this.delegate;
    }
}
