/*
 * Converts a SidecarDisplayFeature to a display feature through SidecarConverter; any other input
 * type throws ClassCastException.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarDisplayFeatureMapper
        implements ObjectFunction {

    @Override
    public final Object apply(Object sidecarDisplayFeature) {
        return SidecarConverter.toDisplayFeature((SidecarDisplayFeature) sidecarDisplayFeature);
    }
}
