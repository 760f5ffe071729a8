package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;
import androidx.camera.core.DynamicRange;
import java.util.Set;

/** A camera's dynamic range profiles as CameraX's dynamic ranges (DynamicRangeCapabilities reads them). */
public interface DynamicRangeSource {
    DynamicRangeProfiles getProfiles();

    Set getSupportedDynamicRanges();

    Set getCaptureRequestConstraints(DynamicRange dynamicRange);
}
