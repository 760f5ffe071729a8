package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.window.sidecar.SidecarDisplayFeature;

/**
 * Input must be a SidecarDisplayFeature, or the cast throws.
 */
public final class SidecarDisplayFeatureMapper
        implements Function1 {

    @Override
    public final Object apply(Object sidecarDisplayFeature) {
        return SidecarConverter.toDisplayFeature((SidecarDisplayFeature) sidecarDisplayFeature);
    }
}
