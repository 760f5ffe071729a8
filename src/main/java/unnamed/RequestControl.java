package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * The parameters of the camera's request, as a zoom sets and clears its crop region (ZoomCompat): each change is
 * submitted at once and its outcome handed back. CameraRequestControl is the one the app has.
 */
public interface RequestControl {
    /** Sets [values] (capture-request keys to values) in the part of the request that [type] names. */
    MediaSendOperation setParameters(Map values, ConfigType type);

    /** Takes the parameters under [keys] out of the request. */
    MediaSendOperation removeParameters(Set keys);
}
