package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** A camera's fixed properties read from its camera2 characteristics (AttachmentResolver.getMaxZoom). */
public final class CameraPropertiesImpl implements CameraProperties, CachedCharacteristics {
    private final CameraCharacteristics characteristics;

    public CameraPropertiesImpl(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** The characteristic's value, or null when the camera does not report it. */
    @Override
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
