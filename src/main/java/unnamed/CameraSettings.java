package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A camera's capture options as the camera request control takes them (MarmotSuspendLambda 16, ResumableLambda 0):
 * option keys to values, read-only once built.
 */
public final class CameraSettings {
    public final Map<Object, Object> options;

    public CameraSettings(Map<Object, Object> options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }

    public boolean equals(Object other) {
        return other instanceof CameraSettings && options.equals(((CameraSettings) other).options);
    }

    public int hashCode() {
        return options.hashCode();
    }

    public String toString() {
        return "CameraSettings(" + options + ")";
    }
}
