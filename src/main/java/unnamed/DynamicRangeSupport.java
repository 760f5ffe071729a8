package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;
import androidx.camera.core.DynamicRange;
import java.util.Set;

/** The dynamic ranges a camera supports (SdrOnlyDynamicRangeSupport: SDR alone). */
public interface DynamicRangeSupport {
    /** The platform's profiles, or null where there are none. */
    DynamicRangeProfiles getDynamicRangeProfiles();

    /** Every supported dynamic range. */
    Set getSupportedProfiles();

    /** The ranges that may be combined with dynamicRange in one capture request. */
    Set getProfilesFor(DynamicRange dynamicRange);
}
