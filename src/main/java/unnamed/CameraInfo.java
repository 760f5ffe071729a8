package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** A camera's characteristics, which CameraCapabilities reads the 3A modes that the camera offers from. */
public final class CameraInfo {
    public final CameraCharacteristics characteristics;

    public CameraInfo(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }
}
