package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/**
 * A camera's metadata (camera2-pipe's camera metadata under the name MultiTask's quirk loader and
 * kind 1 use): the camera's CameraCharacteristics, read by key. {@link #f} reads its hardware level.
 */
public final class sz0 implements MetadataSource {
    /** The hardware-level reading of a camera's metadata (QuirkUtils.isLegacy). */
    public static final Levels f = new Levels();

    public final CameraCharacteristics characteristics;

    public sz0(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }

    public static final class Levels {
        /** True when the camera reports the LEGACY hardware level. */
        public boolean isLegacy(MetadataSource camera) {
            Integer level = camera.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            return level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
        }
    }
}
