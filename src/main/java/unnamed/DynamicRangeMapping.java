package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;
import androidx.camera.camera2.internal.compat.params.DynamicRangeConversions;
import androidx.camera.core.DynamicRange;
import java.util.LinkedHashMap;

/**
 * camera2's dynamic range profiles and CameraX's dynamic ranges: each profile constant mapped to its
 * range by camera-camera2's own conversions.
 */
public final class DynamicRangeMapping {
    public static final LinkedHashMap profileMap = new LinkedHashMap();

    static {
        long[] profiles = {
            DynamicRangeProfiles.STANDARD, DynamicRangeProfiles.HLG10, DynamicRangeProfiles.HDR10,
            DynamicRangeProfiles.HDR10_PLUS, DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF,
            DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF_PO, DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM,
            DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM_PO, DynamicRangeProfiles.DOLBY_VISION_8B_HDR_REF,
            DynamicRangeProfiles.DOLBY_VISION_8B_HDR_REF_PO, DynamicRangeProfiles.DOLBY_VISION_8B_HDR_OEM,
            DynamicRangeProfiles.DOLBY_VISION_8B_HDR_OEM_PO};
        for (long profile : profiles) {
            DynamicRange range = DynamicRangeConversions.profileToDynamicRange(profile);
            if (range != null) {
                profileMap.put(profile, range);
            }
        }
    }

    private DynamicRangeMapping() {
    }

    /** The first of the camera's supported profiles that gives the range, or null. */
    public static Long findProfile(DynamicRange dynamicRange, DynamicRangeProfiles profiles) {
        return DynamicRangeConversions.dynamicRangeToFirstSupportedProfile(dynamicRange, profiles);
    }
}
