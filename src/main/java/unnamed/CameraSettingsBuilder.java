package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects capture options for one request bundle (InfoBundle.options; MarmotSuspendLambda 16 adds a caller's
 * CameraSettings to a new one). The byte is the default-argument tag the callers pass; it selects nothing.
 */
public final class CameraSettingsBuilder {
    public final Map<Object, Object> options = new LinkedHashMap<>();

    public CameraSettingsBuilder(byte unused) {
    }

    /** Adds every option of [settings], a later value replacing an earlier one under the same key. */
    public void addAll(CameraSettings settings) {
        options.putAll(settings.options);
    }

    public CameraSettings build() {
        return new CameraSettings(options);
    }

    public boolean equals(Object other) {
        return other instanceof CameraSettingsBuilder && options.equals(((CameraSettingsBuilder) other).options);
    }

    public int hashCode() {
        return options.hashCode();
    }

    public String toString() {
        return "CameraSettingsBuilder(" + options + ")";
    }
}
