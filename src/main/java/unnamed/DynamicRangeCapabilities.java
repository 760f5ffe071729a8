/*
 * Adapts camera2's DynamicRangeProfiles to CameraX DynamicRange values. Both query methods take
 * sets of long profile ids from the profiles object and convert them through the shared table
 * DynamicRangeMapping.profileMap. Ids missing from the table are logged and dropped instead of
 * failing the call.
 */
package unnamed;

import androidx.camera.core.DynamicRange;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.EmptySet;

public final class DynamicRangeCapabilities implements DynamicRangeSource {
    public final DynamicRangeProfiles profiles;

    public DynamicRangeCapabilities(DynamicRangeProfiles dynamicRangeProfiles) {
        this.profiles = dynamicRangeProfiles;
    }

    public static Set toDynamicRanges(Set set) {
        // An empty input returns the static empty set without allocating a new one.
        if (set.isEmpty()) {
            return EmptySets.EMPTY;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object obj : set) {
            long longValue = ((Number) obj).longValue();
            LinkedHashMap linkedHashMap = DynamicRangeMapping.profileMap;
            // The long is boxed to a Long for the lookup, so the table must be keyed by Long; an
            // id missing from the table yields null here.
            DynamicRange dynamicRange = (DynamicRange) linkedHashMap.get(longValue);
            if (dynamicRange == null) {
                // Level 5 is Android's WARN; the message is written only when that level is
                // enabled for the CXCP tag.
                if (LogUtil.isLoggable(5, "CXCP")) {
                    Log.w("CXCP", "Dynamic range profile cannot be converted to a DynamicRange object: " + longValue);
                }
            }
            if (dynamicRange != null) {
                linkedHashSet.add(dynamicRange);
            }
        }
        // The insertion-ordered set keeps the order in which the input set iterated, and the
        // read-only wrapper stops callers from changing the result.
        Set unmodifiableSet = Collections.unmodifiableSet(linkedHashSet);
        return unmodifiableSet;
    }

    @Override // unnamed.DynamicRangeSource
    public final DynamicRangeProfiles getProfiles() {
        return this.profiles;
    }

    @Override // unnamed.DynamicRangeSource
    public final Set getSupportedDynamicRanges() {
        Set supportedProfiles = this.profiles.getSupportedProfiles();
        return DynamicRangeCapabilities.toDynamicRanges(supportedProfiles);
    }

    @Override // unnamed.DynamicRangeSource
    public final Set getCaptureRequestConstraints(DynamicRange dynamicRange) {
        Long findProfile = DynamicRangeMapping.findProfile(dynamicRange, this.profiles);
        if (findProfile != null) {
            Set profileCaptureRequestConstraints = this.profiles.getProfileCaptureRequestConstraints(findProfile.longValue());
            return DynamicRangeCapabilities.toDynamicRanges(profileCaptureRequestConstraints);
        }
        // When no profile matches, this method warns and returns null, so its callers must handle
        // null; getSupportedDynamicRanges returns a set instead.
        Logs.warnUnsupported("DynamicRange is not supported: ", dynamicRange);
        return null;
    }
}
